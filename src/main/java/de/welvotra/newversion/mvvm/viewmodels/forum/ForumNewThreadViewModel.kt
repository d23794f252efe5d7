/*
 * Creates a new forum thread in two steps: a title is validated and kept first, then
 * createNewThread creates the forum with that title and posts the given message as its first
 * entry. The request uses whatever title submitTitle last accepted, so submitTitle has to succeed
 * first. Progress goes out through loadingObservable, and the outcome goes through commands as
 * either a finished activity with RESULT_OK or a snackbar.
 */
package de.welvotra.newversion.mvvm.viewmodels.forum

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.forum.PostForumMessagesAPIRequest
import de.welvotra.newversion.mvvm.models.forum.PostForumsAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForumNewThreadViewModel : BaseViewModel() {
    val loadingObservable = MutableLiveData<Boolean>()
    val titleObservable = MutableLiveData<Boolean>()
    /**
     * Last non-blank title accepted by submitTitle; empty until one is.
     */
    private var title = ""

    fun submitTitle(context: Context, title: String) {
        // A blank title keeps any earlier accepted title and only shows the error snackbar, and
        // titleObservable reports false for it.
        if (title.isNotBlank()) {
            this.title = title
        } else {
            commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.forum_new_thread_error_title_empty)))
        }
        titleObservable.postValue(title.isNotBlank())
    }

    @SuppressLint("CheckResult")
    fun createNewThread(context: Context, message: String, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        loadingObservable.postValue(true)
        val response = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        val forumTitle = PostForumsAPIRequest(title)
        val postMessageRequest = PostForumMessagesAPIRequest(message)
        api.postForums(response.session, response.user.schoolId, forumTitle)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Throwing turns a failed or empty create response into an error for the
                    // failure callback; otherwise the id of the first returned forum receives the
                    // message.
                    if (!it.isSuccess || it.forums.isEmpty()) {
                        throw Exception()
                    }
                    api.postForumMessages(response.session, response.user.schoolId, it.forums[0].id, postMessageRequest)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                }.subscribe({
                    // In RxJava 2 an exception thrown in the success callback is routed to the
                    // error callback, so a rejected message also ends in the snackbar path.
                    if (!it.isSuccess) throw Exception()
                    // Loading is not reset here, since the screen closes with RESULT_OK.
                    commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK))
                }, {
                    loadingObservable.postValue(false)
                    commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                })
    }
}
