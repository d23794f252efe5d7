/*
 * Turns taps on a yearbooks menu into view commands and works out which gated menu pages the user
 * may see. Each click handler emits a START_ACTIVITY or OPEN_URL command through the inherited
 * commands LiveData. start reads the permissions from a PermissionsProvider and publishes the
 * permitted page ids through the visibility LiveData.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksIndividualActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksProfileActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers.YearbooksBloopersActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksCollagesActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.comments.YearbooksCommentsActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksSurveysActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings.YearbooksTeacherGreetingsActivity
import de.welvotra.newversion.mvvm.views.requests.YearbookRequestActivity

class YearbooksViewModel : BaseViewModel() {


    // Page ids whose visibility depends on the user's permissions
    private val mPages = arrayListOf<Int>(
            13,
            27,
            28,
            25,
            23,
            96,
            26
    )

    /**
     * Holds the ids from mPages that the user has complete access to. It has no value until start
     * posts one.
     */
    private val mItemsVisibility = MutableLiveData<List<Int>>()


    fun getItemsVisibility(): MutableLiveData<List<Int>> {
        return mItemsVisibility
    }

    /**
     * The click handlers assign value directly, so they must run on the main thread. Each command
     * carries the activity class to start.
     */
    fun onProfileClicked() {
        val command = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbooksProfileActivity::class.java)
        commands.value = command
    }

    fun onPhotosClicked() {
        val command = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbooksCollagesActivity::class.java)
        commands.value = command
    }

    fun onBloopersClicked() {
        val command = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbooksBloopersActivity::class.java)
        commands.value = command
    }

    fun onCommentsClicked() {
        val command = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbooksCommentsActivity::class.java)
        commands.value = command
    }

    fun onSurveysClicked() {
        val command = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbooksSurveysActivity::class.java)
        commands.value = command
    }

    fun onGreetingsClicked() {
        val command = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbooksTeacherGreetingsActivity::class.java)
        commands.value = command
    }

    fun onIndividualClicked() {
        val command = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbooksIndividualActivity::class.java)
        commands.value = command
    }

    fun onRequestClicked() {
        val command = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbookRequestActivity::class.java)
        commands.value = command
    }

    /**
     * Unlike the other handlers, this one posts the command, so it may be called from any thread.
     */
    fun onVideoClicked() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.OPEN_URL, "https://www.youtube.com/watch?v=jLfY0i3MIic"))
    }

    /**
     * Builds a fresh list on each call, replacing any earlier one. If the permissions, the payload
     * or its list is null, an empty list is posted.
     */
    fun start(permissionsProvider: PermissionsProvider) {
        val list = ArrayList<Int>()
        permissionsProvider.permissions?.payload?.permissions?.forEach {
            // A permission counts only when its access level maps to Complete and its page id is
            // in mPages. For example, page 27 with a lower level is skipped. Duplicate permissions
            // add the same id twice.
            if (Permission.getAccessLevelForKey(it.accessLevel) == Permission.AccessLevel.Complete && mPages.contains(it.pageId)) {
                list.add(it.pageId)
            }
        }

        // postValue lets start run off the main thread, and observers receive the list on the main
        // thread.
        mItemsVisibility.postValue(list)

    }

}
