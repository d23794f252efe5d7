/*
 * Loads every motiv from ABIHomeAPI, keeps the full list sorted by title, and offers title filters
 * with an "all" entry first. fetchData fills mItems, publishes the filter titles and then applies
 * the current filter; filterData and handleMotivClick both read ALL_MOTIV and mSelectedFilter.
 * Those are lateinit and are only set in fetchData, so fetchData has to run before either of them.
 * Taps open the pager with the current filtered list, or the request screen with a motiv's image.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.hoodies

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Motiv
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbimottoArchivePagerActivity
import de.welvotra.newversion.mvvm.views.requests.MotivRequestActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AbimottoArchiveViewModel : BaseViewModel() {

    /**
     * Unfiltered, title-sorted copy of the last successful response; itemsObservable only ever
     * carries filtered views of it.
     */
    private val mItems = ArrayList<Motiv>()

    private val mLoadingObservable = SingleLiveEvent<Boolean>()
    val loadingObservable: LiveData<Boolean>
        get() = mLoadingObservable

    private val mFilterObservable = MutableLiveData<List<String>>()
    val filterObservable: LiveData<List<String>>
        get() = mFilterObservable

    private val mItemsObservable = MutableLiveData<List<Motiv>>()
    val itemsObservable: LiveData<List<Motiv>>
        get() = mItemsObservable

    private lateinit var ALL_MOTIV: String
    private lateinit var mSelectedFilter: String

    fun fetchData(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        ALL_MOTIV = context.getString(R.string.abimotto_archive_filter_all)
        // Every fetch resets the selection to "all", so the filter chosen before a reload is not
        // kept.
        mSelectedFilter = ALL_MOTIV

        mLoadingObservable.postValue(true)
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val disposable = api.getAllMotiv("${loginResponse.session.uid}|${loginResponse.session.secToken}|${loginResponse.session.key}|${loginResponse.session.key2}")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if(!response.isSuccess) throw Exception(response.message)
                    // Throwing above makes RxJava pass the exception to the error callback, which
                    // shows response.message.
                    mLoadingObservable.postValue(false)
                    mItems.clear()
                    // Sorting by title here also fixes the order of the filtered lists and of the
                    // pager.
                    mItems.addAll(response.payload.sortedBy { it.title })
                    // Titles come from the unsorted payload in order of first appearance, with
                    // nulls dropped and "all" put at index 0; for titles B, A, B, null the result
                    // is [all, B, A].
                    val titles = response.payload
                        .groupBy { it.title }
                        .keys
                        .filterNotNull()
                        .toMutableList()
                        .apply {
                            add(0, ALL_MOTIV)
                        }
                    mFilterObservable.postValue(titles)

                    // Reapplies the selection, which is "all" after the reset above, so the full
                    // sorted list is published.
                    filterData(mSelectedFilter)
                },
                { throwable ->
                    mLoadingObservable.postValue(false)
                    // A null exception message falls back to the generic error text.
                    commands.postValue(
                        ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,
                            throwable.message ?: context.getString(R.string.generic_error)
                        )
                    )
                }
            )
        compositeDisposable.add(disposable)
    }

    fun filterData(filterValue: String) {
        // "all" keeps every item; any other value keeps only motivs whose title equals it exactly,
        // so an unknown title yields an empty list.
        mItemsObservable.postValue(
            mItems.filter { filterValue == ALL_MOTIV || filterValue == it.title }
        )
        mSelectedFilter = filterValue
    }

    fun handleMotivClick(motiv: Motiv) {
        commands.postValue(
            ViewCommand(
                ViewCommand.CommandType.START_ACTIVITY,
                AbimottoArchivePagerActivity::class.java,
                Bundle().apply {
                    // Rebuilds the same filtered list that filterData published, so the pager
                    // pages over exactly what the grid shows.
                    val list = mItems.filter { mSelectedFilter == ALL_MOTIV || mSelectedFilter == it.title }
                    putParcelableArrayList("abimotto_archive:list", ArrayList(list))
                    // The start index is found by matching id; if the motiv is not in the filtered
                    // list, indexOfFirst gives -1.
                    putInt("abimotto_archive:selected", list.indexOfFirst { it.id == motiv.id })
                }
            )
        )
    }

    fun handleRequestClick(motiv: Motiv) {
        commands.postValue(
            ViewCommand(
                ViewCommand.CommandType.START_ACTIVITY,
                MotivRequestActivity::class.java,
                Bundle().apply {
                    // Uses the same key as the pager's request action, so the request screen reads
                    // it the same way from both entry points.
                    putString("motiv_request:url", motiv.image)
                }
            )
        )
    }
}
