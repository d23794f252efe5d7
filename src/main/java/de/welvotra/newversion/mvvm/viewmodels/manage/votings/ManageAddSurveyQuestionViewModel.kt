/*
 * Collects the first part of a new survey: question text, answer type, number of answers and an
 * optional uploaded image. The view sets type and count through the setters, and addButtonClicked
 * checks them and opens ManageAddSurveyAnswerActivity with all values in a bundle. The image flow
 * starts with onUploadClicked, which asks the view for a picker. uploadPhoto then uploads the
 * file, stores the returned id and shows the picture, and photoDeleterClicked forgets the id
 * again. Loading and delete-button visibility reach the view through the two SingleLiveEvents, and
 * other actions go through commands.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.votings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyAnswerActivity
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

class ManageAddSurveyQuestionViewModel : BaseViewModel() {
    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    /**
     * Turned on after a successful image upload and off by photoDeleterClicked.
     */
    private val mPhotoDeleterVisible = SingleLiveEvent<Boolean>()

    /**
     * Defaults to 0 when setAnswerType is never called and is forwarded unchanged in the bundle.
     */
    private var mType: Int = 0
    /**
     * -1 means no count has been chosen yet; addButtonClicked refuses to continue until
     * setNumberOfAnswers replaces it.
     */
    private var mNumberOfAnswers: Int = -1
    /**
     * -1 means no image; any other value is the id returned by the upload.
     */
    private var mImageID: Int = -1


    fun getLoadingVisible() = mLoadingVisible
    fun getPhotoDeleterVisible() = mPhotoDeleterVisible


    fun addButtonClicked(context: Context, question: String, votingId: Int) {
        // Checks run in order: an empty question is reported first, then a missing answer count.
        // Only when both pass is the next screen opened.
        if (TextUtils.isEmpty(question))
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.manage_add_ranking_no_title))
        else if (mNumberOfAnswers == -1)
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.manage_add_survey_no_number_of_answers))
        else {
            val bundle = Bundle()
            bundle.putInt("survey_number_of_answers", mNumberOfAnswers)
            bundle.putString("survey_title", question)
            bundle.putInt("survey_type", mType)
            // The key is left out when there is no image, so the answer screen reads 0 for it.
            if (mImageID != -1)
                bundle.putInt("survey_image", mImageID)
            bundle.putInt("survey_id", votingId)

            // Opens the answer screen with request code 1024 and the bundle it reads in its
            // addButtonClicked.
            commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageAddSurveyAnswerActivity::class.java, 1024, bundle)
        }
    }

    fun setNumberOfAnswers(numberOfAnswers: Int) {
        mNumberOfAnswers = numberOfAnswers
    }

    fun setAnswerType(type: Int) {
        mType = type
    }


    fun finishSuccessful() {
        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
    }


    fun onUploadClicked(context: Context) {
        val i = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        // The picker is started with request code 1025; the view is expected to hand the chosen
        // file to uploadPhoto.
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, Intent.createChooser(i, context.getString(R.string.complete_profile_choose_image)), 1025)
    }


    fun uploadPhoto(context: Context, filename: String, inputStream: InputStream, api: ABIHomeAPI, preferencesResources: PreferencesResources, imageView: ImageView) {
        mLoadingVisible.value = true
        // The bytes are kept after the upload so that the preview can be decoded locally without
        // downloading the image.
        val bytes = try {
            readBytes(inputStream)
        } catch (e: IOException) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            mLoadingVisible.value = false
            return
        }
        val fileBody = bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull())

        val login = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        compositeDisposable.add(
            api.uploadSurveyQuestionImage(login.session, login.user.schoolId, login.user.id, filename, fileBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    if (bitmap == null) {
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                        mLoadingVisible.value = false
                        return@subscribe
                    }
                    mImageID = response.payload.id
                    // The image is scaled to the view's current size, so the view must already be
                    // laid out, because createScaledBitmap rejects a width or height of 0.
                    imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, imageView.width, imageView.height, false))

                    mPhotoDeleterVisible.value = true
                    mLoadingVisible.value = false
                }, { throwable ->
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                })
        )
    }


    /**
     * Reads the stream to its end in 1024-byte chunks. An IOException is passed on to the caller.
     */
    private fun readBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)

        // Example: a 2500-byte stream could come in reads of 1024, 1024 and 452 bytes, followed by
        // -1.
        var len = inputStream.read(buffer)
        while (len != -1) {
            byteBuffer.write(buffer, 0, len)
            len = inputStream.read(buffer)
        }

        return byteBuffer.toByteArray()
    }

    fun photoDeleterClicked() {
        // Only the stored id and the delete control are reset here; the ImageView is left as it
        // is.
        mImageID = -1
        mPhotoDeleterVisible.value = false
    }
}
