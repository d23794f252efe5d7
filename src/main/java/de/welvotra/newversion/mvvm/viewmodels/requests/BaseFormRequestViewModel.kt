/*
 * Shared base for the form request view models: it owns the loading event, supplies the
 * phone-then-school lookup and provides the two ways a submission ends. Subclasses call
 * fetchSchoolAndPhone first, build their request inside its callback, then finish with
 * moveToFinishScreen or failWithError, both of which hide the loading indicator.
 */
package de.welvotra.newversion.mvvm.viewmodels.requests

import android.os.Bundle
import de.welvotra.newversion.mvvm.models.School
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.requests.BaseFormRequestFinishActivity
import de.welvotra.newversion.mvvm.views.requests.CommonRequestPhoneActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class BaseFormRequestViewModel : BaseViewModel() {

    /**
     * One event backs both the protected mLoadingVisible used by subclasses and the public getter
     * the view observes.
     */
    private val loadingVisibleEvent = SingleLiveEvent<Boolean>()

    protected val mLoadingVisible: SingleLiveEvent<Boolean>
        get() = loadingVisibleEvent

    fun getLoadingVisible(): SingleLiveEvent<Boolean> {
        return loadingVisibleEvent
    }

    /**
     * The callback gets (null, null) when no phone is stored or the school request fails,
     * otherwise the first school and the phone number. Without a phone it is called at once with
     * no network call, and the number comes back through the phone form's result under
     * requestCode.
     */
    protected fun fetchSchoolAndPhone(loginResponse: LoginAPIResponse.Payload, api: ABIHomeAPI, requestCode: Int, request: (School?, String?) -> Unit) {
        val phoneNumber = getPhoneNumber(loginResponse, requestCode)

        if (phoneNumber == null) {
            request(null, null)
        } else {
            compositeDisposable.add(
                    api.getSchool(loginResponse.session, loginResponse.user.schoolId)
                            .singleOrError()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { request(it.schools?.get(0), phoneNumber) },
                                    { request(null, null) }
                            )
            )
        }
    }

    /**
     * If the user has a non-blank phone number it is returned; otherwise the phone form is started and null is returned
     */
    private fun getPhoneNumber(loginResponse: LoginAPIResponse.Payload, requestCode: Int): String? {
        return if (loginResponse.user.handy.isNullOrBlank()) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, CommonRequestPhoneActivity::class.java, requestCode))
            null
        } else {
            loginResponse.user.handy
        }
    }

    protected fun failWithError(message: String) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, message))
        mLoadingVisible.value = false
    }

    protected fun moveToFinishScreen(extras: Bundle) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ACTIVITY, BaseFormRequestFinishActivity::class.java, extras))
        mLoadingVisible.value = false
    }

}
