/*
 * Keeps the main screen's state as LiveData: the selected navigation item, the toolbar title and
 * whether the results tab is visible. The view writes the first two through onNavigationClicked
 * and setTitle and observes them through the getters. fetchData reads the stored login payload and
 * sets tab visibility from admin status or permissions. It may also ask the view, through the
 * inherited command stream, to open onboarding.
 */
package de.welvotra.newversion.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingActivity
import de.welvotra.newversion.utils.PreferencesResources

class MainViewModel : BaseViewModel() {
    private val mutableSelected = MutableLiveData<Int>()
    fun getSelected(): LiveData<Int> {
        return mutableSelected
    }

    private val mutableToolbarTitle = MutableLiveData<String>()
    fun getToolbarTitle(): LiveData<String> {
        return mutableToolbarTitle
    }

    private val mutableResultsTabVisible = MutableLiveData<Boolean>()
    fun getResultsTabVisible(): LiveData<Boolean> {
        return mutableResultsTabVisible
    }

    fun onNavigationClicked(itemId: Int) {
        mutableSelected.value = itemId
    }

    fun setTitle(toolbarTitle: String) {
        mutableToolbarTitle.value = toolbarTitle
    }

    fun fetchData(preferencesResources: PreferencesResources,
                  permissionsProvider: PermissionsProvider) {
        // get the login payload from the preferences, this is where we store the userdata.
        val payload = preferencesResources.getObj("login_response",
                LoginAPIResponse.Payload::class.java)
                ?: // somehow the user flushed the data, dismiss this activity.
                run {
                    // The return leaves fetchData, so neither tab visibility nor the onboarding
                    // command is posted.
                    commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                    return
                }

        // check if the user has the permission for the results tab
        val permissionsTo = listOf(34, 32, 33, 97, 35, 128)
        // Admins always get the tab. Otherwise at least one permission must have the Results
        // access level and a page id from the list above. A null permissions object, payload or
        // list makes the chain null, and the elvis turns that into false; an empty list also gives
        // false.
        val isAllowed = if (payload.user.isAdmin()) true else (permissionsProvider.permissions?.payload?.permissions?.any {
            (Permission.getAccessLevelForKey(it.accessLevel) == Permission.AccessLevel.Results
                    && it.pageId in permissionsTo)
        }) ?: false

        // Both updates use postValue, so observers receive them on the main thread, not within
        // this call.
        mutableResultsTabVisible.postValue(isAllowed)
        if (!preferencesResources.getBoolean("prefs:onboarding_visited")) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, OnboardingActivity::class.java))
        }
    }
}
