/*
 * Loads the school's motto survey results for the signed-in user, publishes them together with a
 * loading flag, and lets the view start the logo request activity. refreshData reads the stored
 * session and school id, fetches on an IO thread and handles the response on the main thread. A
 * failure shows a generic error and then closes the screen.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import android.content.Context
import androidx.lifecycle.MutableLiveData
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.results.GetAbimottoResultsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.requests.MotivRequestActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResultsAbimottoSurveyViewModel : BaseViewModel() {

    val loadingObservable = SingleLiveEvent<Boolean>()
    /**
     * Plain MutableLiveData, so the last filtered list stays available to observers that attach
     * later.
     */
    val surveyResultsObservable = MutableLiveData<List<GetAbimottoResultsAPIResponse.Payload>>()

    fun refreshData(
            context: Context,
            api: ABIHomeAPI,
            preferencesResources: PreferencesResources
    ) {
        loadingObservable.postValue(true)
        preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java).let {payload ->
            compositeDisposable.add(api.getAbimottoResults(payload.session, payload.user.schoolId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccess) {
                            // Only entries with a percentage above zero are kept; for example,
                            // percentages 40, 0 and 60 yield the 40 and 60 entries.
                            surveyResultsObservable.postValue(it.payload.filter {item ->
                                item.percentage > 0
                            })
                            loadingObservable.postValue(false)
                        } else {
                            throw Exception()
                        }
                    }, {
                        // The loading flag is not reset on this path because the screen finishes
                        // right after the snackbar.
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                    }))
        }
    }

    fun designLogoTap() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, MotivRequestActivity::class.java))
    }
}
