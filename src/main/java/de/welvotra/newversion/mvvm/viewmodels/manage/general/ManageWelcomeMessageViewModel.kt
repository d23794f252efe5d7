/*
 * Lets the user edit the school's greeting text. loadInfo fetches the school, keeps it in mSchool
 * and publishes its greeting through the comment event. onSubmitClicked sends the edited text back
 * inside the whole School object and closes the screen once the server confirms. Because mSchool
 * is lateinit and assigned only in loadInfo's success path, loadInfo must succeed before a submit.
 * Both requests take the session and school id from the stored login payload, deliver on the main
 * thread and report failures as a generic error snackbar through commands.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.general

import android.content.Context

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.School
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.school.EditSchoolAPIResponse
import de.welvotra.newversion.mvvm.models.school.GetSchoolAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ManageWelcomeMessageViewModel : BaseViewModel() {
    private val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    private val mComment: SingleLiveEvent<String> = SingleLiveEvent()
    val comment: SingleLiveEvent<String>
        get() = mComment

    /**
     * The school from the last successful load; onSubmitClicked edits it in place and sends it
     * whole to editSchool.
     */
    private lateinit var mSchool: School

    fun onSubmitClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                        message: String) {
        // An unchanged message skips the request and closes the screen straight away.
        if (mSchool.greeting.equals(message)) {
            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
            return
        }
        // The old greeting is kept so the error path can restore mSchool. The new text is written
        // into the object before the call because editSchool sends the entire School.
        val previousGreeting = mSchool.greeting
        mSchool.greeting = message
        val loginAPIResponsePayload: LoginAPIResponse.Payload = preferencesResources
                .getObj("login_response", LoginAPIResponse.Payload::class.java)
        compositeDisposable.add(api.editSchool(loginAPIResponsePayload.session, loginAPIResponsePayload.user.schoolId, mSchool)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<EditSchoolAPIResponse> {
                    if (!it.isSuccess) {
                        throw Exception()
                    }
                    // The activity finishes only after the server has confirmed the edit.
                    commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                }, Consumer<Throwable> {
                    // Restoring the old greeting keeps mSchool matching the server, so a later
                    // submit compares against the stored text again.
                    mSchool.greeting = previousGreeting
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,
                            context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                }))
    }

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        val loginAPIResponsePayload: LoginAPIResponse.Payload = preferencesResources
                .getObj("login_response", LoginAPIResponse.Payload::class.java)
        compositeDisposable.add(api.getSchool(loginAPIResponsePayload.session, loginAPIResponsePayload.user.schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<GetSchoolAPIResponse> {
                    if (!it.isSuccess) {
                        throw Exception()
                    }
                    // Only the first school in the list is used. It is stored for later submits,
                    // and its greeting is published to observers of comment.
                    mSchool = it.schools!![0]
                    mComment.value = it.schools!![0].greeting
                }, Consumer<Throwable> {
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,
                            context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                }))
    }
}
