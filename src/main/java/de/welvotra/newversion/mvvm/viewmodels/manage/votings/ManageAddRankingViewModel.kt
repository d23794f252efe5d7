/*
 * Lists the school's voting lists and lets the user delete one, open the form for a new list, or
 * create a ranking voting over a selected list and go on to edit it. Each network method reads the
 * login payload stored under "login_response" for the session and school id. It raises
 * loadingVisible before its request, lowers it in both handlers, and keeps the subscription in the
 * inherited compositeDisposable. Outcomes reach the view through commands: snackbars, activity
 * starts with request codes 1022 or 1020, or finishing with RESULT_OK.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.votings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.VotingList
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddListOptionsActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageEditRankingActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageAddRankingViewModel : BaseViewModel() {

    val loadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val deadline: SingleLiveEvent<String?> = SingleLiveEvent()

    /**
     * Receives the whole list array from each successful loadOptions call; nothing is emitted on
     * failure.
     */
    val lists: SingleLiveEvent<List<VotingList>> = SingleLiveEvent()

    fun addListClicked() {
        // Request code 1022 marks the result of the new-list form, separate from the 1020 used for
        // the ranking editor below.
        commands.value = ViewCommand(
            ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
            ManageAddListOptionsActivity::class.java,
            1022
        )
    }

    fun addButtonClicked(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        id: String?,
        title: String
    ) {
        // The selection is checked before the title, so when both are missing only the
        // no-selection message appears; TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(id)) {
            commands.value = ViewCommand(
                ViewCommand.CommandType.SHOW_SNACKBAR,
                context.getString(R.string.manage_add_ranking_no_selection)
            )
        } else if (TextUtils.isEmpty(title)) {
            commands.value = ViewCommand(
                ViewCommand.CommandType.SHOW_SNACKBAR,
                context.getString(R.string.manage_add_ranking_no_title)
            )
        } else {
            loadingVisible.value = true
            val obj =
                preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
            // id must hold a decimal integer; "17" becomes target list 17.
            val listId = id!!.toInt()
            // type 2 and status 0 are fixed for every voting created here.
            val voting = Voting(type = 2, target = listId, status = 0, title = title)
            compositeDisposable.add(api.createVoting(obj.session, obj.user.schoolId, voting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccess) {
                        throw Exception()
                    } else {
                        loadingVisible.value = false
                        val bundle = Bundle()
                        // The id of the first voting in the reply is handed to the editor under
                        // the key "voting_id".
                        bundle.putInt("voting_id", (it.votings[0] as Voting).id!!)
                        commands.value = ViewCommand(
                            ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
                            ManageEditRankingActivity::class.java,
                            1020,
                            bundle
                        )
                    }
                }, {
                    commands.value = ViewCommand(
                        ViewCommand.CommandType.SHOW_SNACKBAR,
                        context.getString(R.string.generic_error)
                    )
                    loadingVisible.value = false
                }))
        }
    }

    fun loadOptions(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        loadingVisible.value = true
        val obj =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        compositeDisposable.add(api.getLists(obj.session, obj.user.schoolId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.isSuccess) throw Exception()
                // The emitted value replaces the previous one entirely, and an empty array is
                // posted as is.
                lists.value = it.lists
                loadingVisible.value = false
            }, {
                commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                loadingVisible.value = false
            }))
    }

    fun deleteClicked(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        id: Int,
        root: View,
        container: ViewGroup
    ) {
        loadingVisible.value = true
        val obj =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        compositeDisposable.add(api.deleteList(obj.session, obj.user.schoolId, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.isSuccess) {
                    throw Exception()
                } else {
                    loadingVisible.value = false
                    // The row view leaves its container only after the server confirms the delete,
                    // so a failed request leaves the row on screen.
                    container.removeView(root)
                }
            }, {
                commands.value = ViewCommand(
                    ViewCommand.CommandType.SHOW_SNACKBAR,
                    context.getString(R.string.generic_error)
                )
                loadingVisible.value = false
            }))
    }

    fun finish() {
        // Ends the screen with RESULT_OK without sending any request.
        commands.value = ViewCommand(
            ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT,
            Activity.RESULT_OK
        )
    }

}
