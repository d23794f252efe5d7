/*
 * Graduation step of registration. The user picks at most one of three selectable options, and
 * Next passes that option's title to RegisterGraduationViewModel. The view model also gets a
 * SearchAPI that Dagger injects during onCreate. The screen title comes from the view model's
 * titleEvent. The incoming bundle is required: it goes to the view model before the toolbar is set
 * up.
 */
package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterGraduationViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.SearchAPI
import de.welvotra.newversion.utils.widgets.RegisterChooseSelectableButton

import javax.inject.Inject

class RegisterGraduationActivity : BaseActivity() {
    private lateinit var mViewModel: RegisterGraduationViewModel

    /**
     * Filled by netComponent.inject in onCreate; as a lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: SearchAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.register_graduation_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(RegisterGraduationViewModel::class.java)
        mViewModel.commandLiveData.observe(this, observer)
        // Each title the view model emits replaces the layout's screenTitle text, because the
        // action bar title itself is kept blank.
        mViewModel.titleEvent.observe(this, Observer {
            findViewById<TextView>(R.id.screenTitle).text = it
        })
        findViewById<Button>(R.id.next).setOnClickListener {
            // The selection is read when Next is tapped, checking option1, then option2, then
            // option3. For example, with option2 selected, date becomes option2's title. With
            // nothing selected, date is the empty string and is still passed on.
            val date = when {
                (findViewById<RegisterChooseSelectableButton>(R.id.option1)).isSelected ->
                    (findViewById<RegisterChooseSelectableButton>(R.id.option1)).title

                (findViewById<RegisterChooseSelectableButton>(R.id.option2)).isSelected ->
                    (findViewById<RegisterChooseSelectableButton>(R.id.option2)).title

                (findViewById<RegisterChooseSelectableButton>(R.id.option3)).isSelected ->
                    (findViewById<RegisterChooseSelectableButton>(R.id.option3)).title

                else -> ""
            }
            // The view model gets the activity, the chosen title and the injected API on every
            // tap; any validation of an empty date is left to it.
            mViewModel.onNextClicked(this, date, mApi)
        }

        // The options act as a single-choice group; tapping the selected one deselects it
        findViewById<RegisterChooseSelectableButton>(R.id.option1).setOnClickListener {
            findViewById<RegisterChooseSelectableButton>(R.id.option1).isSelected =
                    !findViewById<RegisterChooseSelectableButton>(R.id.option1).isSelected
            // Clearing the other two keeps at most one option selected, so the when block above
            // never has to pick between several selected buttons.
            findViewById<RegisterChooseSelectableButton>(R.id.option2).isSelected = false
            findViewById<RegisterChooseSelectableButton>(R.id.option3).isSelected = false
        }
        findViewById<RegisterChooseSelectableButton>(R.id.option2).setOnClickListener {
            findViewById<RegisterChooseSelectableButton>(R.id.option2).isSelected =
                    !findViewById<RegisterChooseSelectableButton>(R.id.option2).isSelected
            findViewById<RegisterChooseSelectableButton>(R.id.option1).isSelected = false
            findViewById<RegisterChooseSelectableButton>(R.id.option3).isSelected = false
        }
        findViewById<RegisterChooseSelectableButton>(R.id.option3).setOnClickListener {
            findViewById<RegisterChooseSelectableButton>(R.id.option3).isSelected =
                    !findViewById<RegisterChooseSelectableButton>(R.id.option3).isSelected
            findViewById<RegisterChooseSelectableButton>(R.id.option1).isSelected = false
            findViewById<RegisterChooseSelectableButton>(R.id.option2).isSelected = false
        }

        val bundleExtra = intent.extras
        bundleExtra?.let {
            // setBundle runs before setupToolbar, and both are skipped when the intent carries no
            // extras because the exception is thrown instead.
            mViewModel.setBundle(this, bundleExtra)
            setupToolbar()
        } ?: throw IllegalArgumentException("Missing Bundle")
    }

    private fun setupToolbar() {
        // The layout's toolbar becomes the action bar; the up arrow is enabled and the built-in
        // title is emptied.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = ""
        }
    }

    /**
     * The up arrow is sent to finishClicked and consumed by returning true; every other item goes
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            mViewModel.finishClicked()
            true
        }
        else ->
            super.onOptionsItemSelected(item)
    }
}
