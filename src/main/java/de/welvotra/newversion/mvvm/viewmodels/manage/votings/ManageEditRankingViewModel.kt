/*
 * Backs the screen that edits a ranking voting: it loads the voting and its questions, deletes
 * questions, switches the voting active or inactive, and saves edited question texts when the user
 * leaves. loadOptions must succeed first, because the other actions read the voting and the
 * question list it stores. Each request runs on the io scheduler, is observed on the main thread
 * and is added to the shared disposable set. Each error handler shows a generic snackbar and
 * clears the loading flag.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.votings

import android.app.Activity
import android.content.Context
import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.VotingRankingQuestion
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.EditRankingQuestionAPIResponse
import de.welvotra.newversion.mvvm.models.votings.EditVotingAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetRankingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddRankingQuestionActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageEditRankingViewModel : BaseViewModel() {

    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    private val mDeadline = SingleLiveEvent<String>()
    /**
     * Holds the questions as last loaded, minus any deleted since; deleteClicked indexes into this
     * list, and onBackPressed compares edits against it by position.
     */
    private val mQuestions = SingleLiveEvent<List<VotingRankingQuestion>>()
    private val mSwitchState = SingleLiveEvent<Boolean>()
    /**
     * Holds the voting from the last load; status 1 means active, and activateRankingChanged
     * changes that status on this same object.
     */
    private val mVoting = SingleLiveEvent<Voting>()

    fun getLoadingVisible() = mLoadingVisible
    fun getDeadline() = mDeadline
    fun getQuestions() = mQuestions
    fun getSwitchState() = mSwitchState
    fun getVoting() = mVoting

    /**
     * Opens the add-question screen with request code 1021 and the loaded voting's id under
     * "ranking"; the !! throws if no voting has been loaded yet.
     */
    fun addButtonClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageAddRankingQuestionActivity::class.java, 1021, Bundle().apply {
            putInt("ranking", mVoting.value!!.id!!)
        })
    }

    fun loadOptions(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, votingId: Int) {
        mLoadingVisible.value = true

        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        // This request also sends the user's own id, which the delete and edit calls do not.
        compositeDisposable.add(api.getRankings(payload.session!!, payload.user!!.schoolId!!, payload.user!!.id!!, votingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccess)
                        throw Exception()

                    mQuestions.value = it.payload!!.questions
                    mVoting.value = it.payload!!.voting!!
                    // The switch follows the loaded status: status 1 turns it on, and any other
                    // value, such as 0, turns it off.
                    mSwitchState.value = mVoting.value!!.status == 1
                    mLoadingVisible.value = false
                }, {
                    commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context!!.getString(R.string.generic_error)))
                    mLoadingVisible.value = false
                }))
    }

    fun deleteClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, questionIndex: Int) {
        mLoadingVisible.value = true
        // The position is turned into a question id before the request, so the later update
        // filters by id rather than by position; an index outside the list throws before anything
        // is sent.
        val questionId = mQuestions.value!![questionIndex].id
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        compositeDisposable.add(api.deleteRankingQuestion(payload.session!!, payload.user!!.schoolId!!, mVoting.value!!.id!!, questionId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccess)
                        throw Exception()

                    // On success, every question carrying the deleted id is dropped from the
                    // current list; on failure the list stays as it was.
                    mQuestions.value = mQuestions.value!!.filter { it.id != questionId }
                    mLoadingVisible.value = false
                }, {
                    commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context!!.getString(R.string.generic_error)))
                    mLoadingVisible.value = false
                }))
    }

    fun activateRankingChanged(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, checked: Boolean) {
        mLoadingVisible.value = true
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        // The status is changed on the voting held in mVoting before the request is sent, and put
        // back together with the switch if it fails. With no loaded voting, only the error is shown.
        mVoting.value?.let { voting ->
            val previousStatus = voting.status
            // Checked maps to status 1 and unchecked to 0, and the whole voting with its new
            // status is sent as the edit body.
            voting.status = if (checked) 1 else 0
            compositeDisposable.add(api.editVoting(payload.session!!, payload.user!!.schoolId!!, voting.id!!, voting)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (!it.isSuccess)
                            throw Exception()

                        mLoadingVisible.value = false
                    }, {
                        voting.status = previousStatus
                        mSwitchState.value = previousStatus == 1
                        commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context!!.getString(R.string.generic_error)))
                        mLoadingVisible.value = false
                    }))
        } ?: run {
            commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context!!.getString(R.string.generic_error)))
            mLoadingVisible.value = false
        }
    }

    fun onBackPressed(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, data: List<VotingRankingQuestion>) {
        mLoadingVisible.value = true
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        // Each entry's text is compared with the loaded question at the same index, so data must
        // be in the loaded order; for example, if only the second text differs, changed holds just
        // that entry.
        val changed = data.filterIndexed { index, question -> !mQuestions.value!![index].question.equals(question.question) }

        // When nothing changed, no request is sent and the screen finishes at once with RESULT_OK.
        if (changed.isEmpty()) {
            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
            return
        }

        val observables = mutableListOf<Observable<EditRankingQuestionAPIResponse>>().apply {
            for (v in changed) {
                add(api.editRankingQuestion(payload.session!!, payload.user!!.schoolId!!, v.votingId!!, v.id!!, v))
            }
        }

        // zip waits for one reply from every edit request and fails as a whole if any of them
        // fails; its combiner receives the replies as an Object array, which is why each reply is
        // cast below.
        compositeDisposable.add(Observable.zip(observables) { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any unsuccessful reply throws, and RxJava passes that to the error callback,
                    // so the screen finishes only when every edit succeeded.
                    it.forEach {
                        if ((it as EditRankingQuestionAPIResponse).isSuccess)
                            return@forEach

                        throw Exception()
                    }

                    commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
                }, {
                    commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context!!.getString(R.string.generic_error)))
                    mLoadingVisible.value = false
                }))
    }
}
