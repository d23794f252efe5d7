/*
 * Drives a two-step password screen where the user types a password and then repeats it, and only
 * a matching repeat starts the subclass's terms screen. mPasswordRepeat tells which step is
 * showing. mBundle keeps the first entry under "password", so setBundle must run before
 * onNextClicked. Subclasses supply only the destination through getTermsClass.
 */
package de.welvotra.newversion.mvvm.viewmodels.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.PASSWORD_PATTERN
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

abstract class UserSetPasswordViewModel : BaseViewModel() {
    private val mPasswordError = SingleLiveEvent<String>()
    private val mPasswordRepeat = MutableLiveData<Boolean>()
    private lateinit var mBundle: Bundle

    protected abstract fun getTermsClass(): Class<*>

    init {
        // The screen starts on the first-entry step.
        mPasswordRepeat.postValue(false)
    }

    fun getPasswordErrorEvent(): SingleLiveEvent<String> {
        return mPasswordError
    }

    fun getPasswordRepeat(): LiveData<Boolean> {
        return mPasswordRepeat
    }

    fun finishClicked() {
        // On the repeat step, back returns to the first entry and clears the error instead of
        // closing the screen.
        if (mPasswordRepeat.value!!) {
            mPasswordRepeat.value = false
            mPasswordError.postValue(null)
        } else {
            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
        }
    }

    fun onNextClicked(context: Context, password: String) {
        if (TextUtils.isEmpty(password)) {
            mPasswordError.value = context.getString(R.string.login_password_empty)
        } else if (PASSWORD_PATTERN.matcher(password).matches()) {
            // First valid entry: it is stored in the bundle and the screen switches to the repeat
            // step.
            if (!mPasswordRepeat.value!!) {
                mBundle.putString("password", password)
                mPasswordRepeat.value = true
                mPasswordError.postValue(null)
            } else {
                // The repeat is compared with the stored first entry, so "abc123" then "abc124"
                // shows password_different.
                if (password == mBundle.getString("password")) {
                    commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, getTermsClass(), mBundle)
                } else {
                    mPasswordError.postValue(context.getString(R.string.password_different))
                }
            }
        } else {
            // A malformed password gets a different message depending on which step is showing.
            if (mPasswordRepeat.value!!) {
                mPasswordError.postValue(context.getString(R.string.password_invalid))
            } else {
                mPasswordError.postValue(context.getString(R.string.login_password_invalid))
            }
        }
    }

    fun setBundle(bundle: Bundle) {
        mBundle = bundle
    }
}
