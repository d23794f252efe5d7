/*
 * Drives a committee-picking screen: it loads the user's current committees from the API, lets the
 * user toggle entries locally, then sends only the differences back. The session, school id and
 * user id come from the stored login response. Each network call runs on the io scheduler, and its
 * results are observed on the main thread. mOriginal holds the server's list and mSelected the
 * working selection. Every change goes through updateCommittees, which republishes one Pair per
 * CommitteeType and whether Next is enabled. After a submit, the view is told either to finish or
 * to open MainActivity, depending on the flag set through setBundle.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.committee

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.CommitteeType
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.user.CommitteeAPIResponse
import de.welvotra.newversion.mvvm.models.user.CommitteesAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.MainActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommitteesListViewModel : BaseViewModel() {

    private val mBackEnabled = MutableLiveData<Boolean>()
    private val mLoading = MutableLiveData<Boolean>()
    private val mNextEnabled = MutableLiveData<Boolean>()
    private val mCommittees = MutableLiveData<List<Pair<CommitteeType, Boolean>>>()

    /**
     * Setting this also publishes the value as backButtonEnabled, so the back button is enabled
     * only when the screen was opened from the manage flow.
     */
    private var committeesComingFromManage: Boolean = false
        set(value) {
            field = value
            mBackEnabled.postValue(value)
        }

    /**
     * Committee strings as loaded from the server; on submit they are compared with mSelected to
     * work out what to add and what to remove.
     */
    private val mOriginal: MutableList<String> = mutableListOf()
    private val mSelected: MutableList<String> = mutableListOf()

    init {
        // Next starts disabled; the updateCommittees call right after publishes the computed
        // state, which is also false while the selection is empty.
        mNextEnabled.postValue(false)
        // Publishes every CommitteeType as unselected before any data has been loaded.
        updateCommittees()
    }

    val backButtonEnabled: MutableLiveData<Boolean>
        get() = mBackEnabled

    val loading: MutableLiveData<Boolean>
        get() = mLoading

    val buttonEnabled: MutableLiveData<Boolean>
        get() = mNextEnabled

    val committees: MutableLiveData<List<Pair<CommitteeType, Boolean>>>
        get() = mCommittees

    fun setBundle(extras: Bundle) {
        committeesComingFromManage = extras.getBoolean("committees_coming_from_manage", false)
    }

    fun fetchData(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {

        mLoading.postValue(true)

        // The non-null assertion throws if no login response has been stored.
        val payload = preferencesResources.getObj<LoginAPIResponse.Payload>("login_response", LoginAPIResponse.Payload::class.java)!!
        compositeDisposable.add(api.getCommittee(payload.session, payload.user.schoolId, payload.user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    if (it.isSuccess) {
                        // The server's committee strings become both the original and the selected
                        // list, so the screen starts with the current membership checked.
                        mOriginal.addAll(it.committees.map {
                            it.committee
                        })
                        mSelected.addAll(mOriginal)
                        updateCommittees()
                        mLoading.postValue(false)
                    } else {
                        mLoading.postValue(false)
                        this.commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, it.message ?: context.getString(R.string.generic_error)))
                    }

                }, {
                    // A network or parsing error closes the screen instead of showing a message.
                    this.commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
                }))
    }

    /**
     * A selected value is deselected. Choosing NO_COMMITTEE replaces the whole selection with it.
     * Choosing any other value first drops NO_COMMITTEE, so this method never adds an entry next
     * to NO_COMMITTEE. Example: with [A, NO_COMMITTEE] selected, clicking B gives [A, B].
     */
    fun handleClick(value: String) {
        if (mSelected.contains(value))
            mSelected.remove(value)
        else if (CommitteeType.typeOf(value) == CommitteeType.NO_COMMITTEE) {
            mSelected.clear()
            mSelected.add(CommitteeType.NO_COMMITTEE.original)
        } else {
            mSelected.remove(CommitteeType.NO_COMMITTEE.original)
            mSelected.add(value)
        }

        updateCommittees()

    }

    fun submitSelectedCommittees(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {

        mLoading.postValue(true)

        val payload = preferencesResources.getObj<LoginAPIResponse.Payload>("login_response", LoginAPIResponse.Payload::class.java)!!
        // Set difference in both directions. Example: original [A, B] and selected [B, C] give
        // toAdd [C] and toRemove [A].
        val toAdd = mSelected.filterNot { mOriginal.contains(it) }
        val toRemove = mOriginal.filterNot { mSelected.contains(it) }

        val o = mutableListOf<Observable<CommitteeAPIResponse>>()

        if (toRemove.isNotEmpty())
            o.add(api.removeCommittee(payload.session, payload.user.schoolId, payload.user.id, CommitteesAPIRequest(toRemove))
                    .subscribeOn(Schedulers.io()))

        if (toAdd.isNotEmpty())
            o.add(api.addCommittee(payload.session, payload.user.schoolId, payload.user.id, CommitteesAPIRequest(toAdd))
                    .subscribeOn(Schedulers.io()))

        // Nothing changed, so the view navigates on at once, without a request and without saving
        // committee_selected.
        if (o.isEmpty()) {
            mLoading.postValue(false)
            if (committeesComingFromManage) {
                commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
            } else {
                commands.postValue(ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, MainActivity::class.java))
            }
        } else {
            // Any requests present run concurrently. The completion handler fires only after every
            // merged source completes, and the first error or unsuccessful response ends the whole
            // stream.
            compositeDisposable.add(Observable.merge(o)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // An unsuccessful response is routed to the error handler
                        if (!it.isSuccess) {
                            throw Exception()
                        }
                    }, {
                        mLoading.postValue(false)
                        commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                    }, {
                        mLoading.postValue(false)
                        // Recorded only after all requests have succeeded.
                        preferencesResources.saveBoolean("committee_selected", true)
                        if (committeesComingFromManage) {
                            commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
                        } else {
                            commands.postValue(ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, MainActivity::class.java))
                        }
                    }))
        }

    }

    private fun updateCommittees() {
        // The list follows CommitteeType declaration order, and each type is marked selected when
        // its original string is in mSelected.
        mCommittees.postValue(CommitteeType.values().toList().map {
            it to mSelected.contains(it.original)
        })

        // Next is enabled whenever at least one entry is selected, NO_COMMITTEE alone included.
        mNextEnabled.postValue(mSelected.isNotEmpty())
    }

}
