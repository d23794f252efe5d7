package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.bloopers

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Session
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.quotes.CreateQuoteAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YearbooksNewBlooperViewModel: BaseViewModel() {

    val loadingVisible = SingleLiveEvent<Boolean>()
    val buttonEnableStatus = MutableLiveData<Boolean>()

    /**
     * Sends create blooper request to the API
     * @param context the context, used for resources only!
     * @param api the API interface that will send the request
     * @param preferencesResources the [PreferencesResources] to get session and logged in user id
     * @param message the text of the blooper; if empty the activity is finished without a request
     */
    fun onSubmitClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, message: String) {

        // The button is disabled before the empty check, so a repeated tap cannot send a second
        // request. An empty message closes the screen without re-enabling it.
        buttonEnableStatus.postValue(false)
        if (TextUtils.isEmpty(message)) {
            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
            return
        }

        // The non-null cast throws unless a LoginAPIResponse.Payload is stored under
        // "login_response".
        val obj = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val session: Session = obj.session
        val schoolId: Int = obj.user.schoolId
        val userId: Int = obj.user.id

        val payload: CreateQuoteAPIRequest = CreateQuoteAPIRequest(message)

        compositeDisposable.add(api.createQuote(session, schoolId, userId, payload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Throwing inside the success lambda makes RxJava pass the exception
                            // to the error lambda below. That lambda shows the snackbar and
                            // re-enables the button.
                            if (it.isSuccess)
                                commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
                            else
                                throw Exception()

                            // This line is reached only when the request succeeded, right after
                            // the finish-with-result command is posted.
                            buttonEnableStatus.postValue(true)
                        },
                        {
                            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                            loadingVisible.value = false
                            buttonEnableStatus.postValue(true)
                        }
                ))

    }
}
