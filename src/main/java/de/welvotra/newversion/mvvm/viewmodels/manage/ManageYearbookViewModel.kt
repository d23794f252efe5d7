/*
 * Decides which yearbook management sections are shown and turns taps on them into navigation
 * commands for the view. Five Boolean LiveData flags start false. initData reads the stored login
 * payload and the permission list from PermissionsProvider, and raises the flag for each matching
 * page id. Each click handler pushes one ViewCommand into the inherited commands LiveData, which
 * the view observes to start an activity or open a URL.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.ManageBloopersActivity
import de.welvotra.newversion.mvvm.views.manage.ManageCommentsActivity
import de.welvotra.newversion.mvvm.views.manage.ManageTeachersActivity
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePagesActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageSurveysAndRankingsActivity
import de.welvotra.newversion.mvvm.views.requests.YearbookRequestActivity
import de.welvotra.newversion.utils.PreferencesResources

class ManageYearbookViewModel : BaseViewModel() {

    /**
     * The initial false is posted rather than set, so it reaches observers later on the main
     * thread; a true posted by initData before then replaces it, because only the latest pending
     * post is delivered.
     */
    private val mutableProfilePagesEnabled = MutableLiveData<Boolean>().apply { postValue(false) }
    val profilePagesEnabledObservable: LiveData<Boolean>
        get() = mutableProfilePagesEnabled

    private val mutableRankingsEnabled = MutableLiveData<Boolean>().apply { postValue(false) }
    val rankingsEnabledObservable: LiveData<Boolean>
        get() = mutableRankingsEnabled

    private val mutableTeachersEnabled = MutableLiveData<Boolean>().apply { postValue(false) }
    val teachersEnabledObservable: LiveData<Boolean>
        get() = mutableTeachersEnabled

    private val mutableBloopersEnabled = MutableLiveData<Boolean>().apply { postValue(false) }
    val bloopersEnabledObservable: LiveData<Boolean>
        get() = mutableBloopersEnabled

    private val mutableCommentsEnabled = MutableLiveData<Boolean>().apply { postValue(false) }
    val commentsEnabledObservable: LiveData<Boolean>
        get() = mutableCommentsEnabled

    fun initData(preferencesResources: PreferencesResources, permissionsProvider: PermissionsProvider) {

        // Throws a NullPointerException if no login response is stored, so initData needs a prior
        // login.
        val user = preferencesResources
            .getObj("login_response", LoginAPIResponse.Payload::class.java)!!.user

        // With no permission list every flag stays false. Nothing here sets a flag back to false,
        // and a duplicate entry just posts true again.
        permissionsProvider.permissions?.payload?.permissions?.forEach {
            // An admin unlocks each listed page whatever its access level; anyone else needs
            // Administration level on that entry, so an entry for page id 50 with a lower level
            // leaves rankings hidden. Page ids not listed below fall through the when and are
            // ignored.
            if (user.isAdmin() || Permission.getAccessLevelForKey(it.accessLevel) == Permission.AccessLevel.Administration) {
                // Page ids of the manageable sections
                when (it.pageId) {
                    50 -> { mutableRankingsEnabled.postValue(true) }
                    18 -> { mutableProfilePagesEnabled.postValue(true) }
                    93 -> { mutableTeachersEnabled.postValue(true) }
                    145 -> { mutableBloopersEnabled.postValue(true) }
                    141 -> { mutableCommentsEnabled.postValue(true) }
                }
            }
        }
    }

    fun onProfilePagesClicked() {
        // Assigns with value, so these handlers must run on the main thread.
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageProfilePagesActivity::class.java)
    }

    fun onRankingsClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageSurveysAndRankingsActivity::class.java)
    }

    fun onTeachersClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageTeachersActivity::class.java)
    }

    fun onBloopersClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageBloopersActivity::class.java)
    }

    fun onCommentsClicked() {
        // Comments open for a result with request code 1031, so the view gets a callback when that
        // screen closes.
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageCommentsActivity::class.java, 1031)
    }

    fun onRequestClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbookRequestActivity::class.java)
    }

    fun onVideoClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.OPEN_URL, "https://www.youtube.com/watch?v=jLfY0i3MIic")
    }

}
