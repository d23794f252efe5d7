/*
 * Edits the free-text answer to one yearbook profile question and saves it to the server.
 * setBundle must run first: it stores the question and answer from the extras and publishes the
 * title, the current text and the character limit. onSubmitClicked then either closes without
 * changes or sends the new text and returns the updated question as the activity result.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks

import android.app.Activity.RESULT_OK
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.profile.PutAnswerAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YearbooksProfileNewAnswerTextViewModel : BaseViewModel() {

    private lateinit var mQuestionAndAnswer: ProfileQuestionAndAnswer
    private val mTitle = MutableLiveData<String>()
    private val mAnswer = MutableLiveData<String>()
    private val mCharLimit = MutableLiveData<Int>()
    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    /**
     * Read-only views of the private live data, so only this model can change them.
     */
    val title: LiveData<String>
        get() = mTitle
    val answer: LiveData<String>
        get() = mAnswer
    val charLimit: LiveData<Int>
        get() = mCharLimit
    val loadingVisible: LiveData<Boolean>
        get() = mLoadingVisible

    fun onSubmitClicked(message: String, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        // Submitting the unchanged text closes the screen without a result and without a network
        // call.
        if (message == mQuestionAndAnswer.answer.answer) {
            commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
            return
        }
        mLoadingVisible.postValue(true)
        // The updated copy is built before the request but is only returned once the server
        // reports success.
        val answer = mQuestionAndAnswer.answer.copy(answer = message)
        val newQuestion = mQuestionAndAnswer.copy(answer = answer)
        val loginPayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val session = loginPayload.session
        val single = api.setAnswer(
            session,
            loginPayload.user.schoolId,
            loginPayload.user.id,
            PutAnswerAPIRequest(
                mQuestionAndAnswer.answer.id,
                message
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response that is not successful throws here instead of finishing with a
                // result.
                if(!it.isSuccess){
                    throw Exception()
                }
                commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, RESULT_OK, Bundle().apply {
                    putParcelable("yearbook_profile:question_answers", newQuestion)
                }))
                mLoadingVisible.value = false
            }, {
                // Any failure closes the screen without a result or an error message.
                mLoadingVisible.value = false
                commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
            })

        compositeDisposable.add(single)
    }

    fun setBundle(extras: Bundle){
        mQuestionAndAnswer = extras.getParcelable("yearbook_profile:question_answers")
            ?: throw RuntimeException("Missing Parcelable with key BUNDLE_YEARBOOK_PROFILE_QUESTION_ANSWERS")

        mTitle.postValue(mQuestionAndAnswer.question.question)
        mAnswer.postValue(mQuestionAndAnswer.answer.answer)
        // The limit is -1 when the extras carry none.
        mCharLimit.postValue(extras.getInt("yearbook_profile:question_answer_char_limit", -1))
    }

}
