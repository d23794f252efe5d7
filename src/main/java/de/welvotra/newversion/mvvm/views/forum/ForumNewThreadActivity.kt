/*
 * A two-step screen for starting a forum thread: the user enters a title on one page and a message
 * on the other, both held in the ViewSwitcher contentContainer. Which page shows is driven mainly
 * by the ViewModel's titleObservable, while loadingObservable toggles a loading overlay and
 * commandLiveData goes to the inherited observer. On the title page, the Next button or the
 * keyboard's Done action hands the title to submitTitle; on the message page, Next calls
 * createNewThread with the injected API and preferences. Injection in onCreate must run before any
 * click, because those lateinit fields are read only inside the listener.
 */
package de.welvotra.newversion.mvvm.views.forum

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.forum.ForumNewThreadViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CustomPageIndicator
import javax.inject.Inject

/**
 * Child indices inside the contentContainer ViewSwitcher; the button, back handling and page
 * indicator all compare against these.
 */
private const val FLIPPER_CHILD_TITLE = 0
private const val FLIPPER_CHILD_MESSAGE = 1

class ForumNewThreadActivity : BaseActivity() {

    private lateinit var mViewModel: ForumNewThreadViewModel

    @Inject lateinit var mApi: ABIHomeAPI

    @Inject lateinit var mPreferencesResources: PreferencesResources

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.forum_new_thread_layout)

        val app = application as ABIHomeApplication
        // Fills mApi and mPreferencesResources; reading either before this line would throw for an
        // uninitialized lateinit property.
        app.netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(ForumNewThreadViewModel::class.java)
        mViewModel.commandLiveData.observe(this, observer)

        // A null value is treated as not loading, so the overlay stays hidden.
        mViewModel.loadingObservable.observe(this, Observer { isLoading ->
            toggleLoading(isLoading ?: false)
        })
        // True shows the message page; false or null falls back to the title page.
        mViewModel.titleObservable.observe(this, Observer { isMessage ->
            if (isMessage == true) showMessageView()
            else showTitleView()
        })

        customizeActionBar()
        setBackVisible()
        changeTitle(getString(de.welvotra.newversion.R.string.forum_new_thread_title))

        findViewById<TextView>(R.id.nextButton).setOnClickListener(nextButtonClickListener)
        // Done on the title field submits the title exactly as the Next button does on the title
        // page; returning false for other actions leaves their default handling in place.
        findViewById<EditText>(R.id.forumThreadTitleValue).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        mViewModel.submitTitle(this@ForumNewThreadActivity, findViewById<EditText>(R.id.forumThreadTitleValue).text.toString())
                        true
                    }
                    else -> false
                }
            }
        })

        // LiveData delivers stored values only once the activity is started, so a ViewModel value
        // can still replace this initial title page.
        showTitleView()
    }

    private fun toggleLoading(bool: Boolean) {
        findViewById<FrameLayout>(R.id.loading).visibility = if (bool) View.VISIBLE else View.GONE
    }

    private fun showTitleView() {
        // Passes the page index and the child count, which a ViewSwitcher limits to two, for
        // example index 0 of 2.
        findViewById<CustomPageIndicator>(R.id.pagerIndicator).currentIndicator(
            FLIPPER_CHILD_TITLE,
            findViewById<ViewSwitcher>(R.id.contentContainer).childCount
        )
        findViewById<TextView>(R.id.nextButton).text = getString(R.string.forum_new_thread_title_next_label)
        findViewById<ViewSwitcher>(R.id.contentContainer).displayedChild = FLIPPER_CHILD_TITLE
    }

    private fun showMessageView() {
        findViewById<CustomPageIndicator>(R.id.pagerIndicator).currentIndicator(
            FLIPPER_CHILD_MESSAGE,
            findViewById<ViewSwitcher>(R.id.contentContainer).childCount
        )
        findViewById<TextView>(R.id.nextButton).text = getString(R.string.forum_new_thread_message_next_label)
        findViewById<ViewSwitcher>(R.id.contentContainer).displayedChild = FLIPPER_CHILD_MESSAGE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed so it also steps back from message
            // to title first.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // On the message page, back returns to the title page instead of closing the screen.
        if (findViewById<ViewSwitcher>(R.id.contentContainer).displayedChild == FLIPPER_CHILD_MESSAGE) showTitleView()
        else super.onBackPressed()
    }

    private val nextButtonClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            // The action depends on which page is currently shown; any other index does nothing.
            when (findViewById<ViewSwitcher>(R.id.contentContainer).displayedChild) {
                FLIPPER_CHILD_TITLE -> {
                    mViewModel.submitTitle(this@ForumNewThreadActivity, findViewById<EditText>(R.id.forumThreadTitleValue).text.toString())
                }
                FLIPPER_CHILD_MESSAGE -> {
                    mViewModel.createNewThread(this@ForumNewThreadActivity, findViewById<EditText>(R.id.forumThreadMessageValue).text.toString(), mApi, mPreferencesResources)
                }
            }
        }
    }

}
