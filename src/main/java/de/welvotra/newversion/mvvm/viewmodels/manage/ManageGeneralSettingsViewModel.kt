/*
 * Decides which entries of a general-settings screen are shown, using five Boolean LiveData flags
 * that are turned on from the logged-in user and the permission list held by a
 * PermissionsProvider. It also turns taps on those entries into START_ACTIVITY view commands.
 * Every flag starts false. initData is the only code here that sets any flag to true, and it never
 * sets one back to false, so calling it again can only add entries. The view observes the
 * read-only LiveData, while the click handlers write to the commands LiveData inherited from
 * BaseViewModel.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.abimotto.ManageAbiMottoActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageGradeSearchActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageTeacherSearchActivity
import de.welvotra.newversion.mvvm.views.manage.general.ManageEnabledModulesActivity
import de.welvotra.newversion.mvvm.views.manage.general.ManageWelcomeMessageActivity
import de.welvotra.newversion.utils.PreferencesResources

class ManageGeneralSettingsViewModel : BaseViewModel() {
    /**
     * The flag is seeded through postValue, so observers get false only once the main thread runs
     * the post. A later post replaces a pending one, so a true posted afterwards by initData is
     * what they end up seeing.
     */
    private val _modulesEnabledObservable = MutableLiveData<Boolean>().apply { postValue(false) }
    val modulesEnabledObservable: LiveData<Boolean>
        get() = _modulesEnabledObservable

    private val _manageGradeEnabledObservable = MutableLiveData<Boolean>().apply { postValue(false) }
    val manageGradeEnabledObservable: LiveData<Boolean>
        get() = _manageGradeEnabledObservable

    private val _manageTeacherEnabledObservable = MutableLiveData<Boolean>().apply { postValue(false) }
    val manageTeachersEnabledObservable: LiveData<Boolean>
        get() = _manageTeacherEnabledObservable

    private val _welcomeMessageEnabledObservable = MutableLiveData<Boolean>().apply { postValue(false) }
    val welcomeMessageEnabledObservable: LiveData<Boolean>
        get() = _welcomeMessageEnabledObservable

    private val _abimottoEnabledObservable = MutableLiveData<Boolean>().apply { postValue(false) }
    val abimottoEnabledObservable: LiveData<Boolean>
        get() = _abimottoEnabledObservable

    /**
     * Reads the stored login payload under the key login_response and walks each permission entry.
     * For an admin user every entry counts; otherwise only entries whose access level maps to
     * Administration count. A counted entry turns on the flag matching its pageId. For example, an
     * Administration entry with pageId 54 posts true to the grade flag, while pageId 131 matches
     * no branch and changes nothing. If the permissions chain is null, nothing is posted even for
     * an admin, so all flags stay false.
     */
    fun initData(preferencesResources: PreferencesResources, permissionsProvider: PermissionsProvider) {
        val user = (preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload).user

        permissionsProvider.permissions?.payload?.permissions?.forEach {
            if (user.isAdmin() || Permission.getAccessLevelForKey(it.accessLevel) == Permission.AccessLevel.Administration) {
                when (it.pageId) {
                    16 -> _modulesEnabledObservable.postValue(true)
                    21 -> _abimottoEnabledObservable.postValue(true)
                    140 -> _manageTeacherEnabledObservable.postValue(true)
                    54 -> _manageGradeEnabledObservable.postValue(true)
                    55 -> _welcomeMessageEnabledObservable.postValue(true)
                }
            }

        }
    }

    /**
     * Each click handler assigns commands.value directly instead of posting it, and
     * LiveData.setValue must be called on the main thread.
     */
    fun onModulesEnabledClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageEnabledModulesActivity::class.java)
    }

    fun onManageGradeClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageGradeSearchActivity::class.java)
    }

    fun onManagerTeacherClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageTeacherSearchActivity::class.java)
    }

    fun onWelcomeMessageClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageWelcomeMessageActivity::class.java)
    }

    fun onAbiMottoClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageAbiMottoActivity::class.java)
    }

}
