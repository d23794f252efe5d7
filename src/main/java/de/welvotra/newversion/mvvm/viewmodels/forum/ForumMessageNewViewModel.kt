/*
 * Posts a new message to a forum and closes the screen. setBundle must run before onSubmitClicked,
 * because the forum id is read from mBundle. An empty message finishes the screen without any
 * request. A successful post finishes with RESULT_OK and returns the same bundle; any failure
 * shows a generic error snackbar.
 */
package de.welvotra.newversion.mvvm.viewmodels.forum

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.forum.PostForumMessagesAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForumMessageNewViewModel : BaseViewModel() {

    val loadingVisible = SingleLiveEvent<Boolean>()

    /**
     * lateinit, so reading it before setBundle throws.
     */
    private lateinit var mBundle: Bundle

    fun onSubmitClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, message : String) {

        // Null and "" are both treated as empty, but a whitespace-only message is still sent.
        if(TextUtils.isEmpty(message)){

            commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))

            return
        }

        val loginResponsePayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        val mReq = PostForumMessagesAPIRequest(message)

        val session = loginResponsePayload.session
        val schoolId = loginResponsePayload.user.schoolId
        // getInt yields 0 when the bundle has no forum_id.
        val forumId = mBundle.getInt("forum_id")

        compositeDisposable.add(api.postForumMessages(session, schoolId, forumId, mReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ saveResponse ->

                    if (saveResponse.isSuccess) {

                        // Passing mBundle back hands forum_id to the caller with the result.
                        commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK, mBundle))

                    } else {

                        // An exception thrown in the success consumer is routed to the error
                        // consumer, so an unsuccessful response and a network failure show the
                        // same snackbar.
                        throw Exception()
                    }

                }, { _ ->
                    commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))

                    // Only failure clears it here; on success the screen finishes instead.
                    loadingVisible.value = false
                }))

    }

    fun setBundle(bundle: Bundle) {

        this.mBundle = bundle
    }
}
