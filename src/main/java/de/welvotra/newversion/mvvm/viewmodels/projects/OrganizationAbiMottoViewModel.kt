/*
 * Backs the motto voting screen: it loads the motto proposals, the deadline and the user's
 * existing vote, and sends a vote for a tapped proposal. Both requests read the stored login
 * payload, show the loading ring, run on the IO scheduler and handle the answer on the main
 * thread. Failures become a snackbar command. onMottoClicked picks the proposal by its position in
 * the list that loadInfo stored, so loadInfo must have succeeded first.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects

import android.content.Context

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.MottoProposal
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.motto.GetMottosAPIResponse
import de.welvotra.newversion.mvvm.models.motto.PostVoteAPIRequest
import de.welvotra.newversion.mvvm.models.motto.PostVoteAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.requests.MotivRequestActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.util.Date

class OrganizationAbiMottoViewModel : BaseViewModel() {
    private val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val mItems: SingleLiveEvent<List<MottoProposal>> = SingleLiveEvent()
    private val mDeadline: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Holds the id of the vote the backend reports for this user; only loadInfo sets it.
     */
    private val mVoteID: SingleLiveEvent<Int> = SingleLiveEvent()

    val loadingVisible: SingleLiveEvent<Boolean> get() = mLoadingVisible

    val items: SingleLiveEvent<List<MottoProposal>> get() = mItems

    val deadline: SingleLiveEvent<String> get() = mDeadline

    val vote: SingleLiveEvent<Int> get() = mVoteID

    /**
     * A stored login is required: payload!! throws at once if none is stored, before any request
     * and with the ring already shown.
     */
    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        // Start the loading progress ring
        mLoadingVisible.value = true

        // Get the stored login payload with the session and the user
        val payload: LoginAPIResponse.Payload? =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload?

        // Load the data from the backend, an error shows a snackbar
        val disposable = api.getMottos(payload!!.session, payload.user.schoolId, payload.user.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: GetMottosAPIResponse? ->
                if (response!!.isSuccess) {
                    // A real value is in seconds: "1700000000" times 1000 gives the milliseconds
                    // Date expects, formatted in the device locale's long style. A blank value or
                    // "0" instead posts null, so the view can clear an old deadline.
                    if (!response.payload.deadline.date.isNullOrBlank() && response.payload.deadline.date != "0") {
                        val date = Date(response.payload.deadline.date.toLong() * 1000)
                        val dateFormat = DateFormat.getDateInstance(DateFormat.LONG)
                        val stringDate = dateFormat.format(date)

                        mDeadline.value = context.getString(R.string.common_deadline_label, stringDate)
                    } else {
                        mDeadline.value = null
                    }
                    mItems.value = response.payload.proposals
                    // If the payload has no vote, mVoteID keeps its previous value and observers
                    // get nothing new.
                    response.payload.vote?.let { mVoteID.value = it.voteId }
                    mLoadingVisible.value = false
                } else {
                    // RxJava passes this exception from onNext to the error lambda below, so a
                    // non-success answer shows the same snackbar as a network failure.
                    throw Exception()
                }
            }) { throwable: Throwable? ->
                commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                mLoadingVisible.value = false
            }

        compositeDisposable.add(disposable)
    }

    fun onMottoClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, index: Int) {
        // Start the loading progress ring
        mLoadingVisible.value = true

        // Get the stored login payload with the session and the user
        val payload: LoginAPIResponse.Payload? = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload?

        val proposalID = mItems.value!![index].id
        // The request body carries only the proposal id; the session and user ids go as separate
        // call arguments.
        val voteRequest = PostVoteAPIRequest(proposalID)

        val disposable = api.postVote(payload!!.session, payload.user.schoolId, payload.user.id, voteRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: PostVoteAPIResponse? ->
                if (response!!.isSuccess) {
                    // Success only hides the ring; this call updates neither mVoteID nor the list.
                    mLoadingVisible.value = false
                } else {
                    throw Exception()
                }
            }) { throwable: Throwable? ->
                commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                mLoadingVisible.value = false
            }

        compositeDisposable.add(disposable)
    }

    fun onAbimottoSurveyClicked() {
        // It uses postValue, so it works off the main thread; the command reaches the view later
        // on the main thread.
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, MotivRequestActivity::class.java))
    }
}
