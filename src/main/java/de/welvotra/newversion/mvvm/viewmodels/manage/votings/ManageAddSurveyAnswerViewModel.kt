/*
 * Holds the answer options for a survey question, lets the user attach an uploaded image to any
 * option, and sends the question together with its options to the server. The options live in one
 * shared list in mOptions, which addItem, deleteClicked, uploadPhoto and itemRemoved change in
 * place. An image upload takes two calls in order: onUploadClicked records which option is meant
 * and asks the view to open a picker, then uploadPhoto uploads the chosen file and stores the
 * returned id in that option. addButtonClicked rebuilds the question from the bundle filled by the
 * question screen, drops empty options and submits.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.votings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.CreateSurveyOptionsAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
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

class ManageAddSurveyAnswerViewModel : BaseViewModel() {
    /**
     * Set true when addButtonClicked or uploadPhoto starts work, and false again on each outcome
     * they handle.
     */
    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    /**
     * Stays null until addItem runs for the first time; after that the same list object is changed
     * and reassigned so that observers see the change.
     */
    private val mOptions = SingleLiveEvent<MutableList<CreateSurveyOptionsAPIRequest.Option>>()
    /**
     * Set by onUploadClicked, read and cleared by a successful uploadPhoto, so uploadPhoto must
     * follow onUploadClicked.
     */
    private var mIndexToUpdate: Int? = null


    fun getLoadingVisible() = mLoadingVisible
    fun getOptions() = mOptions


    fun addButtonClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, bundle: Bundle) {
        mLoadingVisible.value = true

        // These keys are written by ManageAddSurveyQuestionViewModel.addButtonClicked;
        // "survey_image" is only written when an image exists, so getInt returns 0 when it is
        // absent.
        val surveyTitle = bundle.getString("survey_title")
        val surveyType = bundle.getInt("survey_type")
        val surveyNoAnswer = bundle.getInt("survey_number_of_answers")
        val surveyImage = bundle.getInt("survey_image")
        val surveyId = bundle.getInt("survey_id")


        // The stored login payload supplies the session and school id for the request.
        val login = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)


        val question = CreateSurveyOptionsAPIRequest.Question(surveyTitle, surveyImage, surveyType, surveyNoAnswer)


        // Keep only options that have an image or a non-blank text
        val function = fun(option: CreateSurveyOptionsAPIRequest.Option): Boolean {
            // Example: Option(null, -1) is dropped, Option("Yes", -1) is kept, and Option(null,
            // 17) is kept because it has an image.
            return option.imageId != -1 || !option.text.isNullOrBlank()
        }

        // The non-null assertion requires that addItem has run at least once.
        val finalOptions = mOptions.value!!.filter(function)


        val request = CreateSurveyOptionsAPIRequest(question, finalOptions)

        // The request runs on the io scheduler and the result comes back on the main thread, where
        // the LiveData values are set.
        compositeDisposable.add(
            api.createSurveyOptions(login.session, login.user.schoolId, surveyId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (!response.isSuccess)
                        throw Exception()
                    mLoadingVisible.value = false
                    // Closes this screen with RESULT_OK so the caller can react to the created
                    // options.
                    commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
                }, { throwable ->
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                })
        )
    }

    fun onUploadClicked(context: Context, index: Int) {
        mIndexToUpdate = index
        val i = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        // The picker is started with request code 1026; the view is expected to pass the chosen
        // file to uploadPhoto.
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, Intent.createChooser(i, context.getString(R.string.complete_profile_choose_image)), 1026)
    }


    fun uploadPhoto(context: Context, filename: String, inputStream: InputStream, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true
        // The whole image is read before any request is made, so a read error shows a snackbar and
        // sends nothing.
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
            api.uploadSurveyOptionImage(login.session, login.user.schoolId, login.user.id, filename, fileBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val options = mOptions.value!!
                    // The server's id replaces -1, which makes the filter in addButtonClicked keep
                    // this option even if its text is blank.
                    options[mIndexToUpdate!!].imageId = response.payload.id
                    mIndexToUpdate = null

                    // The list is reassigned to itself to notify observers of the changed option.
                    mOptions.value = options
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


    /**
     * Appends numberOfItems blank options with null text and imageId -1; a value of 0 or below
     * adds nothing because 1..0 is empty.
     */
    fun addItem(numberOfItems: Int) {
        var options = mOptions.value
        if (options == null)
            options = ArrayList()

        for (i in 1..numberOfItems)
            options.add(CreateSurveyOptionsAPIRequest.Option(null, -1))

        mOptions.value = options
    }

    fun deleteClicked(index: Int) {
        var options = mOptions.value
        if (options == null)
            options = ArrayList()

        // Only the image is reset to -1; the text stays, so the option survives the filter only if
        // it has text.
        options[index].imageId = -1

        mOptions.value = options
    }

    fun itemRemoved(index: Int) {
        val options = mOptions.value

        // Removes the option in place without reassigning mOptions, so observers are not notified;
        // a null list does nothing.
        val optionRemoved = options?.removeAt(index)
    }
}
