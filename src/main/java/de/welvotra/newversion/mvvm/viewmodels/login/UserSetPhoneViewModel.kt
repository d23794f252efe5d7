/*
 * Validates an optional phone number, writes it into the shared bundle under "phone" and starts
 * the subclass's destination screen with that bundle. Otherwise it emits an error message.
 * Subclasses supply the destination and post the title into mTitle.
 */
package de.welvotra.newversion.mvvm.viewmodels.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import de.welvotra.newversion.PHONE_PATTERN
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

abstract class UserSetPhoneViewModel : BaseViewModel() {
    private val mPhoneError = SingleLiveEvent<String>()
    protected val mTitle = SingleLiveEvent<String>()
    protected lateinit var mBundle: Bundle

    protected abstract fun getDestinationClass(): Class<*>

    protected abstract fun setTitle(context: Context)

    fun getPhoneErrorEvent(): SingleLiveEvent<String> {
        return mPhoneError
    }

    fun getTitleEvent(): SingleLiveEvent<String> {
        return mTitle
    }

    // The phone number is optional: an empty input passes as well
    fun onNextClicked(context: Context, phone: String) {
        if (PHONE_PATTERN.matcher(phone).matches() || TextUtils.isEmpty(phone)) {
            // An empty input is stored as an empty string rather than skipped.
            mBundle.putString("phone", phone)
            commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, getDestinationClass(), mBundle)
        } else {
            mPhoneError.value = context.getString(R.string.phone_invalid)
        }
    }

    /**
     * The bundle is assigned before setTitle, because the subclass title reads from it.
     */
    fun setBundle(context: Context, bundle: Bundle) {
        mBundle = bundle
        setTitle(context)
    }
}
