/*
 * Fetches the results of one vote, as a survey or as a ranking depending on the caller's flag, and
 * publishes them as a list of SurveyResultItem. The loading flag is raised before the request and
 * cleared only after a successful response has been mapped. Any failure, including an unsuccessful
 * response, shows a generic error and finishes the activity.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import android.content.Context
import androidx.lifecycle.MutableLiveData
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetRankingResultsAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetSurveyResultsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResultsSurveysDetailViewModel : BaseViewModel() {
    //vars
    private val mLoading = SingleLiveEvent<Boolean>()
    /**
     * Plain LiveData keeps the latest list, so an observer that attaches later still receives it.
     */
    private val mVotes = MutableLiveData<List<SurveyResultItem>>()

    //getters
    fun getLoadingObservable() : SingleLiveEvent<Boolean> {
        return mLoading
    }

    fun getVotesObservable() : MutableLiveData<List<SurveyResultItem>> {
        return mVotes
    }

    fun initData(context:Context, api: ABIHomeAPI, preferencesResources : PreferencesResources, voteId : Int, isSurvey: Boolean){
        mLoading.postValue(true)
        val loginInfo = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        // Both endpoints are handled by one subscriber typed as BaseAPIResponse. Observing on the
        // main thread is what lets showErrorAndNavigateBack call commands.setValue directly.
        compositeDisposable.add((if(isSurvey) api.getSurveyResults(loginInfo.session, loginInfo.user.schoolId, voteId) else api.getRankingResults(loginInfo.session, loginInfo.user.schoolId, voteId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({r: BaseAPIResponse ->
                    if (r.isSuccess) {
                        // The mapping is chosen by the runtime type of the response. Any other
                        // type throws, and RxJava routes that to the error handler, which takes
                        // the same error path.
                        val list = when (r) {
                            is GetSurveyResultsAPIResponse -> r.payload.results.map{SurveyResultItem.mapFrom(it)}
                            is GetRankingResultsAPIResponse -> r.payload.results.map{SurveyResultItem.mapFrom(it)}
                            else -> throw Exception()
                        }
                        mVotes.postValue(list)
                        mLoading.postValue(false)
                    } else {
                        showErrorAndNavigateBack(context)
                    }
                }, {
                    showErrorAndNavigateBack(context)
                }))
    }

    /**
     * The snackbar command is set before the finish command. The loading flag is left as it is
     * because the screen is being closed.
     */
    private fun showErrorAndNavigateBack(context: Context) {
        commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,context.getString(R.string.generic_error)))
        commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
    }

}
