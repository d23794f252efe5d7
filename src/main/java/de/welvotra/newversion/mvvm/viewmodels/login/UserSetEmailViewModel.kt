/*
 * Base for screens that ask for an email. It validates the entry, adds it to the bundle received
 * from the previous screen and starts the activity the subclass returns. setBundle must be called
 * first: it stores the bundle that onNextClicked writes into and lets the subclass set its title.
 */
package de.welvotra.newversion.mvvm.viewmodels.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import de.welvotra.newversion.EMAIL_PATTERN
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

abstract class UserSetEmailViewModel : BaseViewModel() {
    protected val mTitle = SingleLiveEvent<String>()

    protected lateinit var mBundle: Bundle

    val emailErrorEvent = SingleLiveEvent<String>()
    val loadingVisible = SingleLiveEvent<Boolean>()

    protected abstract fun getDestinationClass(): Class<*>
    protected abstract fun setTitle(context: Context)

    fun getTitleEvent() = mTitle

    fun onNextClicked(context: Context, email: String) {
        if (TextUtils.isEmpty (email)) {
            emailErrorEvent.value = context.getString (R.string.login_email_empty)
        } else if (EMAIL_PATTERN.matcher(email).matches()) {
            // The email goes into the same bundle given to setBundle, so the next screen also gets
            // every earlier key. A repeated tap overwrites "email".
            mBundle.putString("email", email)
            commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, getDestinationClass(), mBundle)
        } else {
            emailErrorEvent.value = context.getString(R.string.login_email_invalid)
        }
    }

    fun setBundle(context: Context, bundle: Bundle) {
        // mBundle is assigned before setTitle runs, so a subclass's setTitle can read it.
        this.mBundle = bundle
        setTitle(context)
    }
}
