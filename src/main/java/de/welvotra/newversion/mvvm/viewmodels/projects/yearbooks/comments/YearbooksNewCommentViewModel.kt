/*
 * Backs the screen for writing a comment for another user or editing one. setBundle reads the
 * recipient's id, name, an optional existing comment and a comment id from the Bundle, and starts
 * loading the recipient's photo. onSubmitClicked then sends the text. setBundle must run before a
 * submit, because it sets the recipient id, the comment id and the flag that picks the request.
 * Results come back as commands: the activity finishes with RESULT_OK on success, or a snackbar
 * shows a generic error.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.comments

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.comment.PostCommentAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YearbooksNewCommentViewModel: BaseViewModel() {
    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    private val mBitmap = SingleLiveEvent<Bitmap>()
    // Picasso holds a Target only weakly, so the photo's target is kept here until it has loaded.
    private var mPhotoTarget: Target? = null
    private val mName = SingleLiveEvent<String>()
    private val mComment = SingleLiveEvent<String>()
    /**
     * setBundle falls back to -1 when the Bundle has no comment id.
     */
    private var mId = -1 //-1 when no comment id was passed
    /**
     * True when the Bundle carried no comment text. In onSubmitClicked it selects postComment
     * instead of updateComment.
     */
    private var mIsEdit = false
    /**
     * The recipient's id, sent with every request and used in the photo path.
     */
    private var mUserId: Int = 0

    fun getLoadingVisible() = mLoadingVisible
    fun getBitmap() = mBitmap
    fun getName() = mName
    fun getComment() = mComment

    /**
     * If the text matches the loaded comment, the activity finishes without a request. mComment is
     * only set when a non-blank comment was passed, so otherwise it stays null, never equals the
     * message, and a request is always sent.
     */
    fun onSubmitClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, message: String) {
        //No changes in comment
        if(mComment.value.equals(message)) {
            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
            return
        }
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        // With no comment passed, the message is posted with the recipient id. Otherwise
        // updateComment also sends mId, which is -1 if the Bundle had no comment id.
        val incomingData = if(mIsEdit) {
            val postBody = PostCommentAPIRequest(message, mUserId)
            api.postComment(loginResponse.session, loginResponse.user!!.schoolId, loginResponse.user!!.id, postBody)
        } else {
            val postBody = PostCommentAPIRequest(message, mUserId, mId)
            api.updateComment(loginResponse.session, loginResponse.user!!.schoolId, loginResponse.user!!.id, postBody)
        }
        compositeDisposable.add(incomingData
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(!it.isSuccess) {
                        throw Exception() //Unsuccessful responses are handled by the error consumer
                    }
                    commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
                }, {
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,
                            context.getString(R.string.generic_error))
                    // After an error the spinner is hidden, and the activity is not finished.
                    mLoadingVisible.value = false
                }))
    }

    fun setBundle(extras: Bundle, picasso: Picasso, preferencesResources: PreferencesResources) {
        mUserId = extras.getInt("user_id")
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        // The photo address is built from the logged-in user's school id and the recipient's id.
        // The avatar drawable is shown while loading and again if loading fails.
        val url = String.format("https://www.classbook.example/API/schools/%s/users/%s/steckbrief/fotos/neues_foto?qqfile=image.jpg",
                loginResponse.user!!.schoolId, mUserId)
        picasso.load(url)
                .error(R.drawable.avatar)
                .placeholder(R.drawable.avatar)
                .into(object: Target {
                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        // Only a successful load posts a bitmap, because the failure and prepare
                        // callbacks are empty.
                        mBitmap.value = bitmap
                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                    }
                }.also { mPhotoTarget = it })
        mName.value = extras.getString("user_name")
        val userComment = extras.getString("user_comment")
        mId = extras.getInt("comment_id", -1)
        mIsEdit = userComment == null
        // Blank comment text is not posted, so mComment stays null in that case.
        if(!userComment.isNullOrBlank()) {
            mComment.value = userComment
        }
    }
}
