/*
 * Fills the base form with a contact field and passes the typed text, together with the preference
 * store, to the view model when submit is tapped.
 */
package de.welvotra.newversion.mvvm.views.requests

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.requests.CommonRequestPhoneViewModel

class CommonRequestPhoneActivity : BaseFormRequestActivity() {
    override val mInflatableLayout: Int
        get() = R.layout.request_contact_form_content
    override val mBottomStringResource: Int
        get() = R.string.request_contact_form_submit_button
    override val mTitleStringResource: Int
        get() = R.string.request_contact_form_title
    override val mViewModel: CommonRequestPhoneViewModel by lazy {
        ViewModelProviders.of(this).get(CommonRequestPhoneViewModel::class.java)
    }

    /**
     * Back presses go to the view model and super is not called, so the screen does not close on
     * its own here.
     */
    override fun onBackPressed() {
        mViewModel.onBackPressed()
    }

    override fun setupActivity() {
        // submitButton lives in the base layout, which is already the content view when
        // setupActivity runs.
        findViewById<TextView>(R.id.submitButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.onSubmitClicked(mPreferencesResources, findViewById<EditText>(R.id.contact).text.toString())
            }

        })
    }
}
