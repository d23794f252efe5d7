/*
 * Prepares a welcome screen shown before committee selection. injectPreferences must be called
 * first: it reads the stored login response and publishes the user's name. performAction then
 * tells the view to open CommitteesListActivity in place of all open activities. The bundle it
 * passes sets committees_coming_from_manage to false, so after a submit the list screen goes on to
 * MainActivity.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.committee

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.committees.CommitteesListActivity
import de.welvotra.newversion.utils.PreferencesResources

class CommitteesWelcomeViewModel : BaseViewModel() {

    private lateinit var mPreferencesResources: PreferencesResources

    private val mNameObserver = MutableLiveData<String>()

    val nameObserver: MutableLiveData<String>
        get() = mNameObserver

    fun injectPreferences(preferencesResources: PreferencesResources) {
        this.mPreferencesResources = preferencesResources
        // The non-null assertion throws if no login response has been stored.
        val payload = mPreferencesResources.getObj<LoginAPIResponse.Payload>("login_response", LoginAPIResponse.Payload::class.java)!!

        mNameObserver.postValue(payload.user.name)
    }

    fun performAction() {
        val loginBundle = Bundle()
        loginBundle.putBoolean("committees_coming_from_manage", false)
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ALL_ACTIVITY, CommitteesListActivity::class.java, loginBundle))
    }

}
