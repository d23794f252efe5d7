/*
 * Shows a registration message screen whose title, message and image come from the view model as
 * resource ids. The next button calls onNextClicked and the Up arrow calls finishClicked. initData
 * runs last with the required Intent extras, after the observers and the toolbar are in place.
 */
package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterSchoolMissingViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import kotlinx.android.synthetic.main.register_school_missing_layout.*

class RegisterSchoolMissingActivity : BaseActivity() {

    private lateinit var mViewModel: RegisterSchoolMissingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_school_missing_layout)

        mViewModel = ViewModelProviders.of(this)
            .get(RegisterSchoolMissingViewModel::class.java)

        mViewModel.commandLiveData.observe(this, getObserver())

        // The value is a string resource id resolved with getString; an id that is not a string
        // resource makes getString throw Resources.NotFoundException.
        mViewModel.title.observe(this, Observer { screenTitle.text = getString(it) })
        mViewModel.subTitle.observe(this, Observer { message.text = getString(it) })
        // mViewModel.image is the LiveData, while the bare image is the synthetic ImageView from
        // the layout.
        mViewModel.image.observe(this, Observer { image.setImageResource(it) })

        next.setOnClickListener {
            mViewModel.onNextClicked()
        }

        setupToolbar()

        // A missing extras Bundle throws IllegalArgumentException before initData is reached.
        mViewModel.initData(intent.extras
            ?: throw IllegalArgumentException("Missing Intent Bundle"))
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            // These flags are set in the reverse order from the sibling screens, and the order has
            // no effect.
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
    }

    // Up is handled by the view model rather than by the default back navigation.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                mViewModel.finishClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
