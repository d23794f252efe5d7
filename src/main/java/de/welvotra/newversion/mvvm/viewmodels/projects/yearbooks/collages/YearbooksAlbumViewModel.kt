package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.collages

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Photo
import de.welvotra.newversion.mvvm.models.Session
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksPhotoActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class YearbooksAlbumViewModel : BaseViewModel() {

    /**
     * setBundle must run before loadInfo or uploadPhoto. Both read "album_id" from this bundle,
     * and reading it uninitialised throws UninitializedPropertyAccessException.
     */
    private lateinit var mBundle: Bundle
    val loadingVisible = SingleLiveEvent<Boolean>()
    val photos = SingleLiveEvent<List<Photo>>()

    /**
     * Sends a requests for the data needed to the API
     * @param api the API's interface used to get the results
     * @param preferencesResources the [PreferencesResources] to get session and logged in user data
     */
    fun loadInfo(api: ABIHomeAPI, preferencesResources: PreferencesResources) {

        loadingVisible.value = true
        val obj = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val session: Session = obj.session
        val schoolId: Int = obj.user.schoolId
        // Bundle.getInt returns 0 when "album_id" is absent.
        val galleryId = mBundle.getInt("album_id")

        val call = api.getPhotos(session, schoolId, galleryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            photos.value = it.photos
                            loadingVisible.value = false
                        },
                        {
                            // If the photos cannot be loaded, the screen closes. The loading
                            // indicator is not reset here.
                            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                        }
                )

        compositeDisposable.add(call)

    }

    /**
     * Handles a click on one of the items in the photos list
     * @param context quered to get string as resources for error display
     * @param position the index of the photo clicked
     */
    fun onItemClicked(context: Context, position: Int) {

        // photos is null until loadInfo has succeeded, so a click before that shows the generic
        // error instead.
        photos.value?.let {
            val bundle = Bundle()

            // position must be a valid index into the current list, and both ids must be non-null,
            // or the !! throws.
            bundle.putInt("album_id", it[position].galleryId!!)
            bundle.putInt("photo_id", it[position].id!!)

            // 1009 is the request code the activity receives back in its result callback.
            commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, YearbooksPhotoActivity::class.java, 1009, bundle)
        }
                ?: commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))

    }

    /**
     * Handles a click on the add button in this list (opens a gallery picker to choose a photo)
     * @param context the context from the overlying activity (needs to be an activity)
     */
    fun onAddClick(context: Activity) {

        // check read & write permissions
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // open gallery chooser and wait for result
            val intent = Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT)
            // 1011 identifies the picked image in the activity result. 1010 below identifies the
            // permission response.
            commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, Intent.createChooser(intent, context.getString(R.string.complete_profile_choose_image)), 1011)
            // Returning here means permissions are only requested when at least one of the two is
            // missing.
            return
        }
        // request permissions
        ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1010)

    }

    /**
     * Sets the bundle holding the id of the shown album
     * @param bundle the bundle with the "album_id" entry
     */
    fun setBundle(bundle: Bundle) {
        mBundle = bundle
    }


    /**
     * Uploads a photo to the API
     * @param context the context from the overlying activity (needs to be an activity)
     * @param filename the original name of the file (this needs to be done since the stream can't get the file name)
     * @param inputStream the [InputStream] to take the image data from
     * @param api the interface with the API for the call
     * @param preferencesResources the [PreferencesResources] to get session and logged in user data
     */
    fun uploadPhoto(context: Context, filename: String, inputStream: InputStream, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        loadingVisible.value = true

        // process the image
        val image = try {
            readBytes(inputStream)
        } catch (e: IOException) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            loadingVisible.value = false
            return
        }
        // The whole image is held in memory before the request is built.
        val data = image.toRequestBody("application/octet-stream".toMediaTypeOrNull())

        val obj = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val session: Session = obj.session
        val school_id: Int = obj.user.schoolId

        // execute the call
        val res = api.uploadPhoto(session, school_id, mBundle.getInt("album_id"), filename, data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // if successful we only get the new photo as an answer so add it
                            val newPhotos: MutableList<Photo> = ArrayList()

                            // get the old value
                            newPhotos.addAll(photos.value!!)
                            // add the new image info
                            newPhotos.add(it.photo)
                            // A new list is assigned rather than mutating the old one, so
                            // observers receive a fresh value.
                            photos.value = newPhotos

                            loadingVisible.value = false
                        },
                        {
                            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                            loadingVisible.value = false
                        }
                )
        compositeDisposable.add(res)
    }

    private fun readBytes(inputStream: InputStream): ByteArray {
        // this dynamically extends to take the bytes you read
        val byteBuffer = ByteArrayOutputStream()

        // this is storage overwritten on each iteration with bytes
        val buffer = ByteArray(1024)

        // we need to know how may bytes were read to write them to the byteBuffer
        var len = 0
        // len starts at 0, so the first pass writes nothing. The -1 from end of stream stops the
        // loop before it is written. Example: reads of 1024 and 300 bytes, then -1, give 1324
        // bytes.
        while (len != -1)
        {
            // A read error is passed on to the caller, and nothing is returned.
            byteBuffer.write(buffer, 0, len)
            len = inputStream.read(buffer)
        }

        // and then we can return your byte array.
        return byteBuffer.toByteArray()
    }

}
