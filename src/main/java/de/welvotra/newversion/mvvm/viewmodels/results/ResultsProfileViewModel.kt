/*
 * Loads one person's profile page for display. The profile itself arrives as a JSON string. The
 * school's user list and the comments about that person are fetched together from the API, and
 * three photos are fetched through Picasso. The two network calls are zipped, so the name, the
 * questions and the comments with resolved authors reach the UI in one main-thread pass. If either
 * call fails or a response is unsuccessful, a generic error is shown and the activity finishes.
 * Photos arrive on their own, each tagged with a slot index, so they may come before, after or
 * without the text data.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Comment
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.comment.GetCommentsForUserAPIResponse
import de.welvotra.newversion.mvvm.models.results.ResultsProfilePagesAPIResponse
import de.welvotra.newversion.mvvm.models.user.GetUserAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResultsProfileViewModel : BaseViewModel() {

    //data
    private lateinit var mCurrentPhotoTarget: Target
    /**
     * Picasso keeps only weak references to a Target, so all three targets are held in fields to
     * stay alive until their images arrive. Each target feeds one fixed slot of mPhotos.
     */
    private lateinit var mChildPhotoTarget: Target
    private lateinit var mRandomPhotoTarget: Target

    //outs
    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    private val mName = SingleLiveEvent<String>()
    private val mQuestions = SingleLiveEvent<List<ResultsProfilePagesAPIResponse.Question>>()
    private val mComments = SingleLiveEvent<List<Comment>>()
    /**
     * Each emission pairs a slot index (0, 1 or 2, set by the target that loaded it) with the
     * bitmap, so one observer can place all three photos.
     */
    private val mPhotos = SingleLiveEvent<Pair<Int,Bitmap>>()

    //outs getters
    fun getLoadingVisible(): SingleLiveEvent<Boolean> {return mLoadingVisible}
    fun getPhotos(): SingleLiveEvent<Pair<Int,Bitmap>> {return mPhotos}
    fun getComments(): SingleLiveEvent<List<Comment>> {return mComments}
    fun getQuestions(): SingleLiveEvent<List<ResultsProfilePagesAPIResponse.Question>> {return mQuestions}
    fun getName(): SingleLiveEvent<String> {return mName}

    fun loadInfo(context : Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, picasso: Picasso, gson: Gson, userStr:String) {
        mLoadingVisible.setValue(true)
        // The stored login supplies the session and school id for every request below, including
        // the photo paths.
        val loginInfo : LoginAPIResponse.Payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val userInfo = gson.fromJson(userStr,ResultsProfilePagesAPIResponse.Payload::class.java)
        // This order only fixes the order of the zipped array; the result handler finds each
        // response by its type, not by its index.
        val subs  = ArrayList<Observable<out Any>>()
        subs.add(api.getUsers(loginInfo.session,loginInfo.user.schoolId).subscribeOn(Schedulers.io()))
        subs.add(api.getResultsCommentsByUser(loginInfo.session,loginInfo.user.schoolId,userInfo.uid).subscribeOn(Schedulers.io()))
        // zip waits for both calls and emits once with an array of their results. An exception
        // thrown inside this success handler, as in the else branch, is routed by RxJava to the
        // error handler below.
        compositeDisposable.add(Observable.zip<Any, Array<Any>>(subs,{it}).observeOn(AndroidSchedulers.mainThread()).subscribe({r ->
            val users = r.first{o -> o is GetUserAPIResponse} as GetUserAPIResponse
            val comments = r.first{o -> o is GetCommentsForUserAPIResponse} as GetCommentsForUserAPIResponse
            if(users.isSuccess && comments.isSuccess) {
                for(c in comments.comments) {
                    // Authors are matched by user id. For example, a comment with userId 7 and no
                    // user 7 in the list gets an empty author.
                    val p = users.users.firstOrNull{o -> o.id == c.userId}
                    c.author = p?.name ?: ""
                }
                // comments without a known author are only kept when they are anonymous
                val filtered = comments.comments.filter{cc -> !(cc.author.isBlank() && !cc.isAnonym)}
                mQuestions.setValue(userInfo.questions)
                mName.setValue(userInfo.name)
                mComments.setValue(filtered)
                // Loading is switched off only on this path; on failure the activity is closed
                // instead.
                mLoadingVisible.setValue(false)
            } else {
                throw Exception()
            }
        },{
            // The snackbar command is set before the finish command, so it is issued first.
            commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,context.getString(R.string.generic_error)))
            commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
        }))

        mCurrentPhotoTarget = object: Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                // Slot 0. The empty failure callbacks leave a slot without any emission and never
                // touch the loading flag.
                mPhotos.setValue(Pair(0,bitmap))
            }
            override fun onBitmapFailed(e: java.lang.Exception, errorDrawable: Drawable?) {
            }
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }
        }
        mChildPhotoTarget = object: Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                mPhotos.setValue(Pair(1,bitmap))
            }
            override fun onBitmapFailed(e: java.lang.Exception, errorDrawable: Drawable?) {
            }
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }
        }
        mRandomPhotoTarget = object: Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                mPhotos.setValue(Pair(2,bitmap))
            }
            override fun onBitmapFailed(e: java.lang.Exception, errorDrawable: Drawable?) {
            }
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }
        }
        // Each request puts the school id and the profile's uid into its own path and delivers to
        // the target of its slot. All three loads start right after the zipped calls are
        // subscribed, without waiting for them.
        picasso.load(String.format("https://www.schoolportal.example/API/schools/%s/users/%s/steckbrief/fotos/neues_foto?qqfile=image.jpg"
                ,loginInfo.user.schoolId,userInfo.uid)).into(mCurrentPhotoTarget)
        picasso.load(String.format("https://www.schoolportal.example/API/schools/%s/users/%s/steckbrief/fotos/altes_foto?qqfile=image.jpg"
                ,loginInfo.user.schoolId,userInfo.uid)).into(mChildPhotoTarget)
        picasso.load(String.format("https://www.schoolportal.example/API/schools/%s/users/%s/steckbrief/fotos/beliebiges_foto?qqfile=image.jpg"
                ,loginInfo.user.schoolId,userInfo.uid)).into(mRandomPhotoTarget)
    }
}
