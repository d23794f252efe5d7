/*
 * Shows the comments addressed to the logged-in user and lets the user report or delete one of
 * them. fetchData loads the list and drops comments with the deleted status. reportComment and
 * deleteComment both send a status change through updateCommentStatus, which reloads the whole
 * list through fetchData on success. The loading event is raised before each request and cleared
 * when the list or an error arrives.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.comments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Comment
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.comment.GetCommentsForUserAPIResponse
import de.welvotra.newversion.mvvm.models.comment.PutCommentStatusAPIRequest
import de.welvotra.newversion.mvvm.models.comment.PutCommentStatusAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class YearbooksCommentsForMeViewModel : BaseViewModel() {
    private val mLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * A MutableLiveData keeps the last list and hands it to each new observer.
     */
    private val mComments: MutableLiveData<List<Comment>> = MutableLiveData()

    val loading: SingleLiveEvent<Boolean>
        get() = mLoading

    val comments: MutableLiveData<List<Comment>>
        get() = mComments

    fun fetchData(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        // postValue is used throughout this class, so each update reaches observers asynchronously
        // on the main thread.
        mLoading.postValue(true)
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        compositeDisposable.add(api.getCommentsForUser(loginResponse.session, loginResponse.user.schoolId, loginResponse.user.id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<GetCommentsForUserAPIResponse> {
                override fun accept(t: GetCommentsForUserAPIResponse) {
                    if (t.isSuccess) {
                        mLoading.postValue(false)
                        // Deleted comments are removed by comparing against the numeric status id
                        // from Comment.getStatusIdByStatus, so a comment deleted via deleteComment
                        // disappears after the reload.
                        mComments.postValue(t.comments.filter { it.status != Comment.getStatusIdByStatus(Comment.Status.Deleted) })
                    } else {
                        // An unsuccessful response shows the server's message when one is present,
                        // falls back to the generic error otherwise, and then closes the screen.
                        commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, t.message ?: context.getString(R.string.generic_error)))
                        commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    mLoading.postValue(false)
                    // A network failure likewise shows the generic error and then closes the
                    // screen.
                    commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                    commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
                }
            }))
    }

    fun reportComment(context: Context, comment: Comment, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoading.postValue(true)
        // Report and delete differ only in the status id they send. Both leave loading raised
        // until the reload or the error path clears it.
        val request = PutCommentStatusAPIRequest(Comment.getStatusIdByStatus(Comment.Status.Reported))
        updateCommentStatus(context, request, api, preferencesResources, comment)
    }

    fun deleteComment(context: Context, comment: Comment, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoading.postValue(true)
        val request = PutCommentStatusAPIRequest(Comment.getStatusIdByStatus(Comment.Status.Deleted))
        updateCommentStatus(context, request, api, preferencesResources, comment)
    }

    private fun updateCommentStatus(context: Context, statusRequest: PutCommentStatusAPIRequest, api: ABIHomeAPI, preferencesResources: PreferencesResources, comment: Comment) {
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        // The request path uses the comment's own school id and recipient id rather than the
        // logged-in user's ids; only the session comes from the login payload.
        compositeDisposable.add(api.putCommentStatus(loginResponse.session, comment.schoolId, comment.recipientId, comment.id, statusRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<PutCommentStatusAPIResponse> {
                override fun accept(t: PutCommentStatusAPIResponse) {
                    // Throwing inside the success consumer sends an unsuccessful response to the
                    // error consumer. It then shows the same snackbar as a network failure but,
                    // unlike fetchData, keeps the screen open.
                    if (!t.isSuccess) { throw Exception() }
                    // On success the list is fetched again rather than edited locally, which keeps
                    // the filter in fetchData as the one place deleted comments are dropped.
                    fetchData(context, api, preferencesResources)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    mLoading.postValue(false)
                    commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                }
            }))
    }
}
