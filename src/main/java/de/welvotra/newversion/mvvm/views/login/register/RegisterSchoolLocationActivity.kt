/*
 * Collects a school location typed by the user. The view model drives the input's title, subtitle,
 * leading icon and error text through events. The next button sends the current text to the view
 * model. The Intent extras and this activity are passed to setBundle, then the toolbar is set up.
 */
package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterSchoolLocationViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import kotlinx.android.synthetic.main.register_school_location_layout.*

class RegisterSchoolLocationActivity : BaseActivity() {

    private lateinit var mViewModel: RegisterSchoolLocationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_school_location_layout)

        mViewModel = ViewModelProviders.of(this)
            .get(RegisterSchoolLocationViewModel::class.java)

        mViewModel.commandLiveData.observe(this, getObserver())

        // Whatever the view model emits is shown as the error on the location input.
        mViewModel.locationErrorEvent.observe(this, Observer { location.error = it })
        mViewModel.titleEvent.observe(this, Observer { register_school_location_title.text = it })
        mViewModel.subtitleEvent.observe(this, Observer {
            register_school_location_subtitle.text = it
        })
        mViewModel.iconEvent.observe(this, Observer {
            // The emitted drawable resource id goes on the start side; the three zeros leave top,
            // end and bottom without a drawable.
            locationEdit.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        })

        next.setOnClickListener {
            // The text is sent as a plain String, possibly empty, so checking it is left to the
            // view model; editText!! throws if the location view wraps no edit field.
            mViewModel.onNextClicked(this, location.editText!!.text.toString())
        }

        // let runs only when extras are non-null, and its result (Unit from setupToolbar) is
        // non-null, so the elvis throw fires only for a missing Bundle.
        intent.extras?.let {
            mViewModel.setBundle(this, it)
            setupToolbar()
        } ?: throw IllegalArgumentException("Missing Bundle")
    }

    // Up is routed to finishClicked so leaving goes through the view model.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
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
            title = ""
        }
    }
}
