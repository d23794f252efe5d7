/*
 * Collects up to three uploaded photo ids for a motif request form and submits them with the
 * user's contact and school data. onAddButtonClicked asks the view for an image chooser.
 * uploadPhoto sends the picked bytes, stores the returned id in the first free slot of mPhotos and
 * posts the preview through photo. onPhotoDeleterClicked frees a slot again. onSubmitClicked waits
 * for fetchSchoolAndPhone, then posts the form with the slot ids. The inherited mLoadingVisible,
 * commands and compositeDisposable carry loader state, view commands and subscriptions.
 */
package de.welvotra.newversion.mvvm.viewmodels.requests

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.requestforms.RequestFormMotiv
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.comparisons.nullsLast
import kotlin.collections.arrayListOf

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MotivRequestViewModel : BaseFormRequestViewModel() {
    /**
     * Pairs a slot index with its decoded preview, or with null when that slot was emptied.
     */
    val photo = SingleLiveEvent<Pair<Int, Bitmap?>>()

    /**
     * Three slots holding server photo ids. Null marks a free slot, so indexOf(null) in
     * uploadPhoto picks where the next photo goes, and -1 means all three are used.
     */
    private var mPhotos = arrayListOf<Int?>(null, null, null)

    /**
     * There is no bounds check, so index must be 0..2 or the list access throws.
     */
    fun onPhotoDeleterClicked(index: Int) {
        mPhotos[index] = null
        photo.postValue(Pair(index, null))
    }

    /**
     * Only emits a START_ACTIVITY_FOR_RESULT command carrying an image chooser and request code
     * 1036. The picked image is not handled in this method.
     */
    fun onAddButtonClicked(context: Context) {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }

        commands.value = ViewCommand(
            ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, *arrayOf<Any>(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.complete_profile_choose_image)
                ), 1036
            )
        )
    }

    fun onSubmitClicked(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ) {
        mLoadingVisible.value = true

        val payload =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        // Request code 1041 is passed through to fetchSchoolAndPhone, and the submission continues
        // only in its callback. A missing school or blank phone just hides the loader, with no
        // message from this method.
        fetchSchoolAndPhone(payload, api, 1041) { school, phone ->
            if (school == null || phone.isNullOrBlank()) {
                mLoadingVisible.postValue(false)
                return@fetchSchoolAndPhone
            }
            // nullsLast sorts filled ids ascending and moves empty slots to the end, and toString
            // turns a null into the text "null". For example, [null, 7, 3] becomes ["3", "7",
            // "null"], so the form always gets three strings.
            val photos = mPhotos
                .sortedWith(nullsLast()).map { it.toString() }

            val request = RequestFormMotiv.APIRequest(
                email = payload.user.email ?: "",
                name = payload.user.name ?: "",
                phoneNumber = phone,
                schoolName = school.name ?: school.schoolId ?: payload.user.schoolId.toString(),
                year = school.year,
                firstImage = photos[0],
                secondImage = photos[1],
                thirdImage = photos[2]
            )

            val disposable =
                api.uploadAbimottoLogoForm(payload.session, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A response that is not successful is thrown as an exception rather than
                        // leading to the finish screen, which gets request_type 1045 for this
                        // form.
                        if (!it.isSuccess) {
                            throw Exception()
                        } else {
                            moveToFinishScreen(Bundle().apply {
                                putInt("request_type", 1045)
                            })
                            mLoadingVisible.postValue(false)
                        }
                    }, {
                        failWithError(context.getString(R.string.generic_error))
                        mLoadingVisible.postValue(false)
                    })

            compositeDisposable.add(disposable)
        }
    }

    fun uploadPhoto(
        context: Context,
        byteArray: ByteArray,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ) {
        mLoadingVisible.value = true

        // The raw image bytes are sent unchanged as octet-stream. Decoding to a bitmap only
        // happens after a successful upload.
        val body = byteArray.toRequestBody("application/octet-stream".toMediaTypeOrNull())

        val payload =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        // The slot is chosen before the request and captured by the callback, so the id lands in
        // the slot that named the file. For example, index 1 uploads photo1.jpg and stores its id
        // in mPhotos[1].
        var index: Int = mPhotos.indexOf(null)

        // All three slots are full, so nothing is uploaded and the loader is turned off again.
        if (index == -1) {
            mLoadingVisible.value = false
            return
        }

        val disposable = api.uploadAbimottoLogoPhoto(
            payload.session,
            "photo$index.jpg",
            body
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.isSuccess) {
                    throw Exception()
                } else {
                    val bitmap =
                        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    // A null payload id leaves the slot null, so it stays free for the next upload
                    // even though its preview is still posted.
                    mPhotos[index] = it.payload.id?.toInt()

                    photo.postValue(Pair(index, bitmap))

                    // Setting value directly works here because observeOn delivers this callback
                    // on the main thread.
                    mLoadingVisible.value = false
                }
            }, {
                // Upload errors show a snackbar instead of the failWithError path used by
                // submission.
                commands.value =
                    ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                mLoadingVisible.value = false
            })

        compositeDisposable.add(disposable)
    }
}
