/*
 * Backs the screen for writing a new profile question or editing an existing one. setBundle seeds
 * the edit state from a Bundle of extras: the button label, the original text, the id and the
 * position. onAddClick compares the entered text with that original. It then closes the screen,
 * creates a question when no id is set, or alters the question with the stored id. Success
 * finishes the screen with RESULT_OK, and failure shows a generic-error snackbar.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.profile

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ProfileQuestion
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageProfilePageNewQuestionViewModel : BaseViewModel() {

    val loadingVisible: SingleLiveEvent<Boolean> get() = mLoadingVisible
    val question: SingleLiveEvent<String> get() = mQuestion
    val button: SingleLiveEvent<String> get() = mButton

    /**
     * Set only by setBundle. A null mId means create mode in onAddClick, and mPosition is read
     * only in edit mode.
     */
    private var mId: Int? = null
    private var mPosition: Int? = null
    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    private val mQuestion = SingleLiveEvent<String>()
    private val mButton = SingleLiveEvent<String>()
    /**
     * Original question text, empty for a new question. onAddClick skips the request when the
     * entered text equals it.
     */
    private var mText = ""

    fun onAddClick(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        question: String
    ) {
        // Nothing changed, just close the screen
        if (question == mText) {
            // The comparison is case-sensitive, so a change in capitalization alone counts as
            // a change. An empty field on a fresh screen also closes without a request.
            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
            return
        }

        mLoadingVisible.value = true
        val loginResponse =
            preferencesResources.getObj<LoginAPIResponse.Payload>(
                "login_response",
                LoginAPIResponse.Payload::class.java
            )

        val id = mId
        // Create sends a ProfileQuestion with a null id and position 0. Alter reuses the stored id
        // and position so the question keeps its place. Both carry the school id from the login
        // payload.
        val observable: Observable<out BaseAPIResponse> = if (id == null) {
            api.createProfileQuestion(
                loginResponse.session,
                loginResponse.user!!.schoolId!!,
                ProfileQuestion(null, question, 0, loginResponse.user.schoolId, 0, "", "0")
            )
        } else {
            api.alterProfileQuestion(
                loginResponse.session,
                loginResponse.user!!.schoolId!!,
                id,
                ProfileQuestion(id, question, 0, loginResponse.user.schoolId, mPosition!!, "", "0")
            )
        }

        val disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only the error path clears loadingVisible; on success the screen is closed
                    // instead.
                    if (!it.isSuccess)
                        throw Exception()
                    commands.value =
                        ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
                },
                {
                    commands.value =
                        ViewCommand(
                            ViewCommand.CommandType.SHOW_SNACKBAR,
                            context.getString(R.string.generic_error)
                        )
                    mLoadingVisible.value = false
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * With no extras, the view model stays in create mode with an empty original text. Otherwise
     * the button label becomes the save string. Bundle.getInt returns 0 for a missing key, so mId
     * and mPosition are then always non-null, and onAddClick takes the alter path even without a
     * question_id.
     */
    fun setBundle(extras: Bundle?, context: Context) {
        if (extras == null)
            return

        mButton.value = context.getString(R.string.save)
        mText = extras.getString("question_title") ?: ""
        mId = extras.getInt("question_id")
        mPosition = extras.getInt("question_position")
        // The question field is prefilled only when a non-empty title was passed.
        if (!TextUtils.isEmpty(mText))
            mQuestion.value = mText
    }
}
