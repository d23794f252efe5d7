/*
 * Shows a scrollable consent screen with three checkboxes and linked text, and hands every
 * checkbox change, link tap, next click and home press to a DataPolicyViewModel that a subclass
 * supplies. onCreate injects the API and permissions provider, builds the view model, observes its
 * loading and next-enabled state, wires the widgets, and only then passes the intent extras to the
 * view model. linkifyView styles each text block and installs a touch handler that routes web and
 * mail links to the view model.
 */
package de.welvotra.newversion.mvvm.views.login

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.DataPolicyViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.useExtrasBundle
import de.welvotra.newversion.utils.widgets.ABIClickableSpan

import kotlinx.android.synthetic.main.register_terms_layout.*

import javax.inject.Inject

/**
 * Subclasses only have to provide the view model through initViewModel.
 */
abstract class DataPolicyActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider

    protected lateinit var mViewModel: DataPolicyViewModel

    protected abstract fun initViewModel(): DataPolicyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.register_terms_layout)

        (application as ABIHomeApplication).netComponent.inject(this)
        // Injection runs first, so mApi and mPermissionsProvider are already set when a subclass
        // builds its view model here.
        mViewModel = initViewModel()
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.getLoadingVisible().observe(this, Observer<Boolean> {
            loading.visibility = if (it!!) View.VISIBLE else View.GONE
        })
        mViewModel.getNextEnabled().observe(this, Observer<Boolean> {
            // A null value counts as disabled, and clickability follows the selected state, so a
            // disabled next button ignores taps.
            next.isSelected = it ?: false
            next.isClickable = next.isSelected
        })

        // When the view can no longer scroll down, the user has reached the bottom: the hint is
        // hidden and the listener is swapped for a no-op, so this runs only once.
        scrollView.setOnScrollChangeListener { nestedScrollView: NestedScrollView, _, _, _, _ ->
            if (!nestedScrollView.canScrollVertically(1)) {
                scrollDownHint.visibility = View.INVISIBLE

                findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { _, _, _, _, _ ->  }
            }
        }

        dataPolicyCheckbox.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.toggleDataPolicyCheckbox(isChecked)
        }

        sponsorsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.toggleSponsorsCheckbox(isChecked)
        }

        termsOfUseCheckbox.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.toggleTermsCheckbox(isChecked)
        }

        val linkTextColor = ContextCompat.getColor(this, R.color.checkbox_text_color_highlighted)

        // Only the privacy text is parsed as HTML. The two checkbox labels are used as plain text.
        linkifyView(privacyPolicy, linkTextColor, getText(R.string.terms_text), true)
        linkifyView(dataPolicyCheckbox, linkTextColor, getText(R.string.privacy_policy_data_policy_check_text))
        linkifyView(termsOfUseCheckbox, linkTextColor, getText(R.string.privacy_policy_terms_check_text))

        next.setOnClickListener {
            mViewModel.onNextClicked(this, mApi)
        }

        customizeActionBar(toolbar, true)

        // The extras bundle is handed over last, after all observers and listeners are in place.
        useExtrasBundle(intent) {
            bundle -> mViewModel.setBundle(bundle)
        }
    }

    private fun linkifyView(view: TextView, color: Int, textId: CharSequence, isHtml: Boolean = false) {
        view.setLinkTextColor(color)
        var spannable: SpannableString
        // API 24 and newer need the flags overload of Html.fromHtml. Older versions fall back to
        // the one-argument form.
        spannable = if (isHtml) {
            if (Build.VERSION.SDK_INT >= 24) {
                SpannableString(Html.fromHtml(textId.toString(), Html.FROM_HTML_MODE_COMPACT))
            } else {
                SpannableString(Html.fromHtml(textId.toString()))
            }
        } else SpannableString(textId)
        // The clickable span covers the whole text. With exclusive bounds, text inserted at either
        // edge is not included in it.
        spannable.setSpan(ABIClickableSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
        Linkify.addLinks(view, 0)
        // Web and mail links are passed to the view model instead of being opened directly
        view.movementMethod = object : LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                // Only the finger lift is handled. Other actions go to the default movement
                // method.
                if (event.action == MotionEvent.ACTION_UP) {
                    var x = event.x
                    var y = event.y

                    // This turns the touch point into layout coordinates by removing padding and
                    // adding scroll. For example, a touch at x=50 with left padding 16 and scrollX
                    // 0 becomes x=34.
                    x -= widget.totalPaddingLeft.toFloat()
                    y -= widget.totalPaddingTop.toFloat()

                    x += widget.scrollX.toFloat()
                    y += widget.scrollY.toFloat()

                    val layout = widget.layout
                    val line = layout.getLineForVertical(y.toInt())
                    val off = layout.getOffsetForHorizontal(line, x)

                    // A zero-length range at the touched offset finds the URL spans that contain
                    // that character.
                    val link = buffer.getSpans(off, off, URLSpan::class.java)
                    if (link.isNotEmpty()) {
                        val url = link[0].url
                        // Matching links are reported to the view model, and pending input is
                        // cancelled. Returning false keeps the default handler from opening the
                        // link itself.
                        if (url.contains("https") || url.contains("http") || url.contains("www") || url.contains("mailto")) {
                            mViewModel.onUrlClick(url)
                            widget.cancelPendingInputEvents()
                        } else {
                            // Links with other schemes keep the platform's default click handling.
                            return super.onTouchEvent(widget, buffer, event)
                        }
                        return false
                    }
                }
                return super.onTouchEvent(widget, buffer, event)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home arrow does not close the screen here. The view model decides what
                // finishing means.
                mViewModel.finishClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
