/*
 * Runs the screen for booking a sponsor ad. setData must be called first: it stores the sponsor
 * and publishes it with no code. submitCode sends the sponsor id and the entered code to
 * SponsorsAPI, using session values read from preferences, and brackets the request with loading
 * events. On success it stores the code and publishes the sponsor again with that code; on error
 * it posts a snackbar command. onBackPressed then picks a plain finish or a finish with RESULT_OK.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.sponsors

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Sponsor
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.sponsors.BookSponsorAdAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.SponsorsAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SponsorBookAdViewModel : BaseViewModel() {
    private val mLoading = SingleLiveEvent<Boolean>()
    /**
     * Being lateinit, calling submitCode before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSponsor: Sponsor

    val loadingObservable: SingleLiveEvent<Boolean>
        get() = mLoading

    /**
     * Set only after a successful booking, so onBackPressed can tell whether anything was booked.
     */
    private var mCode = ""
    private val mSponsorObservable = MutableLiveData<SponsorBookAd>()

    val sponsorObservable: MutableLiveData<SponsorBookAd>
        get() = mSponsorObservable

    fun setData(sponsor: Sponsor) {
        mSponsor = sponsor
        mSponsorObservable.postValue(SponsorBookAd(sponsor))
    }

    fun submitCode(context: Context, api: SponsorsAPI, preferencesResources: PreferencesResources, code: String) {
        mLoading.postValue(true)
        val id = mSponsor.id
        if (id != null) {
            // The four session fields are joined with "|" into the first argument of
            // bookSponsorAd.
            val loginPayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
            compositeDisposable.add(api.bookSponsorAd("${loginPayload.session.uid}|${loginPayload.session.secToken}|${loginPayload.session.key}|${loginPayload.session.key2}",
                    BookSponsorAdAPIRequest(id, code))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mLoading.postValue(false)
                        // The code is recorded only once the API call succeeds, never when the
                        // user merely types it.
                        mCode = code
                        mSponsorObservable.postValue(SponsorBookAd(mSponsor, mCode))
                    },
                            {
                                mLoading.postValue(false)
                                // The throwable is dropped, so every failure shows the same
                                // generic message.
                                commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                            }))
        } else {
            throw Exception("not a valid Sponsor")
        }
    }

    fun onBackPressed() {
        // Blank covers both the initial empty value and a whitespace-only code.
        if (mCode.isBlank()) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
        } else {
            commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK))
        }
    }
}
