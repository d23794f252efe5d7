/*
 * Loads the public textiles for a collection screen and lets the view narrow them by product
 * group. fetchData reads the stored login session and requests the textiles off the main thread.
 * On success it fills mItems, publishes a filter list headed by the localized "all" label, then
 * reapplies the current filter; on error it posts a snackbar command. filterData reads both mItems
 * and the label set in fetchData, so fetchData must run first. Loading state, filters and visible
 * items are exposed as read-only LiveData.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.hoodies

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.textile.GetAllTextilesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.requests.AbishirtsRequestActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AbishirtsCollectionViewModel : BaseViewModel() {

    /**
     * Both are lateinit and assigned only in fetchData, so reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSelectedFilter: String
    private lateinit var ALL_TEXTILES: String

    /**
     * Unfiltered result of the last successful fetch; every filtered list is derived from this.
     */
    private val mItems: MutableList<GetAllTextilesAPIResponse.Payload> = ArrayList()

    private val mLoadingObservable: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val mFilterObservable: MutableLiveData<List<String>> = MutableLiveData()
    private val mItemsObservable: MutableLiveData<List<GetAllTextilesAPIResponse.Payload>> = MutableLiveData()

    fun getLoadingObservable(): LiveData<Boolean> { return mLoadingObservable }
    fun getFilterObservable(): LiveData<List<String>> { return mFilterObservable }
    fun getItemsObservable(): LiveData<List<GetAllTextilesAPIResponse.Payload>> { return mItemsObservable }

    fun fetchData(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        // One localized string serves as both the catch-all filter value and the default
        // selection, so each fetch resets the selection to "all".
        ALL_TEXTILES = context.getString(R.string.abishirts_collection_filter_all).also {
            mSelectedFilter = it
        }

        mLoadingObservable.postValue(true)

        // The !! makes a missing stored login response throw here, before the request is made or
        // any handler is registered.
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)!!
        // The session is sent as one pipe-joined string, uid|secToken|key|key2; the call runs on
        // the IO scheduler and results arrive on the main thread.
        val disposable = api.getPublicTextiles(payload.session.uid.toString() + "|" + payload.session.secToken + "|" + payload.session.key + "|" + payload.session.key2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<GetAllTextilesAPIResponse> {
                    @Throws(Exception::class)
                    override fun accept(response: GetAllTextilesAPIResponse) {
                        // An exception thrown in the success consumer is routed by RxJava to the
                        // error consumer below, so a failed response shows its message as a
                        // snackbar and clears loading there.
                        if (!response.isSuccess) {
                            throw Exception(response.message)
                        }
                        mLoadingObservable.postValue(false)

                        mItems.clear()
                        mItems.addAll(response.payloads)

                        // groupBy keys are the distinct product groups in first-seen order with
                        // nulls dropped, e.g. groups [T, null, H, T] give [All, T, H] after the
                        // insert below.
                        val filters = ArrayList(response.payloads.groupBy { item ->
                            item.textile.productGroup
                        }
                                .keys.filterNotNull())
                        filters.add(0, ALL_TEXTILES)
                        mFilterObservable.postValue(filters)

                        // Reapplies the selection so the item list is published only after mItems
                        // is refilled.
                        filterData(mSelectedFilter)
                    }
                }, object : Consumer<Throwable> {
                    @Throws(Exception::class)
                    override fun accept(e: Throwable) {
                        mLoadingObservable.postValue(false)

                        // Falls back to the generic error text when the throwable has no message.
                        commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, e.message ?: context.getString(R.string.generic_error)))
                    }
                })

        // Kept with the view model's other subscriptions instead of being dropped.
        compositeDisposable.add(disposable)
    }

    /**
     * Matching is exact string equality: the "all" label keeps every item, including those with a
     * null group; any other value keeps only items whose group equals it.
     */
    fun filterData(filterValue: String) {
        mItemsObservable.postValue(mItems.filter { x ->
            filterValue == ALL_TEXTILES || filterValue == x.textile.productGroup
        })
    }

    fun handleRequestClick() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, AbishirtsRequestActivity::class.java))
    }

}
