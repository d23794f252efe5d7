/*
 * Loads the users whose yearbook comments the logged-in user can see, gives each user the comments
 * addressed to them, and exposes the sorted list, a formatted deadline and button visibility as
 * observable events. loadInfo has to run first, because it fills mUsersList and resets the filter
 * to "all". That full list is what the three filter methods read from. mUsers holds whichever list
 * is currently shown, so onItemClicked indexes into the filtered list, not the full one.
 * Navigation is requested by posting ViewCommand objects to commands.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.comments

import android.content.Context
import android.os.Bundle

import com.google.gson.Gson

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksAllCommentsActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsForMeActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsListActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.util.Date

class YearbooksCommentsMainViewModel: BaseViewModel() {
    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    private val mUsers = SingleLiveEvent<List<User>>()
    private val mDeadline = SingleLiveEvent<String?>()
    private val mShowAllCommentsButton = SingleLiveEvent<Boolean>()
    /**
     * Starts hidden, and only the branch settings request in loadInfo can show it.
     */
    private val mCommentsForMeVisible = SingleLiveEvent<Boolean>().apply {
        postValue(false)
    }

    /**
     * The current filter, one of "all", "commented" or "not_commented". The select methods compare
     * against it so that picking the same filter again does nothing.
     */
    private var mType = "all"
    /**
     * The full, name-sorted list from the last load. The filter methods only read it and build new
     * lists from it.
     */
    private var mUsersList = mutableListOf<User>()

    fun getLoadingVisible() = mLoadingVisible
    fun getUser() = mUsers
    fun getDeadline() = mDeadline
    fun getShowAllCommentsButton() = mShowAllCommentsButton
    fun getCommentsForMeButton() = mCommentsForMeVisible

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, permissionsProvider: PermissionsProvider) {
        mLoadingVisible.value = true
        // Reset to hidden before the permission check, so a later load without the matching
        // permission hides it again.
        mShowAllCommentsButton.value = false
        permissionsProvider.permissions?.payload?.permissions?.forEach { permission ->
            if(permission.branchId == 4 && permission.pageId == 146) {
                if(Permission.getAccessLevelForKey(permission.accessLevel) == Permission.AccessLevel.ExtraSchoolFeatures) {
                    mShowAllCommentsButton.value = true
                }
            }
        }
        // The stored login payload supplies the session, school id and user id for both requests.
        // A payload without a user makes the !! calls throw here.
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val incomingData = api.getCommentsByUser(loginResponse.session, loginResponse.user!!.schoolId, loginResponse.user!!.id)
                .map {
                    val usersList = mutableListOf<User>()
                    for(user in it.payload.users) {
                        if(user.id == loginResponse.user?.id) {
                            continue
                        }
                        val comments = it.payload.comments.filter { comment ->
                            comment.recipientId == user.id
                        }
                        user.comments = comments
                        if(user.comments.isNotEmpty()) {
                            user.commented = true
                        }
                        usersList.add(user)
                    }
                    // A user with a null name makes !! throw, and the whole load then ends in the
                    // error branch.
                    usersList.sortBy { user -> user.name!! }
                    // The payload now holds the built list, which becomes the full list on the
                    // main thread.
                    it.payload.users = usersList
                    it //Just return itself, which was modified
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A blank value or the string "0" means no deadline, so null is posted.
                    if(it.payload.deadline.date.isNullOrBlank() || it.payload.deadline.date.equals("0")) {
                        mDeadline.setValue(null)
                    } else {
                        // The server sends seconds, so the value is multiplied by 1000 for Date's
                        // milliseconds and shown in the device's long date format.
                        val date = Date(it.payload.deadline.date!!.toLong() * 1000)
                        val dateFormat = DateFormat.getDateInstance(DateFormat.LONG).format(date)
                        mDeadline.value = context.getString(R.string.common_deadline_label, dateFormat)
                    }

                    mUsersList = it.payload.users.toMutableList()
                    // The menu is rebuilt with "all" checked on every load, so the filter starts over.
                    mType = "all"
                    mUsers.value = mUsersList
                    mLoadingVisible.value = false
                }, {
                    // On failure only the spinner is hidden, and the shown list keeps its previous
                    // value.
                    mLoadingVisible.value = false
                    it.cause?.printStackTrace()
                })

        //Check if personal comments are set to visible
        val personalCommentsVisibility = api.getSettingsForBranch(loginResponse.session, loginResponse.user!!.schoolId, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    for(setting in it.settings) {
                        if(setting.option.equals("personalCommentsVisible", true)) {
                            // A setting value of 1 hides the comments-for-me button, while any
                            // other value shows it. If no setting matches, the initial hidden
                            // state stays.
                            mCommentsForMeVisible.postValue(if(setting.value == 1) false else true)
                        }
                    }
                }, {
                    //Errors are ignored
                })

        // Both requests run at the same time and update separate events, so neither depends on the
        // other finishing first.
        compositeDisposable.addAll(incomingData, personalCommentsVisibility)
    }

    fun onItemClicked(position: Int, gson: Gson) {
        val bundle = Bundle().apply {
            // Position refers to the list currently shown, which may be filtered. The user's
            // comments are passed on as JSON.
            putInt("user_id", mUsers.value!![position].id)
            putString("user_name", mUsers.value!![position].name)
            putString("user_comment", gson.toJson(mUsers.value!![position].comments))
        }
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, YearbooksCommentsListActivity::class.java, 1035, bundle)
    }

    fun commentsForMeClicked() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbooksCommentsForMeActivity::class.java))
    }

    fun allSelected() {
        if(mType.equals("all", true)) {
            return
        }
        mType = "all"
        // Restores the full list kept from the last load.
        mUsers.value = mUsersList
    }

    fun notCommentedSelected() {
        if(mType.equals("not_commented", true)) {
            return
        }
        mType = "not_commented"

        val users = mutableListOf<User>()
        for(user in mUsersList) {
            // Users without comments still have commented set to false, because loadInfo only ever
            // sets it to true.
            if(!user.commented) {
                users.add(user)
            }
        }

        mUsers.value = users
    }

    fun commentedSelected() {
        if(mType.equals("commented", true)) {
            return
        }
        mType = "commented"

        val users = mutableListOf<User>()
        for(user in mUsersList) {
            if(user.commented) {
                users.add(user)
            }
        }

        mUsers.value = users
    }

    fun allComments() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbooksAllCommentsActivity::class.java)
    }
}
