/*
 * Loads the affiliate vouchers for the stored session, exposes them through vouchersObservable,
 * and copies a tapped voucher's text to the clipboard. fetchData posts the payload on success and
 * an empty list on any failure, so observers get a value after either outcome. onVoucherClick then
 * confirms the copy with a snackbar command.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.GetVouchersAPIResponse.Voucher
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageAffiliateViewModel : BaseViewModel() {
    private val mVouchers = MutableLiveData<List<Voucher>>()

    val vouchersObservable: LiveData<List<Voucher>>
        get() = mVouchers

    fun fetchData(preferencesResources: PreferencesResources, api: ABIHomeAPI) {
        val loginPayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        // The subscription is added to compositeDisposable, so disposing that container also
        // cancels this request.
        api.getAffiliateVouchers(loginPayload.session)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    // An unsuccessful response throws, so the error consumer below handles it and
                    // posts the same empty list as a network error.
                    mVouchers.postValue(response.payload)
                } else throw Exception()
            }, {
                mVouchers.postValue(emptyList())
            })
            .let { compositeDisposable.add(it) }
    }

    fun onVoucherClick(context: Context, voucher: Voucher) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The voucher string serves both as the clip's label and as its copied text.
        val clipboardEntry = ClipData
            .newPlainText(voucher.voucher, voucher.voucher)

        clipboard.setPrimaryClip(clipboardEntry)

        commands.postValue(
            ViewCommand(
                ViewCommand.CommandType.SHOW_SNACKBAR,
                context.getString(R.string.affiliate_code_copied)
            )
        )
    }
}
