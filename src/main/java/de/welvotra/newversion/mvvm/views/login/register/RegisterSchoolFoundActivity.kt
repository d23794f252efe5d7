/*
 * Shows a registration screen with a support contact button and a toolbar Up arrow, both handled
 * by a view model. Commands from the view model reach BaseActivity's observer. Unlike the other
 * register screens, it reads no Intent extras and has no setup call.
 */
package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterSchoolFoundViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import kotlinx.android.synthetic.main.register_school_found_layout.*

class RegisterSchoolFoundActivity : BaseActivity() {

    private lateinit var mViewModel: RegisterSchoolFoundViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_school_found_layout)

        mViewModel = ViewModelProviders.of(this)
            .get(RegisterSchoolFoundViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        // Inside this lambda `this` is the activity, so the view model receives the Activity as
        // its Context.
        contactSupport.setOnClickListener { mViewModel.contactSupport(this) }

        // Toolbar setup is delegated to BaseActivity's customizeActionBar instead of the local
        // setupToolbar used by the sibling screens.
        customizeActionBar(toolbar, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow goes to the view model, not to the default navigation of the
                // superclass.
                mViewModel.finishClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
