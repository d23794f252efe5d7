/*
 * Loads the yearbook votings for the logged-in user and exposes them, a formatted deadline and a
 * loading flag as one-shot LiveData events for the screen. loadInfo reads the stored login
 * payload, fetches votings on the IO scheduler, sorts them by title and keeps only status 1 before
 * publishing on the main thread. Any failure posts an error snackbar and then a finish command.
 * onItemClicked indexes into the last published list, so it depends on loadInfo having delivered
 * first.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.surveys

import android.content.Context
import android.os.Bundle
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.FINISH_ACTIVITY
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.SHOW_SNACKBAR
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType.START_ACTIVITY
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys.YearbooksRankingDetailsActivity
import de.welvotra.newversion.mvvm.views.surveys.SurveysActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.util.Date

class YearbooksSurveysMainViewModel : BaseViewModel() {
    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    private val mSurveys = SingleLiveEvent<List<Voting>>()
    private val mDeadline = SingleLiveEvent<String>()

    fun getLoadingVisible(): SingleLiveEvent<Boolean> {
        return mLoadingVisible
    }

    fun getSurveys(): SingleLiveEvent<List<Voting>> {
        return mSurveys
    }

    fun getDeadline(): SingleLiveEvent<String> {
        return mDeadline
    }

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true
        val userData = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        // Without a stored login payload no request is made; the snackbar and finish commands are
        // posted while the loading flag stays true.
        if (userData == null) {
            commands.postValue(ViewCommand(SHOW_SNACKBAR, context.getString(R.string.generic_error)))
            commands.postValue(ViewCommand(FINISH_ACTIVITY))
            return
        }
        // Dropping earlier subscriptions keeps a repeated loadInfo from delivering two result
        // sets.
        compositeDisposable.clear()
        compositeDisposable.add(api.getVotings(userData.session, userData.user.schoolId, userData.user.id)
                .map {
                    // Sorting runs before filtering, so the kept items stay in title order: titles
                    // C, A, B with statuses 1, 0, 1 sort to A, B, C and filter to B, C.
                    val comparator: Comparator<Voting> = Comparator { o1, o2 -> o1.title!!.compareTo(o2.title!!) }
                    val votings = it.payload.votings.toMutableList()
                    votings.sortWith(comparator)
                    val payload = it.payload
                    payload.votings = votings.filter { voting -> voting.status == 1 } as ArrayList
                    // The same response object is passed on, its payload now holding the sorted,
                    // filtered list.
                    it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // A blank or "0" value means no deadline, and the deadline event is then set
                    // to null.
                    if (!it.payload.deadline.date.isNullOrBlank() && !it.payload.deadline.date.equals("0")) {
                        // the deadline is given in seconds since the epoch
                        val date = Date(it.payload.deadline.date.toLong() * 1000)
                        // Uses the device locale's long date style; for example "86400" becomes
                        // 86,400,000 ms before formatting into the label string.
                        val df = DateFormat.getDateInstance(DateFormat.LONG)
                        mDeadline.value = context.getString(R.string.common_deadline_label, df.format(date))
                    } else {
                        mDeadline.value = null
                    }
                    mSurveys.value = it.payload.votings
                    mLoadingVisible.value = false
                }, Consumer {
                    commands.postValue(ViewCommand(SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                    commands.postValue(ViewCommand(FINISH_ACTIVITY))
                }))
    }

    fun onItemClicked(position: Int) {
        val bundle = Bundle()

        // The position refers to the list from the last successful load; the bundle carries id,
        // survey flag and title to whichever screen opens.
        bundle.putInt("survey_id", mSurveys.value!![position].id!!)
        bundle.putBoolean("is_survey", mSurveys.value!![position].isSurvey())
        bundle.putString("survey_title", mSurveys.value!![position].title)

        // Surveys open the survey screen; every other voting opens the ranking details screen.
        if (mSurveys.value!![position].isSurvey()) {
            commands.postValue(ViewCommand(START_ACTIVITY, SurveysActivity::class.java, bundle))
        } else {
            commands.value = ViewCommand(START_ACTIVITY, YearbooksRankingDetailsActivity::class.java, bundle)
        }
    }
}
