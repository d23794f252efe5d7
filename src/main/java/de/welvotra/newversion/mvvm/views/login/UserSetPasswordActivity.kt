/*
 * Runs a password entry screen that sends the typed text to a view model and switches between a
 * first-entry prompt and a repeat-entry prompt. Subclasses supply the view model and a page count.
 * onCreate inflates the layout, then subscribes to the view model's command, error-message and
 * repeat-flag streams. It routes both the keyboard Done action and the next button to the same
 * onNextClicked call, and passes any intent extras to the view model last.
 */
package de.welvotra.newversion.mvvm.views.login

import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.EditorInfo

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.UserSetPasswordViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.useExtrasBundle
import kotlinx.android.synthetic.main.register_password_layout.*

abstract class UserSetPasswordActivity : BaseActivity() {

    protected lateinit var mViewModel: UserSetPasswordViewModel

    abstract fun initViewModel(): UserSetPasswordViewModel


    protected abstract val areaPages: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.register_password_layout)

        initViewModel()


        mViewModel = initViewModel()

        // Commands from the view model go to the observer that getObserver supplies, bound to this
        // activity's lifecycle.
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.getPasswordErrorEvent().observe(this, Observer<String>() { message ->
            password.error = message
        })

        // Both branches clear the field, so switching to or from the repeat step always starts
        // with an empty input.
        mViewModel.getPasswordRepeat().observe(this, Observer<Boolean>() { repeat ->
            when (repeat!!) {
                true -> setupRepeatView()
                false -> setupOriginalView()
            }
        })

        password.editText!!.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Returning true consumes Done. Any other action returns false, so the keyboard's
                // default handling still runs.
                EditorInfo.IME_ACTION_DONE -> {
                    mViewModel.onNextClicked(this, password.editText!!.text.toString())
                    true
                }
                else -> false
            }
        }


        next.setOnClickListener {
            mViewModel.onNextClicked(this, password.editText!!.text.toString())
        }

        customizeActionBar(toolbar, true)

        password.typeface = ResourcesCompat.getFont(this, R.font.inter_regular)

        // This runs after every observer is registered, so values the view model posts while
        // reading the bundle reach the screen.
        useExtrasBundle(intent) { bundle ->
            mViewModel.setBundle(bundle)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is consumed here, and the view model decides how to leave the screen.
            android.R.id.home -> {
                mViewModel.finishClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupOriginalView() {
        password.editText!!.text.clear()
        password.hint = getString(R.string.register_password_hint)

        subtitle.text = getString(R.string.register_password_subtitle)
    }

    private fun setupRepeatView() {
        password.editText!!.text.clear()
        password.hint = getString(R.string.register_password_repeat_hint)

        subtitle.text = getString(R.string.register_password_repeat_subtitle)
    }

}
