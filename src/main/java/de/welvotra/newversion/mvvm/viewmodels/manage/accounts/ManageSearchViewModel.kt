/*
 * Loads a list of accounts through a request chosen by the subclass, keeps it as a base list and
 * publishes filtered subsets for a search screen. fetchData subscribes to getRequestObservable on
 * the IO scheduler. On success, the items from mapResponse go through handleResponse, which drops
 * the logged-in user, sorts by label and runs an empty search. search then filters that stored
 * list without refetching, so it yields results only after a successful fetch. Both kinds of
 * failure show a snackbar and then finish the screen.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.accounts

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.SearchResultItem
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class ManageSearchViewModel : BaseViewModel() {
    protected val mLoading = SingleLiveEvent<Boolean>()
    protected val mResults = ArrayList<SearchResultItem>()
    protected val mSearchResults = MutableLiveData<List<SearchResultItem>>()

    val loading: SingleLiveEvent<Boolean>
        get() = mLoading

    val searchResults: MutableLiveData<List<SearchResultItem>>
        get() = mSearchResults

    fun fetchData(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ) {
        // The loading flag is raised before subscribing, and both callbacks lower it again before
        // doing anything else.
        mLoading.postValue(true)

        compositeDisposable.add(getRequestObservable(api, preferencesResources)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mLoading.postValue(false)
                // A response that arrives but reports failure takes the same exit as a thrown
                // error, except that the server's message is preferred over the generic text.
                if (it.isSuccess) {
                        handleResponse(mapResponse(it), preferencesResources)
                    } else {
                        val message = it.message ?: context.getString(R.string.generic_error)
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, message)
                        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                    }
            }, {
                mLoading.postValue(false)
                val string = context.getString(R.string.generic_error)
                commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, string)
                commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
            }))
    }

    private fun handleResponse(items: List<SearchResultItem>, preferencesResources: PreferencesResources) {
        val obj = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        // Leave out the logged-in user and sort the rest by label
        mResults.clear()
        // sortedBy uses plain String ordering, which is case-sensitive, so "Zoe" sorts before
        // "anna".
        mResults.addAll(items.filter { it.id != obj.user.id }.sortedBy { it.label })
        // An empty query matches every label, so this publishes the whole filtered list.
        search("")
    }

    fun search(text: String) {
        // This is a case-insensitive substring match that keeps the sorted order, so "an" matches
        // "Anna" and "Johann".
        val searchResult = mResults.filter {
            it.label.contains(text, true)
        }
        mSearchResults.postValue(searchResult)
    }

    /**
     * The response emitted here must be of the type this subclass's mapResponse accepts.
     */
    abstract fun getRequestObservable(api: ABIHomeAPI, preferencesResources: PreferencesResources): Observable<out BaseAPIResponse>
    abstract fun mapResponse(response: BaseAPIResponse): List<SearchResultItem>
    abstract fun itemClicked(id: Int, gson: Gson)
}
