/*
 * Backs a screen that shows and edits one school account, either a user or a teacher. loadInfo
 * stores the item, posts its name, gender, level visibility and level to single live events, and
 * starts loading the profile picture into the picture event. onDeleteClicked and updateUser read
 * the stored item back, so loadInfo must run first. Each request uses the session and school id
 * from the saved login response, runs on the IO scheduler and is handled on the main thread. On
 * success a command finishes the activity with RESULT_OK; otherwise a command shows a generic
 * snackbar and the loading event is set to false.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.accounts

import android.app.Activity.RESULT_OK
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Teacher
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.teacher.EditTeacherAPIResponse
import de.welvotra.newversion.mvvm.models.user.GetUserAPIResponse
import de.welvotra.newversion.mvvm.models.user.UpdateUserAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.CustomDialog
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageUserAccountViewModel : BaseViewModel() {

    /**
     * Set only by loadInfo; because it is lateinit, reading it in onDeleteClicked or updateUser
     * before loadInfo has run throws. It holds either a User or a Teacher, which the later methods
     * tell apart by cast or type check.
     */
    private lateinit var mItem: Any
    /**
     * Set to false after any failed delete or update, so the view can hide its progress indicator
     * and the user can try again.
     */
    val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val mName: SingleLiveEvent<String> = SingleLiveEvent()
    private val mPicture: SingleLiveEvent<Bitmap> = SingleLiveEvent()
    private val mLevelVisibility: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val mLevel: SingleLiveEvent<User.UserLevel> = SingleLiveEvent()
    private val mGender: SingleLiveEvent<User.Gender> = SingleLiveEvent()

    // Picasso keeps only a weak reference to its target, so the view model holds it here.
    private var mPictureTarget: Target? = null

    fun getNameLiveEvent(): SingleLiveEvent<String> {
        return mName
    }

    fun getPictureLiveEvent(): SingleLiveEvent<Bitmap> {
        return mPicture
    }

    fun getLevelVisibilityLiveEvent(): SingleLiveEvent<Boolean> {
        return mLevelVisibility
    }

    fun getGenderLiveEvent(): SingleLiveEvent<User.Gender> {
        return mGender
    }

    fun getLevelLiveEvent(): SingleLiveEvent<User.UserLevel> {
        return mLevel
    }

    fun getLoadingVisible(): SingleLiveEvent<Boolean> {
        return mLoadingVisible
    }

    // Load the info of the given user or teacher into the live events
    fun loadInfo(preferencesResources: PreferencesResources, picasso: Picasso, isTeacher: Boolean, item: Any) {

        // The saved login payload supplies the school id for the picture URL; each request method
        // repeats this lookup to get the session as well.
        val loginResponse: LoginAPIResponse.Payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        var id: Int
        var name: String?
        var gender: User.Gender?

        mItem = item
        // The item's runtime type decides which fields are read here, while isTeacher decides
        // level visibility and which picture URL is built.
        val isUser = item is User

        id = if (isUser) (item as User).id else (item as Teacher).id
        name = if (isUser) (item as User).name else (item as Teacher).name
        // A teacher keeps gender as a key into User.genderMap, so a key with no entry posts null
        // to the gender event.
        gender = if (isUser) (item as User).getGender() else User.genderMap[(item as Teacher).gender]

        mName.postValue(name)
        mGender.postValue(gender)
        // Level applies only to users, so for a non-teacher the item is cast to User to read its
        // type.
        if (isTeacher) {
            mLevelVisibility.postValue(false)
        } else {
            mLevelVisibility.postValue(true)
            mLevel.postValue((item as User).getType())
        }

        val url: String
        if (isTeacher)
            // The school id and the item id fill the two %s slots; for example, school 12 and id 5
            // give .../schools/12/lehrer/5/profilbild. The user branch builds the same URL with
            // the user path segment instead.
            url = String.format("https://app.schoolportal.example/API//schools/%s/lehrer/%s/profilbild?qqfile=image.jpg", loginResponse.user.schoolId, id)
        else
            url = String.format("https://app.schoolportal.example/API//schools/%s/user/%s/profilbild?qqfile=image.jpg", loginResponse.user.schoolId, id)

        // Async picture loading, load picture from picasso for mPicture
        picasso
                .load(url)
                .into(object : Target {
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        e?.printStackTrace()
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    }

                    // Picasso calls this once the image is decoded, and postValue hands the bitmap
                    // to observers. On failure only the stack trace is printed, so the picture
                    // event is never set.
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        mPicture.postValue(bitmap)
                    }
                }.also { mPictureTarget = it })
    }


    // If delete clicked, show dialog
    fun onDeleteClicked(context: Context, preferencesResources: PreferencesResources, isTeacher: Boolean, api: ABIHomeAPI) {

        val title = context.getString(if (isTeacher) R.string.teacher_delete_title else R.string.user_delete_title)
        val message = context.getString(if (isTeacher) R.string.teacher_delete_message else R.string.user_delete_message)
        val buttonText = context.getString(if (isTeacher) R.string.teacher_delete_confirmation else R.string.user_delete_confirmation)

        // Nothing is sent until the user confirms in the dialog; cancelling just closes it.
        val customDialog = CustomDialog(context, title, message, buttonText, object : CustomDialog.ClickListener {
            override fun confirmClick() {
                // Elicit delete action on delete confirmation

                val loginResponse: LoginAPIResponse.Payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

                val call: Observable<Any>
                if (isTeacher) {
                    // The stored item is cast according to isTeacher, so this flag must match the
                    // type of the item given to loadInfo.
                    call = api.deleteTeacher(loginResponse.session, loginResponse.user.schoolId, (mItem as Teacher).id) as Observable<Any>
                } else {
                    call = api.deleteAccount(loginResponse.session, loginResponse.user.schoolId, (mItem as User).id) as Observable<Any>
                }

                // Running the call on the IO scheduler and observing on the main thread lets both
                // handlers call setValue directly. The subscription goes into the shared composite
                // disposable.
                compositeDisposable.add(call
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if ((response as BaseAPIResponse).isSuccess) {
                                commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, RESULT_OK))
                            } else {
                                // In RxJava 2 an exception thrown in the success handler is passed
                                // to the error handler, so a response with isSuccess false ends in
                                // the same snackbar as a network error.
                                throw Exception()
                            }
                        }) { throwable -> commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))); mLoadingVisible.setValue(false) })
            }

            override fun cancelClick() {

            }
        })
        customDialog.show()
    }

    fun updateUser(
            context: Context,
            api: ABIHomeAPI,
            preferencesResources: PreferencesResources,
            name: String,
            gender: User.Gender,
            level: User.UserLevel) {

        val loginResponse: LoginAPIResponse.Payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        val updateUserCall: Observable<GetUserAPIResponse>
        val editTeacherCall: Observable<EditTeacherAPIResponse>

        // Unlike onDeleteClicked, this method picks its branch from the stored item's type, not
        // from a flag.
        if (mItem is User) {
            val user = mItem as User
            // Email and handy are copied unchanged from the stored user; only name, gender and
            // level come from the form.
            val updateRequest = UpdateUserAPIRequest(name, gender, level, user.email, user.handy)
            updateUserCall = api.updateUser(loginResponse.session, loginResponse.user.schoolId, user.id, updateRequest)

            // Check if action was successful
            compositeDisposable.add(updateUserCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, RESULT_OK))
                        } else {
                            throw Exception()
                        }
                    }) { throwable -> commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))); mLoadingVisible.setValue(false) })
        } else {
            val teacher = mItem as Teacher
            // The teacher keeps its id and school id, and gender is sent as the enum's ordinal.
            // For example, the first declared Gender constant is sent as 0.
            val toUpdate = Teacher(teacher.id, teacher.schoolId, name, gender.ordinal)
            editTeacherCall = api.editTeacher(loginResponse.session, loginResponse.user.schoolId, teacher.id, toUpdate)

            // Check if action was successful
            compositeDisposable.add(editTeacherCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->

                        if (response.isSuccess) {
                            commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, RESULT_OK))
                        } else {
                            // As in the user branch, throwing here sends an unsuccessful response
                            // to the error handler, which shows the snackbar and clears loading.
                            throw Exception()
                        }
                    }) { throwable -> commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))); mLoadingVisible.setValue(false) })
        }
    }
}
