/*
 * Backs the recruitment list screen. fetchData loads all recruitments, keeps them in mInstitutions
 * as the master list, and publishes them with a loading flag. filter rebuilds the visible list
 * from that master list on each call, so it can run repeatedly with new search text or a new
 * category without losing entries. It shows nothing before fetchData has succeeded. Item taps and
 * the skills button become ViewCommand objects on the inherited commands stream for the view to
 * execute.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.recruitment

import android.content.Context

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.recruitment.Recruitment
import de.welvotra.newversion.mvvm.models.recruitment.RecruitmentCategory
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.recruitment.RecruitmentDetailActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecruitmentViewModel : BaseViewModel() {


    private val mLoadingObservable = SingleLiveEvent<Boolean>()
    private val mInstitutionsObservable = MutableLiveData<List<Recruitment>>()
    /**
     * Unfiltered result of the last successful fetch, read by filter. fetchData replaces its
     * contents rather than the list object.
     */
    private val mInstitutions = mutableListOf<Recruitment>()

    private var mSelectedLabel = RecruitmentCategory.ALL

    fun getLoadingObservable() = mLoadingObservable

    fun getInstitutionsObservable() = mInstitutionsObservable

    fun fetchData(context: Context, api: NodeAPI) {
        mLoadingObservable.postValue(true)
        compositeDisposable.add(api.getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mInstitutions.clear()
                mInstitutions.addAll(it.recruitments)
                // The master list object itself is posted, so observers receive the same instance
                // that filter later reads.
                mInstitutionsObservable.postValue(mInstitutions)
                mLoadingObservable.postValue(false)
            },
            {
                // This error callback runs on the main thread because of observeOn, so the
                // commands are set directly. The snackbar is set before the finish command.
                commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
            }))

    }

    /**
     * An entry stays when its category matches the label (ALL matches every category) and its
     * title or company title contains value, ignoring case. For example, value "dev" keeps a title
     * "Developer", and an empty value keeps the whole category.
     */
    fun filter(value: String, label: RecruitmentCategory) {

        this.mSelectedLabel = label

        val newList = mutableListOf<Recruitment>()

        mInstitutions.forEach {
            if (
                (mSelectedLabel == RecruitmentCategory.ALL || it.category == mSelectedLabel) &&
                (
                        it.title.contains(value, true) ||
                        it.company.title.contains(value, true)
                        )) {
                newList.add(it)
            }
        }

        mInstitutionsObservable.postValue(newList)
    }

    fun itemClick(item: Recruitment) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RecruitmentDetailActivity::class.java, bundleOf(
            "recruitment_id" to item.id
        )))
    }

    fun onAivyClick(preferencesResources: PreferencesResources) {
        // Reads the stored login payload and casts it. The user id then fills the %s user
        // parameter of the URL.
        val data =  (preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)) as LoginAPIResponse.Payload
        commands.postValue(ViewCommand(ViewCommand.CommandType.OPEN_URL, String.format("https://my-skills.aivy.app/?partner=YOUR_PARTNER_ID&user=%s", data.user.id)))
    }
}
