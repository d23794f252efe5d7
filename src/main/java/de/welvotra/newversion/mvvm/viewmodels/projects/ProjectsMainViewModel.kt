/*
 * Backs the projects hub. It exposes whether the travel entry should be shown, and it maps each
 * tile tap to a ViewCommand on the inherited commands stream. initData reads the login payload
 * cached in PreferencesResources under the login_response key and posts its travelaccess flag once
 * to mTravelVisibility, which is observed through travelVisibilityObservable. Most taps open a
 * fixed activity without conditions. The shirts tap alone checks the permission list and falls
 * back to NotActivatedActivity when the complete-access entry is missing. The header banner tap
 * emits an OPEN_URL command instead of starting an activity.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects

import androidx.lifecycle.LiveData

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.OPEN_URL
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.START_ACTIVITY
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.AbipartyActivity
import de.welvotra.newversion.mvvm.views.projects.LearningActivity
import de.welvotra.newversion.mvvm.views.projects.NotActivatedActivity
import de.welvotra.newversion.mvvm.views.projects.OrganizationActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbishirtsActivity
import de.welvotra.newversion.mvvm.views.projects.prom.PromActivity
import de.welvotra.newversion.mvvm.views.projects.recruitment.RecruitmentActivity
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorsActivity
import de.welvotra.newversion.mvvm.views.projects.travel.TravelActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.YearbooksActivity
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

class ProjectsMainViewModel : BaseViewModel() {
    /**
     * Backing field that only initData writes.
     */
    private val mTravelVisibility = SingleLiveEvent<Boolean>()

    val travelVisibilityObservable: LiveData<Boolean>
        get() = mTravelVisibility

    fun initData(preferencesResources: PreferencesResources) {
        val loginResponsePayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        // The stored travelaccess value is forwarded unchanged, and no permission list is
        // consulted for travel.
        mTravelVisibility.postValue(loginResponsePayload.travelaccess)
    }

    fun onOrganizationClicked(permissionsProvider: PermissionsProvider) {
        commands.setValue(ViewCommand(START_ACTIVITY, OrganizationActivity::class.java))
    }

    fun onYearbooksClicked() {
        commands.setValue(ViewCommand(START_ACTIVITY, YearbooksActivity::class.java))
    }

    fun onAbishirtsClicked(permissionsProvider: PermissionsProvider) {
        // If the provider's permissions, the payload or the list is null, the loop is skipped and
        // control ends at the fallback below.
        val permissions = permissionsProvider.permissions
        val payload = permissions?.payload
        val payloadPermissions = payload?.permissions
        if (payloadPermissions != null) {
            for (permission in payloadPermissions) {
                // Shirts open only with complete access to page 129
                if (permission.pageId == 129 && Permission.getAccessLevelForKey(permission.accessLevel) === Permission.AccessLevel.Complete) {
                    // The first matching entry wins, and the early return keeps the fallback
                    // command from also being emitted.
                    commands.setValue(ViewCommand(START_ACTIVITY, AbishirtsActivity::class.java))
                    return
                }
            }
        }
        // Reached when data is missing or no entry grants complete access to page 129, for example
        // when the only page 129 entry has a lower access level.
        commands.setValue(ViewCommand(START_ACTIVITY, NotActivatedActivity::class.java))
    }

    fun onSponsorsClicked() {
        commands.setValue(ViewCommand(START_ACTIVITY, SponsorsActivity::class.java))
    }

    fun onAfterGradClicked() {
        commands.setValue(ViewCommand(START_ACTIVITY, RecruitmentActivity::class.java))
    }

    fun onPromClicked() {
        commands.setValue(ViewCommand(START_ACTIVITY, PromActivity::class.java))
    }

    fun onAbipartyClicked() {
        commands.setValue(ViewCommand(START_ACTIVITY, AbipartyActivity::class.java))
    }

    fun onTravelClicked() {
        commands.setValue(ViewCommand(START_ACTIVITY, TravelActivity::class.java))
    }

    fun onLearningClicked() {
        commands.setValue(ViewCommand(START_ACTIVITY, LearningActivity::class.java))
    }

    fun onHeaderBannerClicked() {
        // Unlike the tile taps, this sends a URL for the view to open rather than an activity
        // class.
        commands.setValue(ViewCommand(OPEN_URL, "https://banner.example/android"))
    }
}
