/*
 * Drives a screen where school modules are switched on or off. fetchSettingsState reloads the
 * user's permissions from the server into the PermissionsProvider, and loadInfo then copies each
 * module's enabled flag into its own SingleLiveEvent for the view to observe. Each on...Clicked
 * handler forwards to changeEnableMode with a fixed pair of branch id and page id.
 * changeEnableMode sends the new state to the server and, on success, mirrors it in both the
 * provider and the matching event. Every request reads the stored login payload, subscribes on the
 * io scheduler, delivers on the main thread and is added to compositeDisposable from
 * BaseViewModel.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.general

import android.content.Context

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.schoolSettings.AreaEnabledAPIRequest
import de.welvotra.newversion.mvvm.models.schoolSettings.AreaEnabledAPIResponse
import de.welvotra.newversion.mvvm.models.user.GetPermissionsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ManageEnabledModulesViewModel : BaseViewModel() {

    /**
     * Set to true when a request starts and back to false when it ends, on both the success path
     * and the error path.
     */
    private val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    /**
     * Holds this module's enabled state, like each of the SingleLiveEvent pairs below it; loadInfo
     * writes it from the provider, and changeEnableMode writes it after a confirmed toggle.
     */
    private val mAbiMottoSelected: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val abiMottoSelected: SingleLiveEvent<Boolean>
        get() = mAbiMottoSelected

    private val mProfilePageSelected: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val profilePageSelected: SingleLiveEvent<Boolean>
        get() = mProfilePageSelected

    private val mPhotosSelected: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val photosSelected: SingleLiveEvent<Boolean>
        get() = mPhotosSelected

    private val mBloopersSelected: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val bloopersSelected: SingleLiveEvent<Boolean>
        get() = mBloopersSelected

    private val mCommentsSelected: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val commentsSelected: SingleLiveEvent<Boolean>
        get() = mCommentsSelected

    private val mRankingsSelected: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val rankingsSelected: SingleLiveEvent<Boolean>
        get() = mRankingsSelected

    private val mIndividualPagesSelected: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val individualPagesSelected: SingleLiveEvent<Boolean>
        get() = mIndividualPagesSelected

    private val mGreetingsSelected: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val greetingsSelected: SingleLiveEvent<Boolean>
        get() = mGreetingsSelected

    private val mClothingSelected: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val clothingSelected: SingleLiveEvent<Boolean>
        get() = mClothingSelected

    /**
     * Uses setValue, so it must run on the main thread; fetchSettingsState calls it from its
     * main-thread callbacks after both outcomes, so the events always show the provider's current
     * state even when the refresh fails.
     */
    private fun loadInfo(permissionsProvider: PermissionsProvider) {
        mAbiMottoSelected.value = permissionsProvider.isAbimottoEnabled
        mProfilePageSelected.value = permissionsProvider.isProfilePageEnabled
        mPhotosSelected.value = permissionsProvider.isPhotosEnabled
        mBloopersSelected.value = permissionsProvider.isBloopersEnabled
        mCommentsSelected.value = permissionsProvider.isCommentsEnabled
        mRankingsSelected.value = permissionsProvider.isRankingsEnabled
        mIndividualPagesSelected.value = permissionsProvider.isIndividualPageEnabled
        mGreetingsSelected.value = permissionsProvider.isTeacherGreetingsEnabled
        mClothingSelected.value = permissionsProvider.isClothingEnabled
    }

    /**
     * The first number is the branch id sent to setAreaEnabled and the second is the page id kept
     * in the local Permission. For example, enabling here adds Permission(24, 3, key for
     * Complete), and disabling removes branch 3 and page 24 at the Complete level.
     */
    fun onAbiMottoClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                          enable: Boolean, permissionsProvider: PermissionsProvider) {
        changeEnableMode(context, api, preferencesResources, 3, mAbiMottoSelected, enable,
                permissionsProvider, 24)
    }

    fun onProfilePagesClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                              enable: Boolean, permissionsProvider: PermissionsProvider) {
        changeEnableMode(context, api, preferencesResources, 1, mProfilePageSelected, enable,
                permissionsProvider, 13)
    }

    fun onPhotosClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                        enable: Boolean, permissionsProvider: PermissionsProvider) {
        changeEnableMode(context, api, preferencesResources, 5, mPhotosSelected, enable,
                permissionsProvider, 27)
    }

    fun onBloopersClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                          enable: Boolean, permissionsProvider: PermissionsProvider) {
        changeEnableMode(context, api, preferencesResources, 7, mBloopersSelected, enable,
                permissionsProvider, 28)
    }

    fun onCommentsClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                          enable: Boolean, permissionsProvider: PermissionsProvider) {
        changeEnableMode(context, api, preferencesResources, 4, mCommentsSelected, enable,
                permissionsProvider, 25)
    }

    fun onRankingsClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                          enable: Boolean, permissionsProvider: PermissionsProvider) {
        changeEnableMode(context, api, preferencesResources, 2, mRankingsSelected, enable,
                permissionsProvider, 23)
    }

    fun onIndividualPagesClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                                 enable: Boolean, permissionsProvider: PermissionsProvider) {
        changeEnableMode(context, api, preferencesResources, 6, mIndividualPagesSelected, enable,
                permissionsProvider, 26)
    }

    fun onGreetingsClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                           enable: Boolean, permissionsProvider: PermissionsProvider) {
        changeEnableMode(context, api, preferencesResources, 11, mGreetingsSelected, enable,
                permissionsProvider, 96)
    }

    fun onClothingClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                          enable: Boolean, permissionsProvider: PermissionsProvider) {
        changeEnableMode(context, api, preferencesResources, 10, mClothingSelected, enable,
                permissionsProvider, 129)
    }

    /**
     * Loads the current permissions for the logged-in user and then refreshes all module events
     * from the provider.
     */
    fun fetchSettingsState(api: ABIHomeAPI, preferencesResources: PreferencesResources,
                           permissionsProvider: PermissionsProvider) {
        mLoadingVisible.postValue(true)
        // The payload saved under "login_response" supplies the session, the user's schoolId and
        // the user's id for the request.
        val loginAPIResponsePayload: LoginAPIResponse.Payload = preferencesResources
                .getObj("login_response", LoginAPIResponse.Payload::class.java)
        val disposable: Disposable = api.getPermissions(loginAPIResponsePayload.session,
                loginAPIResponsePayload.user.schoolId, loginAPIResponsePayload.user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<GetPermissionsAPIResponse> {
                    mLoadingVisible.postValue(false)
                    // Only a successful response replaces the provider's permissions; an
                    // unsuccessful one keeps the previous set, and loadInfo then shows that set.
                    if (it.isSuccess) {
                        permissionsProvider.permissions = it
                    }
                    loadInfo(permissionsProvider)
                }, Consumer<Throwable> {
                    mLoadingVisible.postValue(false)
                    loadInfo(permissionsProvider)
                    // Ignore
                })
        // Registering the subscription in compositeDisposable hands it to the disposable container
        // from BaseViewModel instead of leaving it untracked.
        compositeDisposable.add(disposable)
    }

    /**
     * branchId selects the area on the server and is also the second constructor argument of the
     * local Permission, while pageId is the first. Both are always granted or revoked at the
     * Complete access level.
     */
    private fun changeEnableMode(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                                 branchId: Int, responseEvent: SingleLiveEvent<Boolean>,
                                 enable: Boolean, permissionsProvider: PermissionsProvider,
                                 pageId: Int) {
        mLoadingVisible.value = true
        val loginAPIResponsePayload: LoginAPIResponse.Payload = preferencesResources
                .getObj("login_response", LoginAPIResponse.Payload::class.java)
        // The request always names Complete access, with enable as the new on or off state of the
        // area.
        val areaEnabledAPIRequest = AreaEnabledAPIRequest(Permission.AccessLevel.Complete, enable)
        val disposable: Disposable = api.setAreaEnabled(loginAPIResponsePayload.session,
                loginAPIResponsePayload.user.schoolId, branchId, areaEnabledAPIRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<AreaEnabledAPIResponse> {
                    // An unsuccessful response throws here, so neither the event nor the provider
                    // is changed and the loading flag is not cleared on this path.
                    if (!it.isSuccess) {
                        throw Exception()
                    }
                    // The event and the provider change only after the server has confirmed the
                    // change, so the local permission set follows the server. For example, enable
                    // true adds a Complete Permission for (pageId, branchId), and enable false
                    // removes the matching one.
                    responseEvent.value = enable
                    if (enable) {
                        permissionsProvider.addPermission(Permission(pageId, branchId,
                                Permission.getKeyForAccessLevel(Permission.AccessLevel.Complete)))
                    } else {
                        permissionsProvider.removePermission(branchId, pageId, Permission.AccessLevel.Complete)
                    }
                    mLoadingVisible.value = false
                }, Consumer<Throwable> {
                    // On failure, only the generic error snackbar is shown; the module's event and
                    // the provider keep their earlier values.
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,
                            context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                })
        compositeDisposable.add(disposable)
    }
}
