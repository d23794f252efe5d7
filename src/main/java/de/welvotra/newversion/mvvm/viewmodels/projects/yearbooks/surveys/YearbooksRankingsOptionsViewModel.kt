/*
 * Backs a screen where the user answers one ranking question, either by picking an entry from a
 * list or by typing free text, and saves the answer through ABIHomeAPI. loadInfo must run first:
 * it stores the payload, question id and answer type, then publishes the question, the current
 * answer and the filtered entries through the live data fields. onItemClicked and onFreeText build
 * a VotingRankingAnswer, send a create or edit request on an io thread, and handle the result on
 * the main thread. answerSaved and the two saved answers keep the outcome of a successful pick, so
 * later picks in the same session build on it.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.surveys

import android.content.Context

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.VotingRankingAnswer
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetRankingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YearbooksRankingsOptionsViewModel : BaseViewModel()
{
    val loadingVisible = SingleLiveEvent<Boolean>()
    val options = SingleLiveEvent<List<Voting.TargetList.Entry>>()
    val deadline = SingleLiveEvent<String>()
    val selected = SingleLiveEvent<String>()
    val question = SingleLiveEvent<String>()
    val freeText = MutableLiveData<String>()

    private lateinit var ranking: GetRankingsAPIResponse.Payload
    /**
     * Chooses which slot a pick fills: 1 is the first answer, 2 the second, and any other value
     * means free text. It stays -1 until loadInfo runs.
     */
    private var answerType = -1
    private var questionId = -1
    /**
     * Set after a successful pick. From then on, picks reuse savedAnswer1 and savedAnswer2 instead
     * of the slots in the loaded payload, which this code never updates after a save.
     */
    private var answerSaved = false
    private var savedAnswer1: String? = null
    private var savedAnswer2: String? = null

    fun loadInfo(ranking: GetRankingsAPIResponse.Payload, questionId: Int, answerType: Int): Unit
    {
        this.ranking = ranking
        this.questionId = questionId
        this.answerType = answerType

        // first throws when no question has this id. A null questions list gives null instead and
        // leaves the question empty.
        val selectedQuestion = ranking.questions?.first { it.id == questionId  }
        this.question.value = selectedQuestion?.question

        val answer = ranking.answers?.firstOrNull {  it.questionId == selectedQuestion?.id }

        when (answerType)
        {
            // A missing or blank stored answer publishes null, so no entry shows as selected.
            1 -> selected.value = if (answer?.answer.isNullOrBlank()) null else answer?.answer!!

            2 -> selected.value = if (answer?.answerSecond.isNullOrBlank()) null else answer?.answerSecond!!

            else -> freeText.postValue(answer?.answerFree ?: "")
        }

        // Only the first list of the payload is used. An entry is kept when the question's gender
        // ordinal is Undefined or Both, or equals the entry's gender. If no question was found,
        // every entry is dropped.
        val boysList = ranking.lists!![0].entries?.filter { selectedQuestion != null && (selectedQuestion.gender == User.Gender.Undefined.ordinal || selectedQuestion.gender == User.Gender.Both.ordinal || selectedQuestion.gender == it.gender)  }
        options.value = boysList
    }

    fun sort()
    {
        // Needs options set by loadInfo first. The sorted list replaces the old one, so later
        // indexes refer to the sorted order.
        val sorted = options.value!!.sortedBy { it.name  }
        options.value = sorted
    }

    fun onItemClicked(context: Context, preferencesResources: PreferencesResources, api: ABIHomeAPI, index: Int)
    {
        loadingVisible.value = true

        val response = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        // index counts positions in the current options list, so after sort() it points into the
        // sorted order.
        var answerIdx = options.value!![index].id!!
        val existingAnswer = ranking.answers?.firstOrNull { it.questionId == questionId }

        // For example, with answerType 1 and a clicked entry id of 7, answer1 becomes "7" while
        // answer2 keeps the saved or stored second answer.
        var answer1: String? = if (answerSaved) savedAnswer1 else existingAnswer?.answer // Data is provided as number -> IDs

        if (answerType == 1)
            answer1 = answerIdx.toString()

        var answer2: String? = if (answerSaved) savedAnswer2 else existingAnswer?.answerSecond // Data is provided as number -> IDs

        if (answerType == 2)
            answer2 = answerIdx.toString()

        val currentAnswer = ranking.answers?.firstOrNull { it.questionId == questionId }

        // With no stored or saved answer for this question a new one is created, otherwise the
        // stored one is edited.
        val observable = if (currentAnswer == null)
        {
            val votingAnswer = VotingRankingAnswer(questionId,  ranking.voting?.schoolId!!, ranking.voting?.id!!, response.user.id, answer1, answer2, "")

            // When answerSaved is set but the payload holds no answer, an earlier pick in this
            // session already created one, so that answer is edited instead of created again.
            if (answerSaved)
                api.editRankingAnswer(response.session, response.user.schoolId, response.user.id, ranking.voting?.id!!, votingAnswer)
            else
                api.createRankingAnswer(response.session, response.user.schoolId, response.user.id, ranking.voting?.id!!, votingAnswer)
        }
        else
        {
            // An existing answer keeps its own ids and free text; only the two slots change.
            val votingAnswer = VotingRankingAnswer( currentAnswer.questionId,  currentAnswer.schoolId, currentAnswer.votingId, currentAnswer.userId, answer1, answer2, currentAnswer.answerFree)

            api.editRankingAnswer(response.session, response.user.schoolId, response.user.id, ranking.voting?.id!!, votingAnswer)
        }

            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // A response without success raises an exception, so the saved state below is
                    // only updated on success.
                    if (!it.isSuccess)
                        throw Exception()

                    // selected holds the entry id as a string, the same form the stored answers
                    // use.
                    selected.value = answerIdx.toString()
                    answerSaved = true
                    savedAnswer1 = answer1
                    savedAnswer2 = answer2
                    loadingVisible.value = false

                },{

                    commands.value =
                        ViewCommand(
                            ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)
                        )
                    loadingVisible.value = false

                })
    }

    fun onFreeText(context: Context, preferencesResources: PreferencesResources, api: ABIHomeAPI, value: String)
    {
        loadingVisible.value = true

        val response = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        val existingAnswer = ranking.answers?.firstOrNull { it.questionId == questionId }

        val observable = if (existingAnswer == null)
        {
            // A new free-text answer stores empty strings in both slots; an existing one keeps its
            // stored slots below.
            val votingAnswer = VotingRankingAnswer(questionId,  ranking.voting?.schoolId!!, ranking.voting?.id!!, response.user.id, "", "", value)
            api.createRankingAnswer(response.session, response.user.schoolId, response.user.id, ranking.voting?.id!!, votingAnswer)
        }
        else
        {
            val votingAnswer = VotingRankingAnswer( existingAnswer.questionId,  existingAnswer.schoolId, existingAnswer.votingId, existingAnswer.userId, existingAnswer.answer, existingAnswer.answerSecond, value)
            api.editRankingAnswer(response.session, response.user.schoolId, response.user.id, ranking.voting?.id!!, votingAnswer)
        }

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                if (!it.isSuccess)
                    throw Exception()

                loadingVisible.value = false
                // Success closes the screen with result -1, the same command onBackPressed sends.
                commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, -1)

            },{

                commands.value =
                    ViewCommand(
                        ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)
                    )

                loadingVisible.value = false

            })
    }

    fun onBackPressed()
    {
        // Leaves the screen with result -1 and saves nothing.
        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, -1)
    }

}
