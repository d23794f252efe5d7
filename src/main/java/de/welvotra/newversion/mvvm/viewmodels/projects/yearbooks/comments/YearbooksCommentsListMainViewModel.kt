/*
 * Drives a screen listing the yearbook comments addressed to one user. The extras overload of
 * loadInfo must run first, because it stores the lateinit Bundle that the other loadInfo,
 * onItemClicked and addButtonClicked read. That overload decodes the comment list passed in as
 * JSON, publishes the title and comments, and loads the user's photo. The network overload
 * refetches the logged-in user's comments and keeps those for the same recipient. Item clicks,
 * deletes and the add button act on mCommentsList by position and reuse the Bundle to open
 * YearbooksNewCommentActivity with request code 1005.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.comments

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Comment
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.comment.CommentDeleteRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksNewCommentActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YearbooksCommentsListMainViewModel : BaseViewModel() {
    /**
     * Mutated in place by onItemClicked and addButtonClicked, then passed on whole, so each launch
     * carries every key set earlier.
     */
    private lateinit var mExtras: Bundle

    private val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val mComments: SingleLiveEvent<List<Comment>> = SingleLiveEvent()
    private val mPhoto: SingleLiveEvent<Bitmap> = SingleLiveEvent()
    // Picasso holds a Target only weakly, so the photo's target is kept here until it has loaded.
    private var mPhotoTarget: Target? = null
    private val mTitle: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Item positions from the list refer to this list; reloads and deletes replace it with a new
     * list rather than editing it.
     */
    private var mCommentsList: MutableList<Comment> = mutableListOf()

    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible
    /**
     * Publishes the comment list, despite the property name.
     */
    val user: SingleLiveEvent<List<Comment>>
        get() = mComments
    val title: SingleLiveEvent<String>
        get() = mTitle
    val photo: SingleLiveEvent<Bitmap>
        get() = mPhoto

    fun loadInfo(preferencesResources: PreferencesResources, extras: Bundle, gson: Gson, picasso: Picasso) {
        // Set with value, so this must be called on the main thread.
        mLoadingVisible.value = true

        mExtras = extras

        val userId = extras.getInt("user_id")
        mTitle.postValue(extras.getString("user_name"))

        val commentsToken = object : TypeToken<ArrayList<Comment>>() {}.type
        // The type token makes Gson build an ArrayList<Comment>, which fits the MutableList field.
        mCommentsList = gson.fromJson(extras.getString("user_comment"), commentsToken)

        mComments.postValue(mCommentsList)

        // The stored login payload supplies the school id for the photo URL.
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        // The URL combines the logged-in user's school id with the viewed user's id from the
        // extras.
        val yearbookPhotoUrl = String.format(
                "https://www.yearbook-service.example/API/schools/%s/users/%s/steckbrief/fotos/neues_foto?qqfile=image.jpg",
                loginResponse.user.schoolId, userId)

        picasso.load(yearbookPhotoUrl)
                .error(R.drawable.avatar)
                .placeholder(R.drawable.avatar)
                .into(object : Target {
                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        e?.printStackTrace()
                    }

                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        // postValue hands the bitmap to the main thread.
                        mPhoto.postValue(bitmap)
                    }
                }.also { mPhotoTarget = it })

        // The Picasso request runs asynchronously, so loading is cleared before the photo arrives.
        mLoadingVisible.value = false
    }

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true

        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        // Fetches the comments of the logged-in user, not only those for the viewed user; the
        // filter below narrows them.
        compositeDisposable.add(api.getCommentsByUser(loginResponse.session, loginResponse.user.schoolId, loginResponse.user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it.isSuccess) {
                                mCommentsList = mutableListOf()
                                for (comment in it.payload.comments) {
                                    // With user_id 42 in the extras, only comments whose
                                    // recipientId is 42 are kept.
                                    if (comment.recipientId == mExtras.getInt("user_id")) {
                                        (mCommentsList as MutableList<Comment>).add(comment)
                                    }
                                }

                                mComments.postValue(mCommentsList)

                                mLoadingVisible.value = false
                            } else {
                                // RxJava routes an exception thrown in the success consumer to the
                                // error consumer, which shows a snackbar and finishes the
                                // activity; loading stays visible.
                                throw Exception()
                            }
                        },
                        {
                            commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                            commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
                        }
                ))
    }

    fun onItemClicked(position: Int) {
        // The editor receives the comment's text and id, so it opens on the existing comment
        // rather than a new one.
        mExtras.putString("user_comment", mCommentsList[position].message)
        mExtras.putInt("comment_id", mCommentsList[position].id)
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
                YearbooksNewCommentActivity::class.java, 1005, mExtras)
    }

    fun onItemDeleteClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, position: Int) {
        mLoadingVisible.value = true
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        // The position is resolved to an id at click time, before the request is sent.
        val deleteRequest = CommentDeleteRequest(
                mCommentsList[position].id
        )
        compositeDisposable.add(api.deleteComment(loginResponse.session, loginResponse.user.schoolId, loginResponse.user.id, deleteRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // A response marked unsuccessful leaves the list unchanged.
                            if (!it.isSuccess) {
                                // Passed to the error callback, which shows a snackbar and clears
                                // loading.
                                throw Exception()
                            }

                            // Keep every comment except the deleted one
                            val remainingComments: MutableList<Comment> = mutableListOf()

                            // With three comments and position 1, indices 0 and 2 are kept, so the
                            // new list has two entries.
                            for ((currentPosition, comment) in mCommentsList.withIndex()) {
                                if (currentPosition != position) {
                                    remainingComments.add(comment)
                                }
                            }

                            mCommentsList = remainingComments

                            mComments.postValue(mCommentsList)

                            mLoadingVisible.postValue(false)
                        },
                        {
                            commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                            // The list is left as it was, so the failed item stays visible.
                            mLoadingVisible.postValue(false)
                        }
                ))
    }

    fun addButtonClicked() {
        // Only user_comment is removed; a comment_id put in by an earlier onItemClicked stays in
        // the Bundle.
        mExtras.remove("user_comment")
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
                YearbooksNewCommentActivity::class.java, 1005, mExtras))
    }

    fun backPressed() {
        // Closes the screen with RESULT_OK and no data.
        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
    }
}
