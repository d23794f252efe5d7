/*
 * Runs the login screen, which passes every user action to a LoginViewModel and draws back
 * whatever state it publishes. onCreate inflates the layout, has the network component inject the
 * API, permissions and preferences objects, and then subscribes to the view model's command,
 * field-error and loading streams. Clicks on the login button send the typed email and password,
 * along with the injected dependencies, to the view model. The toolbar's Up arrow is routed to the
 * view model, not handled by the activity itself.
 */
package de.welvotra.newversion.mvvm.views.login

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.LoginViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class LoginActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes. A rotation therefore does not lose an ongoing login.
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.emailErrorEvent.observe(this, Observer {
            // TextUtils.isEmpty treats null and "" alike. Either one turns the error off and
            // clears it, while a message such as "Invalid email" turns it on and shows it.
            if (TextUtils.isEmpty(it)) {
                findViewById<TextInputLayout>(R.id.loginEmail).isErrorEnabled = false
                findViewById<TextInputLayout>(R.id.loginEmail).error = null
            } else {
                findViewById<TextInputLayout>(R.id.loginEmail).isErrorEnabled = true
                findViewById<TextInputLayout>(R.id.loginEmail).error = it
            }
        })
        mViewModel.passwordErrorEvent.observe(this, Observer {
            if (TextUtils.isEmpty(it)) {
                findViewById<TextInputLayout>(R.id.loginPassword).isErrorEnabled = false
                findViewById<TextInputLayout>(R.id.loginPassword).error = null
            } else {
                findViewById<TextInputLayout>(R.id.loginPassword).isErrorEnabled = true
                findViewById<TextInputLayout>(R.id.loginPassword).error = it
            }
        })
        // The FrameLayout is removed from layout with GONE instead of only being hidden, so it
        // takes no space while no request is running.
        mViewModel.loadingVisible.observe(this, Observer {
            if (it) {
                findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
            } else {
                findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
            }
        })

        findViewById<FrameLayout>(R.id.forgotPassword).setOnClickListener {
            hideKeyboard()
            mViewModel.forgotPasswordClicked()
        }
        // The injected fields read here are filled by the inject call above, so the listener
        // relies on onCreate having finished.
        findViewById<Button>(R.id.loginButton).setOnClickListener {
            hideKeyboard()
            // Both fields are read at the moment of the click. The !! throws if a TextInputLayout
            // has no EditText attached.
            mViewModel.loginClicked(this,
                    findViewById<TextInputLayout>(R.id.loginEmail).editText!!.text.toString(),
                    findViewById<TextInputLayout>(R.id.loginPassword).editText!!.text.toString(),
                    mApi,
                    mPreferencesResources,
                    mPermissionsProvider)
        }

        setupToolbar()

        // The password field uses the same typeface as the email field
        findViewById<TextInputLayout>(R.id.loginPassword).setTypeface(findViewById<TextInputLayout>(R.id.loginEmail).editText?.typeface)
        // The first call styles the layout's own text, such as the hint, and this call styles the
        // typed text. Both take the email field's typeface.
        findViewById<TextInputLayout>(R.id.loginPassword).editText?.setTypeface(findViewById<TextInputLayout>(R.id.loginEmail).editText?.typeface)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow is handed to the view model, which decides where to go; returning true
            // marks the event as handled.
            android.R.id.home -> {
                mViewModel.backClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title leaves the toolbar showing only the Up arrow.
        supportActionBar?.title = ""
    }
}
