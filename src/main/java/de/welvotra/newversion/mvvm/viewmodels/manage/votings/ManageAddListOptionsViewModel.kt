/*
 * Checks a new list's title and option texts, creates the list on the server, and then uploads the
 * options attached to it. The login payload saved under "login_response" supplies the session and
 * school id. loadingVisible is raised around the two chained requests. Results reach the view
 * through the inherited commands: a snackbar for bad input or any failure, or finishing the screen
 * with RESULT_OK once the options are stored.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.votings

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.VotingList
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageAddListOptionsViewModel : BaseViewModel() {

    /**
     * Set to true only after both input checks pass, and set back to false in the final success
     * handler and in the error handler.
     */
    val loadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun addButtonClicked(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        title: String,
        options: List<VotingList.Option>
    ) {
        if (TextUtils.isEmpty(title)) {
            commands.value = ViewCommand(
                ViewCommand.CommandType.SHOW_SNACKBAR,
                context.getString(R.string.manage_add_ranking_no_title)
            )
        } else {
            // Options with null or empty text are dropped, so only filled rows are numbered and
            // sent; for options "A", "", "B" the upload carries two entries.
            val answer = options.filter { !TextUtils.isEmpty(it.text) }
            if (answer.isEmpty()) {
                commands.value = ViewCommand(
                    ViewCommand.CommandType.SHOW_SNACKBAR,
                    context.getString(R.string.manage_add_list_options_empty)
                )
            } else {
                loadingVisible.value = true
                val obj =
                    preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
                val schoolId = obj.user.schoolId
                val list = VotingList(null, schoolId, title)
                api.createList(obj.session, obj.user.schoolId, list)
                    .flatMap {
                        // Only the first list in the reply is used, and its id and schoolId
                        // address the option upload.
                        val l = it.lists[0]
                        // number the options by position and attach them to the newly created list
                        answer.mapIndexed { i, option ->
                            val index = i
                            // apply changes each option in place, so the answer list itself
                            // carries the new values into createListOptions. In the example above,
                            // "A" gets id 0 and "B" gets id 1, both with the new list's id.
                            option.apply {
                                id = index
                                listId = l.id!!
                            }
                        }
                        api.createListOptions(obj.session, l.schoolId, l.id!!, answer)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (!it.isSuccess) {
                            throw Exception()
                        } else {
                            // Loading is hidden only after the option upload succeeds, not after
                            // the list creation alone.
                            loadingVisible.value = false
                            commands.value = ViewCommand(
                                ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT,
                                Activity.RESULT_OK
                            )
                        }
                    }, {
                        commands.value = ViewCommand(
                            ViewCommand.CommandType.SHOW_SNACKBAR,
                            context.getString(R.string.generic_error)
                        )
                        loadingVisible.value = false
                    })

            }
        }
    }

}
