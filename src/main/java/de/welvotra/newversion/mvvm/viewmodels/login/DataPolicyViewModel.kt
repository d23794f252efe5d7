/*
 * Base for the consent screens. It tracks three checkboxes and enables Next only when both the
 * terms box and the data-policy box are ticked. On Next it raises the loading flag and hands off
 * to the subclass's submitData. Link taps go either to a mail intent or to the in-app web view.
 * setBundle must run before a subclass reads mBundle, because reading an unset lateinit property
 * throws.
 */
package de.welvotra.newversion.mvvm.viewmodels.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.ABIWebViewActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

abstract class DataPolicyViewModel : BaseViewModel() {
    protected val mLoadingVisible = SingleLiveEvent<Boolean>()
    protected val mNextEnabled = MutableLiveData<Boolean>()

    protected lateinit var mBundle: Bundle
    protected var mDataPolicyChecked = false
    protected var mSponsorsChecked = false
    protected var mTermsChecked = false

    /**
     * Next starts disabled. postValue queues the false for the main thread instead of setting it
     * at once.
     */
    init {
        mNextEnabled.postValue(false)
    }

    protected abstract fun submitData(context: Context, api: ABIHomeAPI)

    fun finishClicked() { commands.value = ViewCommand (ViewCommand.CommandType.FINISH_ACTIVITY) }

    fun getLoadingVisible() = mLoadingVisible

    fun getNextEnabled() = mNextEnabled

    /**
     * This only raises the loading flag. Nothing in this class lowers it again, so submitData has
     * to.
     */
    fun onNextClicked(context: Context, api: ABIHomeAPI) {
        mLoadingVisible.value = true
        submitData(context, api)
    }

    fun setBundle(bundle: Bundle) { this.mBundle = bundle }

    fun onUrlClick(url: String) {
        // Any URL that contains "mailto" anywhere, not only as its scheme, becomes an
        // ACTION_SENDTO intent. Everything else opens in ABIWebViewActivity under the
        // "abi_webview:url" key.
        if (url.contains("mailto")) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
            commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, intent))
        } else {
            val bundle = Bundle()
            bundle.putString("abi_webview:url", url)
            commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ABIWebViewActivity::class.java, bundle))
        }
    }

    fun toggleDataPolicyCheckbox(isChecked: Boolean) {
        this.mDataPolicyChecked = isChecked
        // Each required toggle recomputes Next from its own new value and the other stored flag.
        // Ticking terms and then the data policy gives false, then true. Unticking either gives
        // false. The sponsors box never affects Next.
        mNextEnabled.postValue(mTermsChecked && isChecked)
    }

    fun toggleSponsorsCheckbox(isChecked: Boolean) {
        this.mSponsorsChecked = isChecked
    }

    fun toggleTermsCheckbox(isChecked: Boolean) {
        this.mTermsChecked = isChecked
        mNextEnabled.postValue(isChecked && mDataPolicyChecked)
    }
}
