/*
 * Holds the shared screen for entering an email address, built on a view model that each concrete
 * subclass supplies. onCreate inflates the layout, asks the subclass for its view model, and
 * subscribes to its command, title and email-error streams. It then wires the Next button and the
 * toolbar, and passes the intent extras to the view model. Subclasses must also declare
 * mCurrentPage and mAreaPages, and may override showUpButton.
 */
package de.welvotra.newversion.mvvm.views.login

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.UserSetEmailViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.useExtrasBundle

abstract class UserSetEmailActivity : BaseActivity() {

    protected lateinit var mViewModel: UserSetEmailViewModel

    protected abstract val mCurrentPage: Int
    protected abstract val mAreaPages: Int
    protected open val showUpButton: Boolean = true

    protected abstract fun initViewModel(): UserSetEmailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_email_layout)

        // This is called only after setContentView, so subclasses can create the view model here
        // but cannot read mViewModel inside initViewModel.
        mViewModel = initViewModel()

        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.getTitleEvent().observe(this, Observer {
            findViewById<TextView>(R.id.screenTitle).text = it
        })
        mViewModel.emailErrorEvent.observe(this, Observer {
            // A null error hides the message, and a non-null one shows it.
            findViewById<TextInputLayout>(R.id.emailField).error = it
        })

        findViewById<Button>(R.id.next).setOnClickListener {
            mViewModel.onNextClicked(this, findViewById<TextInputLayout>(R.id.emailField).editText?.text.toString())
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // showUpButton defaults to true, and a subclass overrides it to hide the arrow.
        customizeActionBar(toolbar, showUpButton)

        intent.useExtrasBundle { mViewModel.setBundle(this, it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Unlike on the login screen, Up here acts exactly like the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
