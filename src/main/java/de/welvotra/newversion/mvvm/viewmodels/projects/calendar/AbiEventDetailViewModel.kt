/*
 * Turns event-detail actions into commands. A more-info tap opens the given URL in the in-app web
 * view activity, and a video link is wrapped in an ACTION_VIEW intent so the system picks an app
 * that can show it. Both use postValue.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.calendar

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.START_ACTIVITY
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.ABIWebViewActivity
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

class AbiEventDetailViewModel : BaseViewModel() {
    private val mLoadingObservable = SingleLiveEvent<Boolean>()

    fun getLoadingObservable() : SingleLiveEvent<Boolean> {
        return mLoadingObservable
    }

    fun onMoreInfoClicked(url: String) {
        commands.postValue(ViewCommand(START_ACTIVITY, ABIWebViewActivity::class.java, Bundle().apply {
            putString("abi_webview:url", url)
        }))
    }

    fun handleVideo(link: String) {
        // START_ACTIVITY here carries a ready-made Intent instead of an activity class.
        commands.postValue(ViewCommand(START_ACTIVITY, Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(link)
        }))
    }
}
