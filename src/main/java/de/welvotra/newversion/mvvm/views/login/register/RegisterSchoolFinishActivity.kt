/*
 * Shows the last registration screen. A view model supplies the background image and commands for
 * this screen. The finish button and the toolbar Up arrow both call finishClicked. The launching
 * Intent's extras go to the view model only after every observer, listener and the toolbar are in
 * place.
 */
package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterSchoolFinishViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import kotlinx.android.synthetic.main.register_school_finish_layout.*

class RegisterSchoolFinishActivity : BaseActivity() {

    // Assigned first in onCreate, before any observer or listener can use it; reading it earlier
    // throws UninitializedPropertyAccessException.
    private lateinit var mViewModel: RegisterSchoolFinishViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_school_finish_layout)

        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // rotation and onCreate only re-attaches observers to it.
        mViewModel = ViewModelProviders.of(this)
            .get(RegisterSchoolFinishViewModel::class.java)

        // Commands from the view model are handled by BaseActivity's observer, and delivery stops
        // once this activity's lifecycle ends.
        mViewModel.commandLiveData.observe(this, getObserver())
        // The emitted value is a drawable resource id, not a Drawable.
        mViewModel.imageResId.observe(this, Observer { backgroundImage.setImageResource(it) })

        finish.setOnClickListener { mViewModel.finishClicked() }

        setupToolbar()

        // Launching without extras throws IllegalArgumentException in onCreate instead of letting
        // the view model start without its data.
        mViewModel.initData(
            intent.extras
                ?: throw IllegalArgumentException("Missing Intent Bundle")
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow takes the same path as the finish button; returning true marks the menu
            // event as consumed.
            android.R.id.home -> {
                mViewModel.finishClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The empty title keeps the toolbar from showing the activity label.
            title = ""
        }
    }
}
