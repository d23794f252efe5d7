/*
 * Backs the screen where the logged-in user views and edits their own account. loadInfo fills the
 * name, email, gender and phone events from the stored login payload and loads the profile photo
 * through Picasso into a bitmap event. onBackClicked sends the edited fields to the update
 * endpoint. On success it writes them back into that same stored payload, so later reads see the
 * new values. Other handlers open account deletion or the committees list, or log out by clearing
 * the stored keys.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.accounts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.user.UpdateUserAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.AuthenticationActivity
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesListActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageDeleteMyAccountActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageMyAccountViewModel : BaseViewModel() {

    /**
     * Set to false when the update fails, so an observer can hide its progress indicator.
     */
    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    private val mName = SingleLiveEvent<String>()
    val nameLiveEvent: SingleLiveEvent<String>
        get() = mName

    private val mEmail = SingleLiveEvent<String>()
    val emailLiveEvent: SingleLiveEvent<String>
        get() = mEmail

    private val mGender = SingleLiveEvent<User.Gender>()
    val genderLiveEvent: SingleLiveEvent<User.Gender>
        get() = mGender

    private val mPhoneNumber = SingleLiveEvent<String>()
    val phoneNumberLiveEvent: SingleLiveEvent<String>
        get() = mPhoneNumber

    /**
     * Holds the profile photo, posted from Picasso's bitmap callback.
     */
    private val mPicture = SingleLiveEvent<Bitmap>()
    val pictureLiveEvent: SingleLiveEvent<Bitmap>
        get() = mPicture

    // Picasso keeps only a weak reference to its target, so the view model holds it here.
    private var mPictureTarget: Target? = null

    fun loadInfo(preferencesResources: PreferencesResources, picasso: Picasso) {
        // The !! throws if no login payload is stored.
        val session = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)!!

        // postValue lets this run from any thread, and observers receive the values on the main
        // thread.
        mName.postValue(session.user.name)
        mEmail.postValue(session.user.email)
        mGender.postValue(session.user.getGender())
        mPhoneNumber.postValue(session.user.handy)

        // The photo path is built from the user's school id and user id.
        val url = "https://www.schoolportal.example/API/schools/${session.user.schoolId}/users/${session.user.id}/steckbrief/fotos/neues_foto?qqfile=image.jpg"

        picasso.load(url)
                .into(object : Target {
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        // A failed load is only logged, and the picture event stays unset.
                        e?.printStackTrace()
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) { }

                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        mPicture.postValue(bitmap)
                    }
                }.also { mPictureTarget = it })
    }

    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    fun onDeleteClicked() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageDeleteMyAccountActivity::class.java))
    }

    @SuppressLint("CheckResult")
    fun onBackClicked(context: Context, preferencesResources: PreferencesResources, api: ABIHomeAPI, name: String, gender: User.Gender, email: String, phone: String) {
        val session = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)!!
        // typeId must be a key of userLevelMap, otherwise the !! throws before any request is
        // made.
        val userLevel = User.userLevelMap[session.user.typeId]!!

        val updateUser =  UpdateUserAPIRequest(name, gender, userLevel, email, phone)

        // The subscription is added to compositeDisposable by the trailing also, right after
        // subscribe returns.
        api.updateUser(session.session, session.user.schoolId, session.user.id, updateUser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The stored payload is edited in place and saved again, so loadInfo and other
                    // readers of login_response see the edited values before the screen finishes.
                    if (it.isSuccess) {
                        session.user.handy = phone
                        session.user.name = name
                        session.user.email = email
                        // The payload keeps a numeric genderId rather than the enum, so the gender
                        // is converted through getIdForGender.
                        session.user.genderId = User.getIdForGender(gender)

                        preferencesResources.saveObject("login_response", session)

                        commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
                    } else {
                        // On a server-side failure the screen stays open, shows the message and
                        // clears loading so the user can retry.
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, it.message ?: throw Exception())
                        mLoadingVisible.value = false
                    }
                }, {
                    // Transport or parsing errors show the generic error text instead of a server
                    // message.
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                }).also { compositeDisposable.add(it) }
    }

    fun onCommitteesClicked() {
        val bundle = Bundle()
        bundle.putBoolean("committees_coming_from_manage", true)
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, CommitteesListActivity::class.java, bundle)
    }

    fun logoutClicked(preferencesResources: PreferencesResources) {
        // Clears the same two keys as the account deletion path, so no session or committee choice
        // remains stored.
        preferencesResources.clear("login_response")
        preferencesResources.clear("committee_selected")
        commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, AuthenticationActivity::class.java)
    }

    /**
     * Only updates the displayed gender; nothing is saved until onBackClicked sends it.
     */
    fun updateGender(gender: User.Gender) {
        mGender.postValue(gender)
    }
}
