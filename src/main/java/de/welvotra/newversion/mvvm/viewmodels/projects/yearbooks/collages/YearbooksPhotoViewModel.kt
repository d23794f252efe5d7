/*
 * Backs the screen for a single photo in a yearbook gallery: it downloads the photo, and lets the
 * user save it to the device gallery, delete it on the server, or close the screen. loadInfo must
 * run first. It stores the extras bundle with the album and photo ids that the save and delete
 * actions read, and it fills the image event once the download arrives. Results reach the view
 * through the inherited commands stream. Network work runs on an IO thread, with its callbacks on
 * the main thread.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.collages

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.FINISH_ACTIVITY
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.SHOW_SNACKBAR
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class YearbooksPhotoViewModel : BaseViewModel() {

    // Set by loadInfo; holds the album and photo ids
    private lateinit var mBundle: Bundle

    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    private val mImage = SingleLiveEvent<Bitmap>()
    // Picasso holds a Target only weakly, so the photo's target is kept here until it has loaded.
    private var mPhotoTarget: Target? = null

    val image: SingleLiveEvent<Bitmap>
        get() = mImage

    fun onSaveClicked(context: Activity) {
        // Nothing happens until loadInfo's download has delivered a bitmap, which also covers the
        // case where that download failed.
        mImage.value ?: return
        // Both storage permissions must already be granted; otherwise they are requested, and this
        // call does not go on to save afterwards.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // The external files directory can be null when external storage is unavailable, and
            // then the click does nothing.
            if (path != null) {
                // For album 3 and photo 7 the file is 3_7.jpg in the app's own pictures folder, so
                // saving the same photo again overwrites it.
                val file = File(path, "${mBundle.getInt("album_id")}_${mBundle.getInt("photo_id")}.jpg")
                try {
                    // use closes the stream even if compress throws; quality 100 asks for the
                    // least lossy JPEG output.
                    FileOutputStream(file).use { fileOutputStream ->
                        mImage.value!!.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                        fileOutputStream.flush()
                    }
                } catch (e: IOException) {
                    commands.value = ViewCommand(SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    // Returning here keeps a failed write out of the media store and leaves the
                    // screen open.
                    return
                }
                // Copies the written file into the shared media store so it appears in the device
                // gallery, then closes the screen.
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, file.name)
                commands.value = ViewCommand(FINISH_ACTIVITY)
            }
        } else ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1010)
    }

    fun onDeleteClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true
        // The cast throws if no login payload is stored under this key.
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        compositeDisposable.add(api.deletePhoto(payload.session, payload.user.schoolId, mBundle.getInt("album_id"), mBundle.getInt("photo_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A non-success response is thrown so that RxJava routes it to the error
                    // handler below, giving both kinds of failure one path.
                    if (it.isSuccess)
                        commands.value = ViewCommand(FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
                    else throw Exception()
                }) {
                    commands.value = ViewCommand(SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                })
    }

    fun onCloseClicked() {
        commands.value = ViewCommand(FINISH_ACTIVITY)
    }

    fun loadInfo(picasso: Picasso, preferencesResources: PreferencesResources, extras: Bundle?) {
        // Throws if the screen was started without extras; a missing id key reads as 0 through
        // getInt.
        mBundle = extras!!
        val loginPayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        // The request URL is built from the stored school id and the bundle's album and photo ids.
        picasso.load(String.format("https://www.yearbook-service.example/API/schools/%s/galleries/%s/fotos/%s?qqfile=image.jpg", loginPayload.user.schoolId, mBundle.getInt("album_id"), mBundle.getInt("photo_id"))).into(object : Target {
            // A failed load is ignored, so the image event is never set and the save action stays
            // a no-op.
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                // Posting the bitmap is what lets onSaveClicked get past its early return.
                mImage.value = bitmap
            }
        }.also { mPhotoTarget = it })
    }
}
