/*
 * Drives the onboarding screen. It publishes the logged-in user read from stored preferences,
 * fetches that user's school to build an invite text, and turns button clicks into ViewCommand
 * objects posted on the shared commands LiveData for the view to carry out. loadInfo must have
 * finished successfully before inviteClick does anything, because only that call's network result
 * fills in the share text. Every handler here uses postValue rather than setting the value, so
 * each may be called from any thread.
 */
package de.welvotra.newversion.mvvm.viewmodels.onboarding

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.ABIWebViewActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class OnboardingViewModel : BaseViewModel() {

    /**
     * Only this class writes the user; the view observes it read-only through getUserObservable.
     */
    private val _userObservable: MutableLiveData<User> = MutableLiveData()
    fun getUserObservable(): LiveData<User> = _userObservable
    /**
     * Stays empty until a school with a non-null code has been loaded; inviteClick treats empty as
     * nothing to share.
     */
    private var shareCode: String = ""

    fun loadInfo(context: Context, preferencesResources: PreferencesResources, api: ABIHomeAPI) {
        // The stored login payload supplies the user shown on screen and also the session and
        // school id for the request below.
        val loginPayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        _userObservable.postValue(loginPayload.user)

        // Load school info required for the invite feature that's represented
        // by a share code
        compositeDisposable.add(api
                .getSchool(loginPayload.session, loginPayload.user.schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Only the first school in the list is used; a null or empty list, or a null
                    // code, leaves shareCode empty.
                    val schools = it.schools
                    if (!schools.isNullOrEmpty()) {
                        val code = schools[0].code
                        if (code != null) {
                            // The code is inserted into a formatted string resource, so the shared
                            // text is a full message rather than the bare code.
                            this.shareCode = context.getString(R.string.register_finish_share_url, code)
                        }
                    }
                }, Consumer {
                    // Ignore
                }))
    }

    fun inviteClick() {
        // If loadInfo has not succeeded yet, or failed and was ignored, the click silently does
        // nothing.
        if (this.shareCode.isNotEmpty()) {
            // Show the share dialog
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val stringSharingSubject = this.shareCode
            shareIntent.putExtra(Intent.EXTRA_TEXT, stringSharingSubject)

            // Wrapping the intent in a chooser makes the system ask which app to share with
            // instead of picking a default.
            val chooserIntent = Intent.createChooser(shareIntent, "Share Code")

            commands.postValue(ViewCommand(
                    ViewCommand.CommandType.OPEN_INTENT,
                    chooserIntent))
        }
    }

    fun whatsAppClick(context: Context) {
        try {
            val sendIntent = Intent(Intent.ACTION_MAIN)
            sendIntent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, "")
            sendIntent.putExtra("jid", "490000000000" + "@s.whatsapp.net")
            sendIntent.setPackage("com.whatsapp")

            // Checks that some activity can handle this explicit intent; an empty result is turned
            // into an exception so that it takes the same snackbar path as any other failure
            // caught below.
            val infos = context.packageManager.queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (infos.isEmpty()) {
                throw RuntimeException("WhatsApp not found")
            }

            commands.postValue(ViewCommand(
                    ViewCommand.CommandType.OPEN_INTENT,
                    sendIntent))
        } catch (e: Exception) {
            commands.postValue(ViewCommand(
                    ViewCommand.CommandType.SHOW_SNACKBAR,
                    context.getString(R.string.onboarding_common_support_open_whatsapp_error)))
        }
    }

    fun supportClick() {
        commands.postValue(ViewCommand(
                ViewCommand.CommandType.START_ACTIVITY,
                ABIWebViewActivity::class.java,
                Bundle().apply {
                    putString("abi_webview:url", "https://www.school-app.example")
                }
        ))
    }

    fun exitOnboarding(preferencesResources: PreferencesResources) {
        // Records that onboarding has been seen, then asks the view to close itself.
        preferencesResources.saveBoolean("prefs:onboarding_visited", true)
        commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
    }

}
