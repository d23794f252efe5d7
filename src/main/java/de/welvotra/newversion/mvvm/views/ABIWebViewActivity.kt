/*
 * Shows a web page whose address and title come from the launching intent's extras, in a WebView
 * with JavaScript enabled under a loading overlay. The WebViewClient keeps every link inside this
 * WebView. It uses the two flags so the overlay hides only when a page finishes with no redirect
 * begun mid-load. A failed main-page load closes the screen, and the home arrow acts as back.
 */
package de.welvotra.newversion.mvvm.views

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import de.welvotra.newversion.R
import de.welvotra.newversion.utils.useExtrasBundle

class ABIWebViewActivity : AppCompatActivity() {

    /**
     * Reset to false whenever a load starts and set true only when a page finishes with no
     * redirect pending; a navigation arriving while it is false counts as a redirect.
     */
    private var loadingFinished: Boolean = false
    /**
     * Marks a load replaced before finishing, so the next onPageFinished keeps the overlay and
     * only clears this flag. Example: A starts, B is requested before A finishes (redirect=true),
     * A's finish resets redirect, and B's finish hides the overlay.
     */
    private var redirect: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.abi_webview_layout)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // A missing title extra gives an empty title rather than null.
            title = intent.extras?.getString("abi_webview:title", "")
                    ?: ""
        }


        findViewById<WebView>(R.id.webview)
                .apply {
                    settings.javaScriptEnabled = true
                }

        findViewById<WebView>(R.id.webview)
                .apply {
                    webViewClient = object : WebViewClient() {
                        // Loading the URL here and returning true keeps every navigation in this
                        // WebView instead of handing it to another app.
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            if (!loadingFinished) {
                                redirect = true
                            }

                            loadingFinished = false
                            view.loadUrl(request.url.toString())

                            return true
                        }

                        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                            super.onPageStarted(view, url, favicon)
                            loadingFinished = false
                            //SHOW LOADING IF IT ISNT ALREADY VISIBLE
                            this@ABIWebViewActivity.findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
                        }

                        override fun onPageFinished(view: WebView, url: String) {
                            if (!redirect) {
                                loadingFinished = true
                            }
                            if (loadingFinished && !redirect) {
                                //HIDE LOADING IT HAS FINISHED
                                this@ABIWebViewActivity.findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
                            } else {
                                redirect = false
                            }
                        }

                        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                            // A null request also passes the isForMainFrame check below, so it
                            // closes the screen too.
                            super.onReceivedError(view, request, error)
                            // A load error for the main page closes the screen instead of showing an
                            // error page.
                            if (request?.isForMainFrame != false) {
                                finish()
                            }
                        }
                    }
                }

        // The url extra is required; a bundle without it throws IllegalArgumentException.
        intent.useExtrasBundle { bundle ->
            val url = bundle.getString("abi_webview:url") ?: throw IllegalArgumentException("Missing ABI_WEBVIEW_URL in Intent Bundle")
            findViewById<WebView>(R.id.webview)
                    .apply {
                        loadUrl(url)
                    }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like the system back button and the item counts as handled.
                onBackPressed()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
