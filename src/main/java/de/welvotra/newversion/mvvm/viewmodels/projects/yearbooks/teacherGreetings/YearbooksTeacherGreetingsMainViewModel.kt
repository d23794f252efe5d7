/*
 * Loads the school's teachers together with their greetings, then publishes a greeting deadline
 * and a name-sorted teacher list for the screen to observe. loadInfo reads the session from the
 * stored login payload and merges each greeting into its teacher off the main thread. Back on the
 * main thread it formats the deadline, keeps the full list in mUsersList and publishes the part
 * chosen by mType. The three selection methods switch mType and republish from mUsersList without
 * a new request, and onItemClicked opens the greeting editor for an entry of the published list.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.teacherGreetings

import android.content.Context
import android.os.Bundle
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Teacher
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings.YearbooksNewGreetingActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.util.Collections
import java.util.Date

/**
 * This class represents one large view model for the whole yearbooks teacher's greetings segment.
 */
class YearbooksTeacherGreetingsMainViewModel : BaseViewModel() {

    private val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val mUsers: SingleLiveEvent<List<Teacher>> = SingleLiveEvent()
    private val mDeadline: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Current filter, one of "all", "commented" or "not_commented"; it survives reloads and
     * decides which part of mUsersList is published.
     */
    private var mType = "all"
    /**
     * Full sorted list from the last successful load, without the current user; every filter is
     * derived from it, never from mUsers.
     */
    private var mUsersList = ArrayList<Teacher>()

    fun getLoadingVisible(): SingleLiveEvent<Boolean> {
        return mLoadingVisible
    }

    fun getUser(): SingleLiveEvent<List<Teacher>> {
        return mUsers
    }

    fun getDeadline(): SingleLiveEvent<String> {
        return mDeadline
    }

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true

        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        compositeDisposable.add(api.getGreetings(loginResponse.session,loginResponse.user.schoolId,loginResponse.user.id)
                .map {
                    val usersList = ArrayList<Teacher>()
                    // Each teacher except the current user is kept, with its commented flag and
                    // comment filled from greetings whose teacherId equals its id; if two
                    // greetings match, the later one's text wins.
                    for (user: Teacher in it.payload.teacher) {
                        if (user.id == loginResponse.user.id) {
                            // Skip the current user
                            continue
                        }
                        // Check whether the user has already commented or not.
                        for (greet in it.payload.greetings) {
                            if (greet.teacherId == user.id) {
                                // The user has commented.
                                user.commented = true
                                user.comment = greet.text
                            }
                        }
                        usersList.add(user)
                    }

                    // String.compareTo is case-sensitive, so "Zeller" sorts before "adam".
                    Collections.sort<Teacher>(usersList) { o1, o2 ->
                        return@sort o1.name!!.compareTo(o2.name!!)
                    }

                    // The merged list replaces the payload's teacher list, so the subscriber
                    // receives it inside the same response object.
                    it.payload.teacher = usersList
                    it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // A blank value or "0" means there is no deadline, and null is published.
                    if (it.payload.deadline.date.isNullOrBlank() || it.payload.deadline.date == "0") {
                        mDeadline.value = null
                    } else {
                        // The deadline arrives in seconds and is scaled to milliseconds, so "90"
                        // becomes 90000 ms, then formatted as a long, locale-dependent date inside
                        // the deadline label.
                        val resultdate = Date(it.payload.deadline.date.toLong() * 1000)
                        val dateOut = DateFormat.getDateInstance(DateFormat.LONG).format(resultdate)
                        mDeadline.value = context.getString(R.string.common_deadline_label,dateOut)
                    }
                    mUsersList = ArrayList(it.payload.teacher)
                    // The menu keeps its checked filter over a reload, so that filter is applied again.
                    mUsers.value = when (mType) {
                        "commented" -> mUsersList.filter { u -> u.commented }
                        "not_commented" -> mUsersList.filter { u -> !u.commented }
                        else -> mUsersList
                    }
                    mLoadingVisible.value = false
                },{
                    // A failure in the request or in the mapping shows a generic error and hides
                    // loading, leaving the previously published list in place.
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                }))
    }

    /**
     * position indexes the currently published, possibly filtered list, not mUsersList; a null
     * comment marks a teacher with no greeting yet.
     */
    fun onItemClicked(position: Int) {
        val bundle = Bundle()
        bundle.putInt("user_id", mUsers.value!![position].id)
        bundle.putString("user_name",mUsers.value!![position].name)
        if (mUsers.value!![position].comment==null) {
            bundle.putString("user_comment", null)
        } else {
            bundle.putString("user_comment", mUsers.value!![position].comment)
        }
        // The editor is started for a result under request code 1007.
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, YearbooksNewGreetingActivity::class.java, 1007, bundle)
    }

    fun allSelected() {
        // Reselecting the active filter returns early, so no duplicate list is published.
        if (mType.equals("all", ignoreCase = true)) return
        mType = "all"
        mUsers.value = mUsersList
    }

    fun notCommentedSelected() {
        if (mType.equals("not_commented", ignoreCase = true)) return
        mType = "not_commented"
        val users = ArrayList<Teacher>()
        for (u in mUsersList) {
            if (!u.commented) users.add(u)
        }
        mUsers.value = users
    }

    fun commentedSelected() {
        if (mType.equals("commented", ignoreCase = true)) return
        mType = "commented"
        val users = ArrayList<Teacher>()
        for (u in mUsersList) {
            if (u.commented) users.add(u)
        }
        mUsers.value = users
    }

}
