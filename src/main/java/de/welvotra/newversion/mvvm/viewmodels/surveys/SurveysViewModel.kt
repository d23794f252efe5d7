/*
 * Loads the questions of one survey and toggles the signed-in user's answers to their options,
 * publishing results through one-shot live events. setBundle supplies the survey id that fetchData
 * sends; without it the initial -1 is sent. fetchData posts the question list, and optionClicked
 * reads that cached list to choose between editing an existing answer, creating a new one or
 * refusing. createAnswer and editAnswer run the request on an IO thread, handle the reply on the
 * main thread, patch the cached list in place and post it again. Every request shows the loading
 * flag first, hides it when the reply or error arrives, and reads the stored login payload for the
 * session, school and user ids.
 */
package de.welvotra.newversion.mvvm.viewmodels.surveys

import android.content.Context
import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.SHOW_SNACKBAR
import de.welvotra.newversion.mvvm.models.VotingSurveyAnswer
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.EditSurveyAnswerAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetSurveysAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SurveysViewModel: BaseViewModel() {

    /**
     * Shown as true when a request starts and set back to false in each reply and error handler.
     */
    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    private val mQuestions = SingleLiveEvent<List<GetSurveysAPIResponse.Payload>>()

    /**
     * Stays -1 until setBundle runs; Bundle.getInt yields 0 when the key is absent.
     */
    private var mSurveyId = -1

    val loadingVisibleObservable: SingleLiveEvent<Boolean> get() = mLoadingVisible
    val questionsObservable: SingleLiveEvent<List<GetSurveysAPIResponse.Payload>> get() = mQuestions

    fun setBundle(bundle: Bundle) {
        mSurveyId = bundle.getInt("survey_id")
    }

    /**
     * On success the payload replaces the question list that optionClicked and both answer
     * callbacks later read; an unsuccessful response or a thrown error becomes a snackbar command
     * instead.
     */
    fun fetchData(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.postValue(true)
        val user = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        compositeDisposable.add(api.getSurveys(user.session, user.user.schoolId, mSurveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Consumer<GetSurveysAPIResponse> {
                override fun accept(response: GetSurveysAPIResponse) {
                    mLoadingVisible.postValue(false)
                    if (response.isSuccess) {
                        mQuestions.postValue(response.payload)
                    } else {
                        commands.postValue(ViewCommand(SHOW_SNACKBAR, response.message as String))
                    }
                }

            }, object: Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    mLoadingVisible.postValue(false)
                    commands.postValue(ViewCommand(SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                }

            }))
    }

    /**
     * Works only on the list already posted by fetchData; when no question matches questionId,
     * nothing inside the let block runs.
     */
    fun optionClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, questionId: Int, optionId: Int) {
        mLoadingVisible.postValue(true)
        mQuestions.value?.firstOrNull { it.questionId == questionId }?.let { question ->
            val answer = question.answers?.firstOrNull { it.optionId == optionId }
            // A missing answers list counts as zero active answers.
            val activeAnswers = question.answers?.count { it.active == 1 } ?: 0
            if (answer != null) {
                // Turning an answer on is refused once the limit is reached, for example with
                // repliesAllowedCount 2 and two active answers; turning an active answer off is
                // always let through.
                if (answer.active == 0 && question.repliesAllowedCount <= activeAnswers) {
                    commands.postValue(ViewCommand(SHOW_SNACKBAR, context.getString(R.string.survey_question_too_many_answers)))
                    mLoadingVisible.postValue(false)
                    return
                }
                // Sends a copy of the existing answer with its active flag flipped, 1 to 0 or 0 to
                // 1.
                editAnswer(context, api, preferencesResources, VotingSurveyAnswer(
                    answer.userId,
                    answer.optionId,
                    answer.schoolId,
                    answer.questionId,
                    answer.votingId,
                    if (answer.active == 1) 0 else 1)
                )
            } else if (question.repliesAllowedCount > activeAnswers) {
                // No answer exists yet for this option and the limit still has room, so a new
                // active answer is built from the option and the stored user.
                val user = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
                // Throws when the option id is not among the question's options either.
                question.options?.firstOrNull { it.id == optionId }?.let {
                    createAnswer(context, api, preferencesResources, VotingSurveyAnswer(
                        user.user.id,
                        it.id,
                        user.user.schoolId,
                        it.questionId,
                        it.votingId,
                        1)
                    )
                } ?: throw IllegalArgumentException("No available answer or option.")
            } else {
                // No answer exists for this option and the active answers already fill the allowed
                // count.
                commands.postValue(ViewCommand(SHOW_SNACKBAR, context.getString(R.string.survey_question_too_many_answers)))
                mLoadingVisible.postValue(false)
            }
        }
    }

    /**
     * Adds the answers returned by the server to the cached question and reposts the list, so the
     * view updates without loading everything again.
     */
    private fun createAnswer(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, votingSurveyAnswer: VotingSurveyAnswer) {
        val response = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        compositeDisposable.add(api.createSurveyAnswer(response.session, response.user.schoolId, response.user.id, votingSurveyAnswer.votingId, votingSurveyAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Consumer<EditSurveyAnswerAPIResponse> {
                override fun accept(response: EditSurveyAnswerAPIResponse) {
                    mLoadingVisible.postValue(false)
                    if (response.isSuccess) {
                        val questions = mQuestions.value
                        val question = questions?.firstOrNull { it.questionId == votingSurveyAnswer.questionId }
                        if (question != null && question.answers == null) {
                            // The question had no answer list yet, so the questions are loaded again.
                            fetchData(context, api, preferencesResources)
                            return
                        }
                        (question?.answers as ArrayList<VotingSurveyAnswer>).addAll(response.answers)
                        // Posts the same list object again so observers are notified of the
                        // change.
                        mQuestions.postValue(questions)
                    } else {
                        commands.postValue(ViewCommand(SHOW_SNACKBAR, response.message as String))
                    }
                }

            }, object: Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    mLoadingVisible.postValue(false)
                    commands.postValue(ViewCommand(SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                }

            }))
    }

    /**
     * Copies the active flag of the first answer in the reply onto the cached answer with the same
     * option id, then reposts the list.
     */
    private fun editAnswer(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, votingSurveyAnswer: VotingSurveyAnswer) {
        val response = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        compositeDisposable.add(api.editSurveyAnswer(response.session, response.user.schoolId, response.user.id, votingSurveyAnswer.votingId, votingSurveyAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Consumer<EditSurveyAnswerAPIResponse> {
                override fun accept(response: EditSurveyAnswerAPIResponse) {
                    mLoadingVisible.postValue(false)
                    if (response.isSuccess) {
                        val questions = mQuestions.value
                        val question = questions?.firstOrNull { it.questionId == votingSurveyAnswer.questionId }
                        // The match is made by option id only, inside the question found by the
                        // submitted answer's question id.
                        question?.answers?.firstOrNull { it.optionId == response.answers[0].optionId }?.let {
                            it.active = response.answers[0].active
                        }
                        // Posted even when no cached answer matched, so observers receive the list
                        // unchanged.
                        mQuestions.postValue(questions)
                    } else {
                        commands.postValue(ViewCommand(SHOW_SNACKBAR, response.message as String))
                    }
                }

            }, object: Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    mLoadingVisible.postValue(false)
                    commands.postValue(ViewCommand(SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                }

            }))
    }
}
