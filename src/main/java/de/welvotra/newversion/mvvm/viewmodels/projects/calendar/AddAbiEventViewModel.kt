/*
 * Drives the screen that creates a party event: it checks the form, optionally uploads a chosen
 * image, then creates the event and hands the result to the details screen. submitData validates
 * the input, builds the auth string and CreateEventForm, and then does one of two things: it calls
 * the upload endpoint first and feeds the returned url into callCreateEventEndpoint, or it calls
 * that endpoint directly. loadingObservable goes true when a request starts and false on every
 * outcome. commands carries snackbars and navigation back to the activity, and each Rx
 * subscription is kept in compositeDisposable.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.calendar

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import com.google.gson.Gson

import de.welvotra.newversion.EMAIL_PATTERN
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.calendar.CreateEventForm
import de.welvotra.newversion.mvvm.models.calendar.EventType
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.calendar.AbiPartyDetailsActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class AddAbiEventViewModel : BaseViewModel() {
    private val mLoadingObservable = SingleLiveEvent<Boolean>()
    val loadingObservable: LiveData<Boolean> = mLoadingObservable

    /**
     * A time of -1 marks a missing date. The snackbar is set at once while the finish command is
     * posted, so observers receive the error before the close.
     */
    fun initData(context: Context, time: Long) {
        if (time == -1L) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
        }
    }

    /**
     * Opens the system image chooser only when both storage permissions are already held. Its
     * result comes back to the activity under request code 1011.
     */
    fun openFileExplorer(context: Activity) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent()
                    .setType("image/*")
                    .setAction(Intent.ACTION_GET_CONTENT)

            commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
                    Intent.createChooser(intent, context.getString(R.string.complete_profile_choose_image)), 1011)
        } else {
            // Only asks for the permissions, with request code 1010. The chooser opens only on a
            // later call once they are granted.
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1010)
        }
    }

    /**
     * Title is checked before email, and the first failure shows its message and returns before
     * loading starts. Must be called on the main thread, because loading is set through value
     * rather than postValue.
     */
    fun submitData(context: Context, gson: Gson, preferences: PreferencesResources, api: NodeAPI, image: File?,
                   title: String, location: String, description: String, time: Date, email: String) {
        if (title.isBlank()) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.add_event_title_missing)))
            return
        }

        if (!EMAIL_PATTERN.matcher(email).matches()) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.add_event_email_invalid)))
            return
        }

        mLoadingObservable.value = true
        val responsePayload = preferences.getObj("login_response", LoginAPIResponse.Payload::class.java)
        // The auth string is uid, secToken, key and key2 joined with '|' in that order, and the
        // same string is used for both upload and create.
        val auth = responsePayload.session.uid.toString() + "|" + responsePayload.session.secToken + "|" + responsePayload.session.key + "|" + responsePayload.session.key2

        // The pattern writes unpadded milliseconds for S and a numeric zone offset such as +0100
        // for Z, using the device locale.
        val p = CreateEventForm(
                type = EventType.PARTY,
                date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SZ", Locale.getDefault()).format(time),
                allDay = false,
                title = title,
                place = location,
                description = description,
                email = email
        )

        if (image != null) {
            // The whole image is read into memory and sent as one multipart part named "image". If
            // the image can't be read, the submit ends here with an error.
            val bytes = try {
                (context.contentResolver.openInputStream(Uri.fromFile(image)) ?: throw IOException()).use { it.readBytes() }
            } catch (e: Exception) {
                mLoadingObservable.value = false
                commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                return
            }
            // Sent as generic octet-stream whatever the image type; both the form field and the
            // file name are "image".
            val requestFile = bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull())
            val fileUpload = MultipartBody.Part.createFormData("image", "image", requestFile)

            // Creating the event waits on the upload: on success the returned url is passed on, so
            // the event carries the image link. An upload failure ends the flow without creating
            // any event.
            val disposable = api.uploadImage(auth, "image", fileUpload)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { t ->
                        callCreateEventEndpoint(context, gson, api, auth, p, t.url)
                    }, Consumer {
                        mLoadingObservable.postValue(false)
                        commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                    })
            compositeDisposable.add(disposable)
        } else {
            callCreateEventEndpoint(context, gson, api, auth, p)
        }
    }

    /**
     * Sends the form, adding the image url through a copy only when one is given, so the no-image
     * path sends p unchanged. On success the created event is serialized to JSON under "event" and
     * AbiPartyDetailsActivity replaces this screen. On failure loading stops and a generic error
     * is shown.
     */
    private fun callCreateEventEndpoint(context: Context, gson: Gson, api: NodeAPI, auth: String, p: CreateEventForm, url: String? = null) {
        val disposable = api.createEvent(auth, if (url != null) p.copy(image = url) else p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mLoadingObservable.postValue(false)
                    commands.postValue(ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ACTIVITY, AbiPartyDetailsActivity::class.java, Bundle().apply {
                        putString("event", gson.toJson(it.event))
                    }))
                }, Consumer {
                    mLoadingObservable.postValue(false)
                    commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                    it.printStackTrace()
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Copies the stream in 1 KiB chunks until read returns -1. The first pass writes zero bytes
     * because len starts at 0. An IOException is passed on to the caller.
     */
    private fun InputStream.readBytes(): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len = 0

        // Each pass writes the chunk from the previous read before reading the next, so the final
        // -1 read writes nothing. If every read fills the buffer, a 2500-byte stream is written as
        // 0, 1024, 1024 and 452 bytes.
        while (len != -1) {
            byteBuffer.write(buffer, 0, len)
            len = this.read(buffer)
        }

        return byteBuffer.toByteArray()
    }
}
