/*
 * Sends one message through the school's send-to-all API call. The view model reads the stored
 * login payload, builds a subject from the sender's name, runs the request off the main thread and
 * reports the result through loadingVisible and the inherited commands stream. The loading flag
 * goes up before the call and comes down on both success and failure.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage

import android.content.Context

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.school.SendMessageToAllAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ManageMessageForAllViewModel : BaseViewModel() {

    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    fun onSubmitClicked(context: Context,
                        api: ABIHomeAPI,
                        preferencesResources: PreferencesResources,
                        message: String) {
        mLoadingVisible.postValue(true)

        // The session and schoolId passed to the API come from the login payload stored under
        // "login_response".
        val payload = preferencesResources.getObj<LoginAPIResponse.Payload>(
                "login_response", LoginAPIResponse.Payload::class.java)

        // The subject is a string resource filled with the sender's name, so only the body comes
        // from the caller.
        val subject = context.getString(R.string.manage_message_for_all_subject, payload.user.name)

        val request = SendMessageToAllAPIRequest(subject, message)

        // The request runs on the io scheduler and both consumers run on the main thread, where
        // they can use the context and post to the view.
        compositeDisposable.add(api.sendMessageToAll(payload.session, payload.user.schoolId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseAPIResponse> {
                    override fun accept(response: BaseAPIResponse) {
                        mLoadingVisible.postValue(false)

                        // A successful reply closes the screen, and a rejected one keeps it open
                        // and shows a snackbar.
                        if (response.isSuccess) {
                            commands.postValue(ViewCommand(CommandType.FINISH_ACTIVITY))
                        } else {
                            // A null server message falls back to the generic error string.
                            val message = response.message ?: context.getString(R.string.generic_error)
                            commands.postValue(ViewCommand(CommandType.SHOW_SNACKBAR, message))
                        }
                    }
                }, object : Consumer<Throwable> {
                    // Network or parsing failures always show the generic error, never a server
                    // text.
                    override fun accept(throwable: Throwable) {
                        mLoadingVisible.postValue(false)
                        commands.postValue(ViewCommand(CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                    }
                }))

    }

}
