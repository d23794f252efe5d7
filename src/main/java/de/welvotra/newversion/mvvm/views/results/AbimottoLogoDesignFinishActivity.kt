/*
 * Shows a closing screen whose description text comes from the view model. onCreate inflates the
 * layout, injects the preferences, and wires the observers and buttons. Only after that does it
 * ask the view model to load its info. The back button and the close image both call close, so
 * they act the same.
 */
package de.welvotra.newversion.mvvm.views.results

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.results.AbimottoLogoDesignFinishViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class AbimottoLogoDesignFinishActivity : BaseActivity() {

    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    private lateinit var mViewModel: AbimottoLogoDesignFinishViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abimotto_logo_design_finish_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        // Scoped to this activity, so the observers below attach to the same instance that
        // loadInfo fills.
        mViewModel = ViewModelProviders.of(this).get(AbimottoLogoDesignFinishViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.description.observe(this, object: Observer<String> {
            override fun onChanged(s: String?) {
                findViewById<TextView>(R.id.description).text = s
            }
        })
        findViewById<Button>(R.id.backButton).apply {
            setOnClickListener {
                mViewModel.close()
            }
        }
        findViewById<ImageView>(R.id.closeButton).apply {
            setOnClickListener {
                mViewModel.close()
            }
        }
        customizeActionBar()
        // Must follow injection, because mPreferencesResources is lateinit and reading it earlier
        // throws.
        mViewModel.loadInfo(this, mPreferencesResources)
    }
}
