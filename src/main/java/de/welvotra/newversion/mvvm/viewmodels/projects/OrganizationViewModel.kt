/*
 * Decides whether the organization screen shows its gated items, and turns each menu tap into a
 * ViewCommand for the view to carry out. initData must run first. It scans the permission list
 * from the supplied PermissionsProvider and posts one Boolean on mAbimottoVisible, which the view
 * reads through getItemsVisibility. The click handlers share no state. Each one hands a command to
 * the inherited commands stream, naming either an activity class to start or a URL to open.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects

import android.os.Bundle

import androidx.lifecycle.LiveData

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.OPEN_URL
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.START_ACTIVITY
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.ABIWebViewActivity
import de.welvotra.newversion.mvvm.views.onboarding.OnboardingActivity
import de.welvotra.newversion.mvvm.views.projects.OrganizationAbiMottoActivity
import de.welvotra.newversion.mvvm.views.projects.calendar.CalendarActivity
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

class OrganizationViewModel : BaseViewModel() {
    /**
     * One-shot visibility flag that stays unset until initData posts to it.
     */
    private val mAbimottoVisible = SingleLiveEvent<Boolean>()

    fun getItemsVisibility(): LiveData<Boolean> {
        return mAbimottoVisible
    }

    fun initData(permissionsProvider: PermissionsProvider) {
        // Starts false, so the items stay hidden when the provider result, its payload or its
        // permission list is null, or when no entry qualifies.
        var hasAccess = false
        val permissions = permissionsProvider.permissions
        val payload = permissions?.payload
        val payloadPermissions = payload?.permissions
        if (payloadPermissions!=null) {
            for (permission in payloadPermissions) {
                // Items are shown only with complete access to page 24
                if (permission.pageId == 24 && Permission.getAccessLevelForKey(permission.accessLevel) === Permission.AccessLevel.Complete) {
                    hasAccess = true
                }
            }
        }
        // postValue rather than setValue, so initData may run off the main thread and observers
        // receive the value asynchronously.
        mAbimottoVisible.postValue(hasAccess)
    }

    fun onAbiMottoClicked() {
        commands.setValue(ViewCommand(START_ACTIVITY, OrganizationAbiMottoActivity::class.java))
    }

    fun onCalendarClicked() {
        commands.setValue(ViewCommand(START_ACTIVITY, CalendarActivity::class.java))
    }

    fun onSupportClicked(supportCenterTitle: String) {
        // Title and address reach the web view activity as string extras under the abi_webview
        // keys.
        commands.setValue(ViewCommand(START_ACTIVITY, ABIWebViewActivity::class.java, Bundle().apply {
            putString("abi_webview:title", supportCenterTitle)
            putString("abi_webview:url", "https://helpdesk.example/hc/de")
        }))
    }

    fun onOnboardingClicked() {
        commands.setValue(ViewCommand(START_ACTIVITY, OnboardingActivity::class.java))
    }

    fun onAbicalcClicked() {
        commands.setValue(ViewCommand(OPEN_URL, "https://play.google.com/store/apps/details?id=com.abicalc.app"))
    }

    fun onAivyClick(preferencesResources: PreferencesResources) {
        val loginResponsePayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        // The signed-in user's id from the stored login payload fills the single %s placeholder.
        // Unlike the other taps here, this one uses postValue.
        commands.postValue(ViewCommand(OPEN_URL, String.format("https://my-skills.aivy.app/?partner=YOUR_PARTNER_ID&user=%s", loginResponsePayload.user.id)))
    }
}
