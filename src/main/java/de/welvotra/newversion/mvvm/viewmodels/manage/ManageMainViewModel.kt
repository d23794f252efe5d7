/*
 * Backs a manage home screen. It fills a TopData header from the stored login payload and two
 * server calls, exposes three Boolean flags that decide which sections are shown, and turns taps
 * into START_ACTIVITY commands or Android share sheets. loadInfo must run before onShareClicked
 * can share anything, because only its school request sets shareCode. TopData is rebuilt with copy
 * on every update and then posted, so the user, class year and invited count arrive independently
 * and merge into one value.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.ManageAffiliateActivity
import de.welvotra.newversion.mvvm.views.manage.ManageYearbookActivity
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageMyAccountActivity
import de.welvotra.newversion.mvvm.views.manage.general.ManageGeneralSettingsActivity
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageTextilesActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageMainViewModel : BaseViewModel() {
    /**
     * Holds the last TopData posted. Each async result copies from this merged value rather than
     * from the LiveData, whose posted value may not have been applied yet.
     */
    private var topData = TopData()
    /**
     * Stays empty until the school request returns a code, and onShareClicked does nothing while
     * it is empty.
     */
    private var shareCode = ""

    private val _topDataObservable = MutableLiveData<TopData>()
    /**
     * The only writer of topData. It updates the field at once and posts the same object, so
     * successive copy calls build on each other.
     */
    private fun setTopData(value: TopData) {
        topData = value
        _topDataObservable.postValue(value)
    }

    val topDataObservable: LiveData<TopData>
        get() = _topDataObservable


    private val _generalSettingsObservable = MutableLiveData<Boolean>().apply { postValue(false) }
    val generalSettingsObservable: LiveData<Boolean>
        get() = _generalSettingsObservable

    private val _yearbooksObservable = MutableLiveData<Boolean>().apply { postValue(false) }
    val yearbooksObservable: LiveData<Boolean>
        get() = _yearbooksObservable

    private val _textileObservable = MutableLiveData<Boolean>().apply { postValue(false) }
    val textileObservable: LiveData<Boolean>
        get() = _textileObservable

    fun onProfileSettingsClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageMyAccountActivity::class.java)
    }

    fun onGeneralSettingsClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageGeneralSettingsActivity::class.java)
    }

    fun onYearbooksClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageYearbookActivity::class.java)
    }

    fun onTextilesClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageTextilesActivity::class.java)
    }

    fun loadInfo(context: Context, permissionsProvider: PermissionsProvider, preferencesResources: PreferencesResources, api: ABIHomeAPI) {
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        setTopData(topData.copy(user = payload.user))

        // Admins always get true. Other users get true when any permission entry has
        // Administration access and a pageId in the list; for example, one Administration entry
        // with pageId 131 is enough. A null permissions chain falls back to false.
        _generalSettingsObservable.postValue(if (!payload.user.isAdmin()) permissionsProvider.permissions?.payload?.permissions?.any {
            (Permission.getAccessLevelForKey(it.accessLevel) == Permission.AccessLevel.Administration
                    && listOf(21, 16, 131, 140, 54, 55).contains(it.pageId))
        } ?: false else true)

        // Same rule as the general-settings flag, but with a different pageId list.
        _yearbooksObservable.postValue(if (!payload.user.isAdmin()) permissionsProvider.permissions?.payload?.permissions?.any {
            (Permission.getAccessLevelForKey(it.accessLevel) == Permission.AccessLevel.Administration
                    && listOf(18, 50, 145, 93, 141).contains(it.pageId))
        } ?: false else true)

        // Unlike the two flags above, this check ignores access level. A non-admin gets true if
        // any entry, at any level, has pageId 127.
        _textileObservable.postValue(if (!payload.user.isAdmin()) permissionsProvider.permissions?.payload?.permissions?.let { permissionsPayload ->
            permissionsPayload.map { permission -> permission.pageId }.contains(127)
        } ?: false else true)

        // Subscribes on the io scheduler and delivers on the main thread. Only the first school in
        // the response is used: its year becomes classYear and, if it has a code, shareCode is
        // built by formatting the register_finish_share_url string with that code. An empty or
        // null list leaves both values unchanged.
        val disposable = api.getSchool(payload.session, payload.user.schoolId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            response.schools?.let { schools ->
                if (schools.isNotEmpty()) {
                    setTopData(topData.copy(classYear = schools[0].year))

                    schools[0].code?.let { shareCode = context.getString(R.string.register_finish_share_url, it) }
                }
            }
        }, {
            // Request errors are ignored
        })

        // The invited count is the number of users returned and is set only when isSuccess is
        // true; for example, 12 users set invited to 12.
        val disposable2 = api.getUsers(payload.session, payload.user.schoolId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    setTopData(topData.copy(invited = it.users.size))
                } else {
                    throw Exception("")
                }
            }, {
                // Request errors are ignored
            })

        // Both subscriptions go into the compositeDisposable from BaseViewModel, and each loadInfo
        // call adds two more to it.
        compositeDisposable.addAll(disposable, disposable2)
    }

    /**
     * Opens a chooser to share the school link as plain text.
     */
    fun onShareClicked(context: Context) {
        if (shareCode.isNotEmpty()) {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareCode)
                val shareIntent : Intent = Intent.createChooser(this, "Share Code")
                context.startActivity(shareIntent)
            }
        }
    }

    /**
     * Reads the login payload again and fills the user id and school id into the register link
     * template. For example, user id 7 and school id 3 give uid=7&sid=3. The chooser title comes
     * from a string resource.
     */
    fun onShareAffiliateCode(context: Context, preferencesResources: PreferencesResources) {
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "https://www.school-portal.example/register/step/1?uid=%d&sid=%d".format(payload.user.id, payload.user.schoolId))
            val shareIntent : Intent = Intent.createChooser(this, context.getString(R.string.manage_general_settings_affiliate_link_share))
            context.startActivity(shareIntent)
        }
    }

    fun onAffiliatesClick() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageAffiliateActivity::class.java)
    }
}
