/*
 * An entry screen with two registration buttons and a login link, each of which only forwards its
 * click to the ViewModel. The ViewModel answers through commandLiveData, which goes to the
 * observer inherited from BaseActivity, so navigation is decided there and not here.
 */
package de.welvotra.newversion.mvvm.views.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.AuthenticationViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity

class AuthenticationActivity : BaseActivity() {

    private lateinit var mViewModel: AuthenticationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(de.welvotra.newversion.R.layout.authentication_layout)

        mViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel::class.java)
        mViewModel.commandLiveData.observe(this, observer)

        // Both register entries call the same method, and the flag tells them apart: true for
        // abiRegisterButton, false for maturaRegisterButton.
        findViewById<Button>(R.id.abiRegisterButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.registerClicked(true)
            }
        })
        // Looked up as a FrameLayout, not a Button, so the type here must match the layout's view
        // or the cast fails.
        findViewById<FrameLayout>(R.id.maturaRegisterButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.registerClicked(false)
            }
        })
        findViewById<TextView>(R.id.authenticationLogin).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.loginClicked()
            }
        })

        customizeActionBar()
        setBackVisible()
    }

}
