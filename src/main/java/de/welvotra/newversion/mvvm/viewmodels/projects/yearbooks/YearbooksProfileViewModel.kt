/*
 * Backs a yearbook profile screen: loadInfo reads the stored login payload, fetches profile,
 * deadline and settings in parallel, then fills the question list, the deadline label and the
 * photo flag, and starts three Picasso photo loads. Questions and answers are kept in mQuestions,
 * mAnswers and mOriginalAnswers. processProfileAPIResponse seeds both answer maps,
 * updateQuestionAndAnswers and removeOptionFromQuestion edit the working map, and every change
 * republishes a merged, position-sorted list through updateQuestionsObservable. finish compares
 * the two maps and posts answers only when they differ. The photo upload, delete and chooser
 * methods reach the view through the inherited commands stream and the three deleter flags.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ProfileAnswer
import de.welvotra.newversion.mvvm.models.ProfileQuestion
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.deadline.GetDeadlineAPIResponse
import de.welvotra.newversion.mvvm.models.profile.GetProfileAPIResponse
import de.welvotra.newversion.mvvm.models.profile.PostAnswerAPIRequest
import de.welvotra.newversion.mvvm.models.schoolSettings.GetSettingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileAddAnswerActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileNewAnswerTextActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.util.Date

/**
 * One-shot UI state goes out through SingleLiveEvent fields and view actions through the inherited
 * commands. Every Rx subscription is added to the inherited compositeDisposable.
 */
class YearbooksProfileViewModel: BaseViewModel() {

    /**
     * Set true at the start of each network operation and false when its subscription ends, except
     * after a successful finish, which closes the screen instead.
     */
    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    /**
     * Holds the formatted deadline label, or null when the server gives no usable deadline.
     */
    private val mDeadline = SingleLiveEvent<String>()
    private val mProfile = SingleLiveEvent<GetProfileAPIResponse>()
    /**
     * Each deleter flag becomes true after its photo loads or uploads, and false after a load
     * failure or a deletion.
     */
    private val mCurrentDeleterVisible = SingleLiveEvent<Boolean>()
    private val mChildDeleterVisible = SingleLiveEvent<Boolean>()
    private val mRandomDeleterVisible = SingleLiveEvent<Boolean>()
    /**
     * Set only when the settings response contains the steckbrieffotos option.
     */
    private val mPhotosVisible = SingleLiveEvent<Boolean>()

    /**
     * The merged question-and-answer list that the view renders, sorted by question position.
     */
    private val mQuestionsObservable = MutableLiveData<List<ProfileQuestionAndAnswer>>()
    /**
     * Questions in server order. They are replaced whenever a profile response is processed.
     */
    private val mQuestions = arrayListOf<ProfileQuestion>()
    /**
     * Snapshot of the answers as loaded, keyed by question id. finish compares it with mAnswers to
     * decide whether anything must be posted.
     */
    private val mOriginalAnswers = HashMap<Int, ProfileAnswer>()
    /**
     * Working answers keyed by question id. updateQuestionsObservable also inserts placeholder
     * answers here for questions that have none.
     */
    private val mAnswers = HashMap<Int, ProfileAnswer>()

    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    val deadline: SingleLiveEvent<String>
        get() = mDeadline

    val profile: SingleLiveEvent<GetProfileAPIResponse>
        get() = mProfile

    val currentDeleterVisible: SingleLiveEvent<Boolean>
        get() = mCurrentDeleterVisible

    val childDeleterVisible: SingleLiveEvent<Boolean>
        get() = mChildDeleterVisible

    val randomDeleterVisible: SingleLiveEvent<Boolean>
        get() = mRandomDeleterVisible

    val photosVisible: SingleLiveEvent<Boolean>
        get() = mPhotosVisible

    val questionsObservable: LiveData<List<ProfileQuestionAndAnswer>>
        get() = mQuestionsObservable

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, currentPhoto: ImageView, childPhoto: ImageView, randomPhoto: ImageView, picasso: Picasso) {
        mLoadingVisible.value = true
        // Without a stored login payload nothing is fetched: an error snackbar is shown and the
        // activity is asked to finish.
        val loginData = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        if (loginData == null) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
            return
        }

        // The list order matters, because the success handler reads index 0 as the profile and
        // index 1 as the deadline. Branch 1 is passed to both the deadline call and the settings
        // call.
        val observables = listOf(
                api.getUserProfile(loginData.session, loginData.user.schoolId, loginData.user.id).subscribeOn(Schedulers.io()),
                api.getDeadline(loginData.session, loginData.user.schoolId, 1).subscribeOn(Schedulers.io()),
                api.getSettingsForBranch(loginData.session, loginData.user.schoolId, 1).subscribeOn(Schedulers.io()))
        // zip emits once, after all three sources have emitted. The combiner passes the result
        // array through unchanged, and an error from any source goes straight to the error
        // consumer.
        this.compositeDisposable.add(Observable.zip(observables) {
            it
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Only the profile and deadline responses are required to succeed
            if (!(it[0] as BaseAPIResponse).isSuccess || !(it[1] as BaseAPIResponse).isSuccess) {
                // Throwing inside the success consumer routes to the error consumer below, which
                // shows the snackbar and hides the loading indicator.
                throw Exception()
            }

            // Responses are dispatched by runtime type, so each one is handled by its own branch
            // whatever its position.
            it.forEach {
                when (it) {
                    is GetProfileAPIResponse -> {
                        processProfileAPIResponse(it)
                        mProfile.value = it
                    }
                    is GetDeadlineAPIResponse -> {
                        // The date is a string of seconds since the epoch, so it is multiplied by
                        // 1000 for Date. For example, "86400" becomes 86 400 000 ms. A non-numeric
                        // string makes toLong throw, which ends in the error consumer.
                        if (it.deadlines.isNotEmpty() && it.deadlines[0].date.isNotBlank() && it.deadlines[0].date != "0") {
                            val date = Date(it.deadlines[0].date.toLong() * 1000)
                            mDeadline.value = context.getString(R.string.common_deadline_label, DateFormat.getDateInstance(DateFormat.LONG).format(date))
                        }
                        else {
                            // A null value lets the view clear or hide the label when there is no
                            // deadline, or it is blank or "0".
                            mDeadline.value = null
                        }
                    }
                    is GetSettingsAPIResponse -> {
                        it.settings.forEach {
                            if ((it.option ?: "").equals("steckbrieffotos", true))
                                // The option name is matched case-insensitively, and photos are
                                // shown only when its value is 0. postValue delivers later on the
                                // main thread, and the flag keeps no value if the option is
                                // absent.
                                mPhotosVisible.postValue(it.value == 0)
                        }
                    }
                }

            }
            // Reached only after all three responses have been handled without an exception.
            mLoadingVisible.value = false
        }, {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            mLoadingVisible.value = false
        }))
        // The targets are kept in fields so they stay strongly referenced until Picasso calls
        // back. Each target puts the bitmap into its ImageView and shows the matching deleter, or
        // hides the deleter when the load fails.
        mCurrentPhotoTarget = object : Target {
            override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                mCurrentDeleterVisible.value = false
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                currentPhoto.setImageBitmap(bitmap)
                mCurrentDeleterVisible.value = true
            }
        }
        mChildPhotoTarget = object : Target {
            override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                mChildDeleterVisible.value = false
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                childPhoto.setImageBitmap(bitmap)
                mChildDeleterVisible.value = true
            }
        }
        mRandomPhotoTarget = object : Target {
            override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                mRandomDeleterVisible.value = false
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                randomPhoto.setImageBitmap(bitmap)
                mRandomDeleterVisible.value = true
            }
        }

        // These three loads start at once, independent of the zip outcome. The path segment of
        // each photo URL is the same key that the delete and upload calls use for that photo.
        picasso.load(String.format("https://www.school-portal.example/API/schools/%s/users/%s/steckbrief/fotos/neues_foto?qqfile=image.jpg", loginData.user.schoolId, loginData.user.id)).into(mCurrentPhotoTarget)
        picasso.load(String.format("https://www.school-portal.example/API/schools/%s/users/%s/steckbrief/fotos/altes_foto?qqfile=image.jpg", loginData.user.schoolId, loginData.user.id)).into(mChildPhotoTarget)
        picasso.load(String.format("https://www.school-portal.example/API/schools/%s/users/%s/steckbrief/fotos/beliebiges_foto?qqfile=image.jpg", loginData.user.schoolId, loginData.user.id)).into(mRandomPhotoTarget)
    }

    private fun processProfileAPIResponse(data: GetProfileAPIResponse) {
        mQuestions.clear()
        mQuestions.addAll(data.payload.profileQuestions)
        // Question ids become strings because answer ids are strings. Questions with a null id can
        // therefore never be matched to an answer.
        val questionIds = mQuestions.mapNotNull { it.id?.toString() }
        mOriginalAnswers.clear()
        mAnswers.clear()
        // Answers with a blank id, or for an unknown question, are dropped.
        data.payload.profileAnswers.filter { !it.id.isBlank() && questionIds.contains(it.id) }.forEach {
            // Each map gets its own copy with fresh answerId and poolAnswers lists, so removing
            // options from mAnswers leaves the snapshot unchanged and the maps then compare
            // unequal.
            mAnswers[it.id.toInt()] = it.copy(answerId = it.answerId.toMutableList(), poolAnswers = it.poolAnswers.toMutableList())
            mOriginalAnswers[it.id.toInt()] = it.copy(answerId = it.answerId.toMutableList(), poolAnswers = it.poolAnswers.toMutableList())
        }

        updateQuestionsObservable()
    }

    fun openQuestionDetail(question: ProfileQuestionAndAnswer) {
        // Free-text questions open the text editor with request code 1040. All other questions
        // open the option picker with 1038, and the caller's result handling relies on these
        // codes.
        val activityToOpen = if (question.question.isFreeText()) YearbooksProfileNewAnswerTextActivity::class.java else YearbooksProfileAddAnswerActivity::class.java
        val requestCode = if (question.question.isFreeText()) 1040 else 1038
        val bundleArgs = Bundle().apply {
            putParcelable("yearbook_profile:question_answers", question)
            if (question.question.isFreeText()) {
                // The character limit comes from the zeichenlaenge school setting of the loaded
                // profile. It is -1 when no profile is loaded or the setting is missing.
                putInt("yearbook_profile:question_answer_char_limit", mProfile.value?.payload?.schoolSettings?.firstOrNull() { (it.option ?: "").equals("zeichenlaenge", true) }?.value ?: -1)
            }
        }
        // postValue makes this method callable from a background thread.
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, activityToOpen, requestCode, bundleArgs))
    }

    fun finish(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        // Map equality compares the entries with ProfileAnswer.equals, so an unchanged answer set
        // closes the screen without any request.
        if (mOriginalAnswers == mAnswers) {
            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
            return
        }

        mLoadingVisible.value = true
        val loginData = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        // Every entry of the working map is sent, not only the changed ones, including any
        // placeholders.
        val postAnswerAPIRequest = mAnswers.map { PostAnswerAPIRequest(it.value.id, it.value.answer, it.value.poolId, answerId = it.value.answerId, poolAnswers = it.value.poolAnswers) }

        if (postAnswerAPIRequest.isNotEmpty()) {
            // The screen closes only after the server reports success. On failure the error
            // consumer hides the loading indicator and the screen stays open.
            this.compositeDisposable.add(api.setAnswers(loginData.session, loginData.user.schoolId, loginData.user.id, postAnswerAPIRequest.toMutableList())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                        if (it.isSuccess) {
                            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                        }
                        else {
                            // An unsuccessful response is routed to the error consumer below.
                            throw Exception()
                        }

                    }, {
                        mLoadingVisible.value = false
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    }))
        } else {
            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
        }
    }

    /**
     * Deletes the photo stored under the neues_foto key. On success it clears the ImageView and
     * hides the deleter. The two methods that follow do the same for the altes_foto and
     * beliebiges_foto keys.
     */
    fun currentPhotoDeleterClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, currentPhoto: ImageView) {
        mLoadingVisible.value = true
        val loginData = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        this.compositeDisposable.add(api.deleteProfilePhoto(loginData.session, loginData.user.schoolId, loginData.user.id, "neues_foto").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            currentPhoto.setImageBitmap(null)
            mCurrentDeleterVisible.value = false
            mLoadingVisible.value = false
        }, {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            mLoadingVisible.value = false
        }))
    }

    fun childPhotoDeleterClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, childPhoto: ImageView) {
        mLoadingVisible.value = true
        val loginData = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        this.compositeDisposable.add(api.deleteProfilePhoto(loginData.session, loginData.user.schoolId, loginData.user.id, "altes_foto").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            childPhoto.setImageBitmap(null)
            mChildDeleterVisible.value = false
            mLoadingVisible.value = false
        }, {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            mLoadingVisible.value = false
        }))
    }

    fun randomPhotoDeleterClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, randomPhoto: ImageView) {
        mLoadingVisible.value = true
        val loginData = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        this.compositeDisposable.add(api.deleteProfilePhoto(loginData.session, loginData.user.schoolId, loginData.user.id, "beliebiges_foto").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            randomPhoto.setImageBitmap(null)
            mRandomDeleterVisible.value = false
            mLoadingVisible.value = false
        }, {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            mLoadingVisible.value = false
        }))
    }

    /**
     * Request codes 1000, 1001 and 1002 tell the caller which photo slot the chosen image belongs
     * to. When permissions are missing they are requested, no chooser opens, and the user has to
     * tap again.
     */
    fun onCurrentPhotoUploadClicked(context: Activity) {
        if (!checkPermissions(context)) return

        val intent = Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT)
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, Intent.createChooser(intent, context.getString(R.string.complete_profile_choose_image)), 1000)
    }

    fun onChildPhotoUploadClicked(context: Activity) {
        if (!checkPermissions(context)) return

        val intent = Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT)
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, Intent.createChooser(intent, context.getString(R.string.complete_profile_choose_image)), 1001)
    }

    fun onRandomPhotoUploadClicked(context: Activity) {
        if (!checkPermissions(context)) return

        val intent = Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT)
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, Intent.createChooser(intent, context.getString(R.string.complete_profile_choose_image)), 1002)
    }

    private fun checkPermissions(context: Activity): Boolean {
        // Both storage permissions must be granted. Otherwise both are requested under request
        // code 1010, and false tells the caller to stop.
        val alreadyGranted = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (!alreadyGranted)
            ActivityCompat.requestPermissions(context, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE), 1010)
        return alreadyGranted
    }

    /**
     * type should be one of the keys neues_foto, altes_foto or beliebiges_foto, and any other
     * value shows the random-photo deleter. The same bytes are uploaded and then decoded for
     * display.
     */
    fun uploadPhoto(context: Context, filename: String, inputStream: InputStream, api: ABIHomeAPI, preferencesResources: PreferencesResources, type: String, imageView: ImageView) {
        mLoadingVisible.value = true

        // Read the stream once so the bytes can be uploaded and shown afterwards
        val bytes = try {
            inputStream.readBytes()
        } catch (e: IOException) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            mLoadingVisible.value = false
            return
        }
        // The raw file bytes are sent unchanged as an octet-stream body.
        val requestBody = bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull())

        val loginData = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        this.compositeDisposable.add(api.uploadProfilePhoto(loginData.session, loginData.user.schoolId, loginData.user.id, type, filename, requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            try {
                // A null bitmap from an undecodable file, or an ImageView with zero width or
                // height, makes createScaledBitmap throw. That error is caught, so the image stays
                // unchanged while the deleter is still shown.
                val bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                imageView.setImageBitmap(Bitmap.createScaledBitmap(bm, imageView.width, imageView.height, false))
            } catch (e: OutOfMemoryError) {
                // swallow
            } catch (e: Exception) {
                // swallow
            }
            when (type) {
                "neues_foto" -> mCurrentDeleterVisible.value = true
                "altes_foto" -> mChildDeleterVisible.value = true
                else -> mRandomDeleterVisible.value = true
            }

            mLoadingVisible.value = false
        }, {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            mLoadingVisible.value = false
        }))
    }

    fun updateQuestionAndAnswers(data: ProfileQuestionAndAnswer) {
        // A null question id is stored under key 0. copy() is shallow, so the answer's lists stay
        // shared with the passed-in object.
        mAnswers[data.question.id ?: 0] = data.answer.copy()
        // Free-text answers also overwrite the snapshot, so a free-text edit on its own leaves
        // both maps equal for that question.
        if (data.question.isFreeText()) mOriginalAnswers[data.question.id ?: 0] = data.answer.copy()
        updateQuestionsObservable()
    }

    /**
     * answerId and poolAnswers are parallel lists, so the same index is removed from both. For
     * example, answerId ["4","9"] with poolAnswers ["a","b"] loses "9" and "b" at index 1. The
     * casts need ArrayList instances, which is what the copies in processProfileAPIResponse
     * provide.
     */
    fun removeOptionFromQuestion(questionId: String, answerId: String) {
        mAnswers[questionId.toInt()]?.let {
            val answerIndex = it.answerId.indexOf(answerId)
            if (answerIndex > -1) {
                (it.answerId as ArrayList<String>).removeAt(answerIndex)
                (it.poolAnswers as ArrayList<String>).removeAt(answerIndex)
                updateQuestionsObservable()
            }
        }
    }

    private fun updateQuestionsObservable() {
        val mergedQuestionsVal = mQuestions.map {
            // A question without an answer gets an empty placeholder, which is stored in mAnswers
            // but not in the snapshot. The two maps then differ, so finish will post.
            val answer: ProfileAnswer? = mAnswers[it.id ?: 0] ?: run {
                val placeholderAnswer = ProfileAnswer((it.id
                        ?: 0).toString(), "", "", "", it.poolId, mutableListOf(), mutableListOf()).apply {
                    mAnswers[it.id ?: 0] = this
                }
                placeholderAnswer
            }

            // The result is sorted by question position, independent of server order, and
            // postValue delivers it on the main thread.
            ProfileQuestionAndAnswer(it, answer!!)
        }.sortedBy { it.question.position }

        mQuestionsObservable.postValue(mergedQuestionsVal)
    }

    /**
     * The first pass writes zero bytes. Reading stops at end of stream (-1), and an IOException
     * is passed on to the caller. For example, a 2500-byte stream is read as 1024
     * + 1024 + 452 bytes. The stream is not closed here.
     */
    private fun InputStream.readBytes(): ByteArray {
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        val byteArrayOutputStream = ByteArrayOutputStream()

        var bytes = 0
        // Each pass writes the bytes from the previous read before reading again, so the final -1
        // from read is never written.
        while (bytes != -1) {
            byteArrayOutputStream.write(buffer, 0, bytes)
            bytes = read(buffer)
        }
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * These are assigned in loadInfo, and reading one before loadInfo runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCurrentPhotoTarget: Target
    private lateinit var mChildPhotoTarget: Target
    private lateinit var mRandomPhotoTarget: Target
}
