/*
 * Backs the recruitment detail screen. initData loads one recruitment through the API on an IO
 * thread and publishes it as LiveData, together with a loading flag. The tap handlers turn user
 * actions into ViewCommand objects posted on the inherited commands stream, which the view carries
 * out: dialer and mail intents, a view intent for videos, or the in-app web view. handleWebsiteTap
 * and handleMoreInfo do nothing until initData has delivered content. Downloads go through the
 * system DownloadManager once storage permissions are granted; otherwise permissions are requested
 * and the item is remembered for a retry.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.recruitment

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.FINISH_ACTIVITY
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.SHOW_SNACKBAR
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.START_ACTIVITY
import de.welvotra.newversion.mvvm.models.recruitment.Recruitment
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.ABIWebViewActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecruitmentDetailViewModel : BaseViewModel() {

    private val mLoadingObservable = SingleLiveEvent<Boolean>()
    private val mContentObservable = MutableLiveData<Recruitment>()
    /**
     * Default argument of handleDownloadable, so a later call without content repeats the last
     * requested download.
     */
    private var pendingDownloadable : String = ""

    fun getLoadingObservable() = mLoadingObservable

    fun getContentObservable() = mContentObservable

    fun initData(context: Context, recruitmentId: String, api: NodeAPI) {
        mLoadingObservable.postValue(true)
        // The subscription is added to compositeDisposable so it is disposed with the view model.
        // On success the content is published before the loading flag is cleared.
        compositeDisposable.add(api.getDetail(recruitmentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mContentObservable.postValue(it)
                mLoadingObservable.postValue(false)
            },
            {
                // observeOn puts this error callback on the main thread, so commands.value can be
                // set directly. The snackbar command is set before the finish command, so the
                // message is dispatched first.
                commands.value = ViewCommand(SHOW_SNACKBAR, context.getString(R.string.generic_error))
                commands.value = ViewCommand(FINISH_ACTIVITY)
            }))

    }

    fun handleWebsiteTap() {
        // The null-checked chain does nothing while content is not loaded yet or the recruitment
        // has no website.
        mContentObservable.value?.website?.let {
            openWebView(it)
        }
    }

    fun makeCall(number: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer prefilled without placing the call, e.g. number 0301234
        // becomes tel:0301234.
        callIntent.data = Uri.parse("tel:$number")
        commands.postValue(ViewCommand(START_ACTIVITY, callIntent))
    }


    fun openEmail(email: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // The send intent is wrapped in a chooser with an empty title, so the user picks the app.
        commands.postValue(ViewCommand(START_ACTIVITY, Intent.createChooser(intent, "")))
    }

    fun handleDownloadable(activity: Activity, content: String = pendingDownloadable) {
        // Stored first, so a call that ends up requesting permissions still keeps this content for
        // the retry.
        this.pendingDownloadable = content

        val ctx = activity as Context

        val write =
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val read =
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE)

        // Both storage permissions must be granted; if either one is missing, the else branch
        // requests both.
        if (write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED ) {
            val downloadIntent = DownloadManager.Request(Uri.parse("https://api.recruiting-host.example/addonapi/api/api/recruitment/downloads/${content}"))
            // The download may run over Wi-Fi or mobile data, shows a notification while in
            // progress and is titled with the content string.
            downloadIntent.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            downloadIntent.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            downloadIntent.setTitle(content)
            val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(downloadIntent)
        } else {
            // The pending download is kept so it can be retried once the permissions are granted
            ActivityCompat.requestPermissions(activity, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1010)
        }
    }

    fun handleVideo(content: String) {
        handleLink(content, true)
    }

    fun handleMoreInfo() {
        mContentObservable.value?.link?.let {
            openWebView(it)
        }
    }

    private fun handleLink(link: String, external: Boolean = false) {
        if (external) {
            commands.postValue(ViewCommand(START_ACTIVITY, Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(link)
            }))
        } else {
            openWebView(link)
        }
    }

    private fun openWebView(link: String, title : String? = null) {

        // Links without a scheme are opened over plain http
        val url = when(link.startsWith("http://", true) || link.startsWith("https://", true)) {
            true -> link
            false -> "http://${link}"
        }

        commands.postValue(ViewCommand(START_ACTIVITY, ABIWebViewActivity::class.java,
            bundleOf(
                "abi_webview:url" to url,
                "abi_webview:title" to (title ?: mContentObservable.value?.title ?: "")
            )
        ))
    }
}
