/*
 * Drives the last registration screen: initData picks the image from the school_lookup_null flag
 * in the same way as the earlier screens, and finishClicked sends a START_AND_FINISH_ALL_ACTIVITY
 * command aimed at AuthenticationActivity.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.AuthenticationActivity
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

class RegisterSchoolFinishViewModel : BaseViewModel() {

    private val mImageResId: SingleLiveEvent<Int> = SingleLiveEvent()

    val imageResId: SingleLiveEvent<Int>
        get() = mImageResId

    fun initData(bundle: Bundle) {
        val isSearchNull = bundle.getBoolean("school_lookup_null")
        // A missing key reads as false, which gives the missing-school image.
        mImageResId.value = if (isSearchNull) R.drawable.no_schools_image else R.drawable.school_missing_image
    }

    fun finishClicked() = commands.setValue(ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, AuthenticationActivity::class.java))
}
