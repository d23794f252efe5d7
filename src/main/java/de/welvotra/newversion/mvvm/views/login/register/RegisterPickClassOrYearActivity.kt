/*
 * Shows a two-choice registration step in which two option views act as a mutually exclusive pair,
 * with the first chosen by default. The next button tells the view model only whether the first
 * option is selected. The launch intent's extras are handed to the view model, which supplies the
 * screen title and commands. The toolbar's up arrow is routed to the view model as well.
 */
package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterPickClassOrYearViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.SearchAPI
import kotlinx.android.synthetic.main.register_pick_class_or_year_layout.*
import javax.inject.Inject

class RegisterPickClassOrYearActivity : BaseActivity() {

    private lateinit var mViewModel: RegisterPickClassOrYearViewModel
    @Inject
    lateinit var mApi: SearchAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_pick_class_or_year_layout)

        (application as ABIHomeApplication).getNetComponent().inject(this)

        mViewModel = ViewModelProviders.of(this).get(RegisterPickClassOrYearViewModel::class.java)
        // Commands from the view model are handled by the observer that getObserver() returns.
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.titleEvent.observe(this, Observer { s -> screenTitle.text = s })

        next.setOnClickListener {
            // Only a boolean is passed on: true means option1 and false means option2. This works
            // because exactly one of the two is selected after the default set below.
            mViewModel.onNextClicked(option1.isSelected)
        }
        // Each click selects its own option and clears the other, so exactly one stays selected.
        option1.setOnClickListener {
            option1.isSelected = true
            option2.isSelected = false
        }
        option2.setOnClickListener{
            option2.isSelected = true
            option1.isSelected = false
        }

        // This default choice means next never sees neither option selected.
        option1.isSelected = true

        val extras = intent.extras
        // The view model needs the launch extras, so starting this screen without any extras
        // aborts onCreate with an exception.
        if (extras != null) {
            mViewModel.setBundle(this, extras)
        } else {
            throw IllegalArgumentException("Missing Bundle")
        }
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            // The action bar's own title is cleared, and the screen title is shown in screenTitle
            // instead.
            actionBar.setTitle("")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes to the view model rather than to default navigation, and returning
            // true consumes the event.
            android.R.id.home -> {
                mViewModel.finishClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }
}
