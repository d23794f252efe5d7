/*
 * Loads the logged-in user's votings from the API, sorts them by title, keeps only those with
 * status 1, and publishes them through surveys while switching loadingVisible. loadInfo builds the
 * request from the stored login payload, runs it on the io scheduler and handles the result on the
 * main thread. Any failure sends a snackbar command and then a finish command. onItemClicked reads
 * the list that loadInfo filled, so it must only run after a successful load.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import android.content.Context
import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetVotingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.results.ResultsSurveysDetailActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResultsSurveysMainViewModel: BaseViewModel() {

    val loadingVisible = SingleLiveEvent<Boolean>()

    val surveys = SingleLiveEvent<List<Voting>>()

    fun loadInfo(context: Context,
                 api: ABIHomeAPI,
                 preferencesResources: PreferencesResources) {

        loadingVisible.value = true

        // The !! makes loadInfo throw at once, before any request is made, if nothing is stored
        // under "login_response".
        val loginPayload = preferencesResources.getObj(
            "login_response",
            LoginAPIResponse.Payload::class.java
        )!!

        // Inside map, sorting comes before filtering. For example, titles B (status 1), A (status
        // 0) and C (status 1) sort to A, B, C and filter to B, C. A null title throws here, and
        // that error reaches the error callback.
        val getVotingsObservable =
            api.getVotings(loginPayload.session,
                           loginPayload.user.schoolId,
                           loginPayload.user.id)
                .map { apiResponse: GetVotingsAPIResponse ->
                    val sorted = apiResponse.payload.votings.sortedWith(
                                    Comparator<Voting> { x, y -> x.title!!.compareTo(y.title!!) })
                    // Only votings with status 1 are listed
                    apiResponse.payload.votings = sorted.filter { it.status == 1 }
                    apiResponse
                }

        compositeDisposable.add(getVotingsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ apiResponse: GetVotingsAPIResponse? ->

                when (apiResponse!!.isSuccess) {
                    true -> {
                        surveys.value = apiResponse.payload.votings
                        loadingVisible.value = false
                    }
                    // RxJava passes an exception thrown in the success callback to the error
                    // callback. So an unsuccessful response ends in the same snackbar-and-finish
                    // path as a network error.
                    false -> throw Exception()
                }

            }, {

                // The snackbar is set before the finish command.
                commands.value =
                    ViewCommand(
                        ViewCommand.CommandType.SHOW_SNACKBAR,
                        *arrayOf(context.getString(R.string.generic_error)))

                commands.value =
                    ViewCommand(
                        ViewCommand.CommandType.FINISH_ACTIVITY)

            }))
    }

    /**
     * position must be a valid index into surveys.value. The method throws if the list was never
     * loaded or if that voting's id is null.
     */
    fun onItemClicked(position: Int) {

        val args = Bundle()
        args.putInt(
            "survey_id",
            surveys.value!![position].id!!)
        args.putBoolean(
            "is_survey",
            surveys.value!![position].isSurvey())
        args.putString(
            "survey_title",
            surveys.value!![position].title)

        // postValue is used here, while the load callbacks set value directly on the main thread.
        commands.postValue(
            ViewCommand(
                ViewCommand.CommandType.START_ACTIVITY,
                ResultsSurveysDetailActivity::class.java,
                args))
    }

}
