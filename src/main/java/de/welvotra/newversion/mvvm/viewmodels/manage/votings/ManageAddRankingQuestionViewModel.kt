/*
 * Checks a ranking question's title and posts the question to a voting. The form's gender choice
 * and its two only-gender flags become the question's restriction value. The login payload stored
 * under "login_response" supplies the session and school id, and loadingVisible brackets the
 * request. The outcome reaches the view through the inherited commands: a snackbar on failure, or
 * finishing with RESULT_OK on success.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.votings

import android.app.Activity
import android.content.Context

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.VotingRankingQuestion
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageAddRankingQuestionViewModel : BaseViewModel() {

    /**
     * Goes true once the title passes and back to false in either request handler.
     */
    val loadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val deadline: SingleLiveEvent<String?> = SingleLiveEvent()

    fun addButtonClicked(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        votingId: Int,
        title: String,
        type: Int,
        gender: Int,
        onlyWomen: Boolean,
        onlyMen: Boolean
    ) {
        // isBlank also rejects a title made only of spaces, such as "   ", which the isEmpty
        // checks in the other two view models would let through.
        if (title.isBlank()) {
            commands.value = ViewCommand(
                ViewCommand.CommandType.SHOW_SNACKBAR,
                context.getString(R.string.manage_add_ranking_no_title)
            )
        } else {
            loadingVisible.value = true
            val obj =
                preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
            // 1 when the question is restricted to the selected gender, otherwise 0
            val genderRestriction = if ((gender == 2 && onlyWomen) || (gender == 1 && onlyMen)) 1 else 0
            // gender keeps the chosen gender even when genderRestriction is 0. For example,
            // gender 2 with onlyWomen gives a restriction of 1, while gender 1 with onlyWomen
            // gives 0.
            val question = VotingRankingQuestion(
                question = title,
                type = type,
                gender = gender,
                onlyOtherGender = genderRestriction
            )
            // The subscription is kept in the inherited compositeDisposable. The request runs on
            // the io scheduler, and both handlers run on the main thread, where they update
            // loadingVisible and commands.
            compositeDisposable.add(api.createRankingQuestion(obj.session, obj.user.schoolId, votingId, question)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccess) {
                        throw Exception()
                    } else {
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
                }))
        }
    }

}
