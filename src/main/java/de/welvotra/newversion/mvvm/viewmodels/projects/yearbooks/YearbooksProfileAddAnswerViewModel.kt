/*
 * Lets the user choose answers to one yearbook profile question from the current answers, server
 * suggestions and self-written entries, then hands back the chosen set. loadInfo must run first:
 * it reads the question from the bundle, fills answersList with the current answers, marks their
 * ids in currentAnswersList and then appends the fetched suggestions. toggleAnswer and
 * saveCustomAnswer change those two collections and republish the merged list through
 * answersObservable. finish keeps the selected answers and returns them as the activity result.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ProfileSuggestedAnswer
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileNewAnswerActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YearbooksProfileAddAnswerViewModel : BaseViewModel() {

    val loadingVisible = SingleLiveEvent<Boolean>()
    private lateinit var questionAndAnswers: ProfileQuestionAndAnswer
    /**
     * Ids of the selected answers; because it is a set, adding an id that is already selected
     * leaves a single entry.
     */
    private val currentAnswersList = hashSetOf<Int>()
    /**
     * Every answer the screen offers, selected or not, in insertion order; the display order comes
     * from updateAnswersList.
     */
    private val answersList = ArrayList<ProfileSuggestedAnswer>()

    val titleObservable = MutableLiveData<String>()
    val answersObservable = MutableLiveData<List<SelectedProfileAnswer>>()

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, bundle: Bundle) {
        loadingVisible.value = true

        val data: ProfileQuestionAndAnswer = bundle.getParcelable("yearbook_profile:question_answers") ?: throw IllegalArgumentException("Missing BUNDLE_YEARBOOK_PROFILE_QUESTION_ANSWERS")
        questionAndAnswers = data

        val currentAnswer = questionAndAnswers.answer
        // answerId and poolAnswers are parallel lists, so poolAnswers needs at least as many
        // entries as answerId or the index lookup throws.
        currentAnswer.answerId.forEachIndexed { i, answerId ->
            val answerIdInt = answerId.toInt()
            currentAnswersList.add(answerIdInt)
            answersList.add(
                ProfileSuggestedAnswer(
                    answerId,
                    currentAnswer.poolId,
                    currentAnswer.poolAnswers[i]
                )
            )
        }

        titleObservable.postValue(questionAndAnswers.question.question)

        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val poolId = questionAndAnswers.question.poolId
        val single = api.getProfileSuggestedAnswers(loginResponse.session, loginResponse.user.schoolId, poolId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Suggestions whose id is already a current answer are dropped, so an answer
                // picked earlier does not appear twice.
                it.profileAnswers
                    .filter { !currentAnswersList.contains(it.id.toInt()) }
                    .forEach { answersList.add(it) }
                updateAnswersList()
                loadingVisible.value = false
            }, {
                commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                loadingVisible.value = false
            })

        compositeDisposable.add(single)
    }

    private fun updateAnswersList(){
        // Each answer is paired with its selection state and ordered by numeric id, so custom
        // answers with negative ids come first.
        answersObservable.postValue(answersList
            .map { SelectedProfileAnswer(
                it,
                currentAnswersList.contains(it.id.toInt())
            ) }
            .sortedBy { it.profileAnswer.id.toInt() }
        )
    }

    fun addCustomAnswer() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, YearbooksProfileNewAnswerActivity::class.java, 1039))
    }

    /**
     * Unchecking an id that is not selected changes nothing, and the whole list is republished
     * either way.
     */
    fun toggleAnswer(answer: ProfileSuggestedAnswer, isChecked: Boolean){
        if(isChecked){
            currentAnswersList.add(answer.id.toInt())
        }else{
            currentAnswersList.remove(answer.id.toInt())
        }
        updateAnswersList()
    }

    fun saveCustomAnswer(answer: ProfileSuggestedAnswer) {
        // custom answers get an id below every existing one
        val newId = minOf(answersList
            .map { it.id.toInt() }
            .minOrNull() ?: 0, 0) - 1

        // The new answer takes the question's pool id, and only the text is read from the incoming
        // answer. With ids -1 and 3 present, the minimum -1 gives -2.
        val newAnswer = ProfileSuggestedAnswer(
            newId.toString(),
            questionAndAnswers.question.poolId,
            answer.answer
        )

        // With ids 4 and 7 the new id is -1, and with no answers it is -1. A custom answer starts
        // out selected.
        currentAnswersList.add(newId)
        answersList.add(newAnswer)

        updateAnswersList()
    }


    fun finish() {
        // Sorting by numeric id keeps answerId and poolAnswers aligned index by index in the
        // result.
        val selectedAnswers = answersList
            .filter { currentAnswersList.contains(it.id.toInt()) }
            .sortedBy { it.id.toInt() }

        // copy keeps every other field of the original answer and replaces only the two parallel
        // lists.
        val finalAnswer = ProfileQuestionAndAnswer(
            questionAndAnswers.question,
            questionAndAnswers.answer.copy(
                answerId = selectedAnswers.map { it.id }.toMutableList(),
                poolAnswers = selectedAnswers.map { it.answer }.toMutableList()
            )
        )

        commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, RESULT_OK, Bundle().apply {
            putParcelable("yearbook_profile:selected_options", finalAnswer)
        }))
    }
}
