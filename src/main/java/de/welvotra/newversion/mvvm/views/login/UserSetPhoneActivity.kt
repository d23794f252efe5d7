/*
 * Runs a phone number entry screen whose subclasses supply the view model, page values and whether
 * the up arrow shows. onCreate subscribes to the view model's command, error and title streams.
 * The next button sends the current field text to onNextClicked, and intent extras are passed on
 * together with this activity.
 */
package de.welvotra.newversion.mvvm.views.login

import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.Observer

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.UserSetPhoneViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.useExtrasBundle
import kotlinx.android.synthetic.main.register_phone_layout.*

abstract class UserSetPhoneActivity : BaseActivity() {

    protected lateinit var mViewModel: UserSetPhoneViewModel

    protected abstract val mCurrentPage: Int

    protected abstract val mAreaPages: Int


    // Subclasses can override this to false to hide the up arrow, since customizeActionBar
    // receives it.
    protected open val showUpButton = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_phone_layout)


        mViewModel = initViewModel()

        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.getPhoneErrorEvent().observe(this, Observer<String>() { message ->
            phone.error = message
        })

        mViewModel.getTitleEvent().observe(this, Observer<String>() { title ->
            screenTitle.text = title
        })

        next.setOnClickListener {
            // If editText is null, the safe call yields null and toString turns it into the text
            // "null", which is then sent.
            mViewModel.onNextClicked(this, phone.editText?.text.toString())
        }

        customizeActionBar(toolbar, showUpButton)

        useExtrasBundle(intent) { bundle ->
            mViewModel.setBundle(this, bundle)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow acts exactly like the system back action.
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    protected abstract fun initViewModel(): UserSetPhoneViewModel
}
