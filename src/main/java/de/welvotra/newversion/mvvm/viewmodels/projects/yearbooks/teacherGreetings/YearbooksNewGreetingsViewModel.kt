/*
 * Drives the screen for writing a greeting to one user. setBundle must run first: it stores the
 * target user id from the extras, fills the name and any existing comment, and asks Picasso for
 * that user's photo, which reaches the bitmap event through a retained Target. onSubmitClicked
 * compares the typed text with that comment and either just closes or sends a
 * CreateTeacherGreeting using the stored session and school data. A successful send finishes with
 * RESULT_OK, and any failure shows an error snackbar.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.teacherGreetings

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.FINISH_ACTIVITY
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.SHOW_SNACKBAR
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.teacherGreeting.CreateTeacherGreeting
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class YearbooksNewGreetingsViewModel : BaseViewModel() {
    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    private val mBitmap = SingleLiveEvent<Bitmap>()
    // Picasso holds a Target only weakly, so the photo's target is kept here until it has loaded.
    private var mPhotoTarget: Target? = null
    private val mName = SingleLiveEvent<String>()
    private val mComment = SingleLiveEvent<String>()

    fun getLoadingVisible(): SingleLiveEvent<Boolean> {
        return mLoadingVisible
    }

    fun getBitmap(): SingleLiveEvent<Bitmap> {
        return mBitmap
    }

    fun getName(): SingleLiveEvent<String> {
        return mName
    }

    fun getComment(): SingleLiveEvent<String> {
        return mComment
    }

    /**
     * Target user of the greeting; stays 0 until setBundle reads "user_id".
     */
    private var mUserId = 0

    fun onSubmitClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, message: String) {
        // Unchanged text skips the request and closes without a result. When no comment was set,
        // mComment is null and this check is false for any message, so the request is sent.
        if (mComment.value.equals(message)) {
            commands.value = ViewCommand(FINISH_ACTIVITY)
            return
        }

        val userData = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        val greeting = CreateTeacherGreeting(mUserId, message)

        compositeDisposable.add(api.createGreeting(userData.session, userData.user.schoolId, userData.user.id, greeting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // A response without success throws inside the success consumer; RxJava routes
                    // that to the error consumer below, so it ends in the same snackbar as a
                    // network error.
                    if (it.isSuccess) {
                        commands.value = ViewCommand(FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
                    } else {
                        throw Exception()
                    }
                }, Consumer {
                    commands.value = ViewCommand(SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    // Only the error path clears the loading flag; on success the
                    // finish-with-result command is the only output.
                    mLoadingVisible.value = false
                }))
    }

    fun setBundle(extras: Bundle, picasso: Picasso, preferencesResources: PreferencesResources) {
        mUserId = extras.getInt("user_id")

        val userData = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        // The photo URL combines the logged-in user's school id with the greeted user's id, not
        // the logged-in user's own id.
        val url = String.format("https://api.yearbook-service.example/API/schools/%s/users/%s" + "/steckbrief/fotos/neues_foto?qqfile=image.jpg", userData.user.schoolId, mUserId)

        picasso.load(url)
                .error(R.drawable.avatar)
                .placeholder(R.drawable.avatar)
                .into(object : Target {
                    // On failure the bitmap event keeps no new value, and the error drawable
                    // passed in here is ignored.
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        mBitmap.value = bitmap
                    }

                }.also { mPhotoTarget = it })

        mName.value = extras.getString("user_name")

        val comment = extras.getString("user_comment")
        // An empty or missing comment leaves mComment unset, which makes the equality check in
        // onSubmitClicked fail for every message.
        if (!TextUtils.isEmpty(comment)) {
            mComment.value = comment
        }
    }
}
