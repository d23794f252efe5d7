/*
 * Creates a survey voting from a title the user typed and, once the server returns it, replaces
 * the current screen with the survey editor for that voting. The title is checked first. Then a
 * loading flag is raised and the request runs off the main thread. Its reply or failure is handled
 * back on the main thread, and the flag is lowered on both paths.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.votings

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.CreateVotingAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.votings.ManageEditSurveyActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageAddSurveyViewModel : BaseViewModel() {

    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    fun getLoadingVisible() = mLoadingVisible

    fun addButtonClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, title: String) {
        // TextUtils.isEmpty is true only for null or zero-length text, so a title made only of
        // spaces passes this check and is sent.
        if (TextUtils.isEmpty(title)) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.manage_add_ranking_no_title))
            return
        }

        mLoadingVisible.value = true

        // The session and school id come from the login response stored in preferences under
        // "login_response"; without a stored login, the cast or the !! below throws before any
        // request is made.
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val voting = Voting(null, null, 1, -1, null, 0, title)

        val disposable = api.createVoting(payload.session!!, payload.user!!.schoolId!!, voting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An unsuccessful reply, or one with no votings, is turned into an error;
                    // RxJava hands an exception thrown in this callback to the error callback
                    // below, which shows the generic snackbar.
                    if (!it.isSuccess || it.votings.isEmpty())
                        throw Exception()

                    mLoadingVisible.value = false

                    // The editor receives the id of the first returned voting under "voting_id",
                    // or 0 when that id is null.
                    commands.postValue(ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ACTIVITY, ManageEditSurveyActivity::class.java, Bundle().apply {
                        putInt("voting_id", it.votings[0].id ?: 0)
                    }))
                }, {
                    commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                    mLoadingVisible.value = false
                })
        compositeDisposable.add(disposable)
    }
}
