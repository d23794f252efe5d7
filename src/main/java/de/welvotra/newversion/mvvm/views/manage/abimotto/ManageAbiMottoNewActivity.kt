/*
 * Shows a single-field form for entering or editing a motto idea. The view model drives the
 * loading overlay, the initial field text and the submit button label. A submit click passes the
 * field's current text, together with the injected API and preferences, to the view model.
 * setBundle runs last, after every observer is registered, so the values it derives from the
 * intent extras reach the views.
 */
package de.welvotra.newversion.mvvm.views.manage.abimotto

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.abimotto.ManageAbiMottoNewViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class ManageAbiMottoNewActivity : BaseActivity() {

    @Inject
    lateinit
    var mApi: ABIHomeAPI

    @Inject
    lateinit
    var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageAbiMottoNewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_abi_motto_new_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(ManageAbiMottoNewViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.loadingVisible.observe(this, Observer { loading ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (loading) View.VISIBLE else View.GONE
        })
        // Every emission replaces whatever the user has typed in the field.
        mViewModel.motto.observe(this, Observer { s -> findViewById<EditText>(R.id.idea).setText(s) })
        mViewModel.button.observe(this, Observer { s -> findViewById<Button>(R.id.submit).text = s })

        findViewById<Button>(R.id.submit).setOnClickListener {
            val idea = findViewById<EditText>(R.id.idea)
            // The text is read when the button is clicked, so the user's edits are sent rather
            // than the last value the view model emitted.
            mViewModel.onAddClick(this@ManageAbiMottoNewActivity, mApi, mPreferencesResources, idea.text.toString())
        }

        customizeActionBar()
        changeTitle(getString(R.string.manage_abi_motto_new_title))
        setBackVisible()
        // intent.extras is null when the activity was started without extras; it is passed to the
        // view model unchanged.
        mViewModel.setBundle(intent.extras, this)
    }
}
