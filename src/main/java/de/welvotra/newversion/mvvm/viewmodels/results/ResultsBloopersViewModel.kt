/*
 * Fetches the school's blooper results for the signed-in user and publishes those that carry a
 * like count, with a loading flag around the request. The stored login payload supplies the
 * session and school id. The call runs on an IO thread and its result is handled on the main
 * thread. An unsuccessful or failed response shows a generic error and closes the screen.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import android.content.Context
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.results.GetResultsBloopersAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResultsBloopersViewModel : BaseViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val bloopers = SingleLiveEvent<List<GetResultsBloopersAPIResponse.Payload>>()

    fun loadInfo(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ) {
        // Posted before the preferences are read, so the indicator covers the whole request.
        loading.postValue(true)

        preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java).let { login ->
            compositeDisposable.add(api.getResultsBloopers(login.session, login.user.schoolId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccess) {
                            // Drops entries whose likes text is null, empty or whitespace; for
                            // example, likes of 3, null and an empty string keep only the first
                            // entry.
                            val list = it.payload.filterNot {blooper ->
                                blooper.likes.isNullOrBlank()
                            }
                            bloopers.postValue(list)
                            loading.postValue(false)
                        } else throw Exception()
                    }, {
                        // Both commands are set with value in this order, snackbar first, then finish.
                        // Loading is left on since the screen closes.
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                    }))
        }
    }
}
