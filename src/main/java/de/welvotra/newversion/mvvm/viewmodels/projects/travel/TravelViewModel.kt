/*
 * Loads all trips once through NodeAPI and keeps them in mTravels. It also builds a distinct
 * location list headed by a localized "all locations" label and publishes both lists as LiveData.
 * filter() then republishes a subset of the cached trips, and itemClick() emits a command to open
 * the details screen. fetchData must run before filter, because filter reads the lateinit label
 * that fetchData sets.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.travel

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.travel.TravelModel
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.travel.TravelDetailsActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TravelViewModel : BaseViewModel() {

    /**
     * This is set from resources in fetchData. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ALL_LOCATIONS_FILTER: String

    private val mTravels = ArrayList<TravelModel>()
    private val mLocations = ArrayList<String>()
    private lateinit var mSelectedLabel: String
    
    private val mLoadingObservable = SingleLiveEvent<Boolean>()
    private val mTravelsObservable = MutableLiveData<List<TravelModel>>()
    private val mLocationsObservable = MutableLiveData<List<String>>()

    fun getLoadingObservable(): SingleLiveEvent<Boolean> {
        return mLoadingObservable
    }

    fun getTravelsObservable(): MutableLiveData<List<TravelModel>> {
        return mTravelsObservable
    }

    fun getLocationsObservable(): MutableLiveData<List<String>> {
        return mLocationsObservable
    }

    fun fetchData(context: Context, api: NodeAPI) {
        // It is set before the request so the success callback and filter can compare against it.
        ALL_LOCATIONS_FILTER = context.getString(R.string.all_locations)
        mLoadingObservable.postValue(true)

        compositeDisposable.add(api.getAllTrips().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mTravels.clear()
                            mTravels.addAll(it.travels)

                            mLocations.clear()
                            // The "all" label is always the first entry, ahead of the trip
                            // locations.
                            mLocations.add(ALL_LOCATIONS_FILTER)
                            for (model in it.travels) {
                                // Deduplication here is exact and case-sensitive, so "Berlin" and
                                // "berlin" both appear. The matching in filter, by contrast,
                                // ignores case.
                                if (!mLocations.contains(model.location)) {
                                    mLocations.add(model.location)
                                }
                            }
                            // The live list instances are posted, so a later fetch mutates what
                            // observers already hold.
                            mLocationsObservable.postValue(mLocations)

                            mTravelsObservable.postValue(mTravels)

                            mLoadingObservable.postValue(false)
                        },
                        {
                            // On failure the snackbar is shown and the activity is then closed,
                            // and loading is not reset.
                            commands.value = ViewCommand(
                                ViewCommand.CommandType.SHOW_SNACKBAR,
                                context.getString(R.string.generic_error)
                            )
                            commands.value = ViewCommand(
                                ViewCommand.CommandType.FINISH_ACTIVITY
                            )
                        }
                ))
    }

    /**
     * Matching ignores case. With trips in "Rome" and "Paris", filter("rome") posts only the Rome
     * trip, while filter with the "all" label posts both. The filter always runs on the full
     * cached list, not on the previous result.
     */
    fun filter(value: String) {
        mSelectedLabel = value

        val filteredTravels = ArrayList<TravelModel>()
        for (model in mTravels) {
            if (mSelectedLabel.equals(ALL_LOCATIONS_FILTER, true) || model.location.equals(mSelectedLabel, true)) {
                filteredTravels.add(model)
            }
        }
        mTravelsObservable.postValue(filteredTravels)
    }

    /**
     * Only the trip id is passed on, under "travel_id".
     */
    fun itemClick(item: TravelModel) {
        commands.postValue(
            ViewCommand(
                ViewCommand.CommandType.START_ACTIVITY,
                TravelDetailsActivity::class.java, Bundle().apply { putString("travel_id", item.id) })
        )
    }
}
