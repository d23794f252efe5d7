/*
 * Name step of registration: validates the entered name and reports problems through
 * nameErrorEvent. On success it stores the name under "name" in the bundle and opens
 * RegisterEmailActivity.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import de.welvotra.newversion.FULL_NAME_PATTERN
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterEmailActivity
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

class RegisterNameViewModel : BaseViewModel() {

    val nameErrorEvent: SingleLiveEvent<String>
                        get() = mNameError
    private val mNameError = SingleLiveEvent<String>()
    val loadingVisible: SingleLiveEvent<Boolean>
                        get() = mLoadingVisible
    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    /**
     * Assigned only through setBundle, which must be called before onNextClicked. It is the same
     * Bundle object the caller passed, so the later put is visible to the caller.
     */
    private lateinit var mBundle: Bundle

    fun finishClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
    }

    fun onNextClicked(context: Context, name: String) {
        if (TextUtils.isEmpty(name)) {
            mNameError.value = context.getString(R.string.name_empty)
            return
        }

        // matches() requires the whole string to fit FULL_NAME_PATTERN, not just a part of it.
        val m = FULL_NAME_PATTERN.matcher(name)
        if (!m.matches()) {
            mNameError.value = context.getString(R.string.name_invalid)
            return
        }

        // An empty string clears any error shown earlier for the field.
        mNameError.value = ""
        mBundle.putString("name", name)
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterEmailActivity::class.java, mBundle)
    }

    fun setBundle(bundle: Bundle) {
        mBundle = bundle
    }
}
