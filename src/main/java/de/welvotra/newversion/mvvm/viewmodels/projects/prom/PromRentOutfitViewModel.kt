/*
 * Drives the rental flow: each nextClick overload copies its page's choice into RentOutfitData and
 * advances the page index, published through dataObservable and pageObservable.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

import androidx.lifecycle.MutableLiveData
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import java.util.Date

class PromRentOutfitViewModel: BaseViewModel() {

    // Data corresponds with latest selected pager item
    private var dataHolder = RentOutfitData()
    val dataObservable = MutableLiveData<RentOutfitData>()
    /**
     * Keeps its own copy because postValue is asynchronous, so dataObservable.value read right
     * after a post may still be stale; each copy starts from dataHolder instead.
     */
    private fun setDataHolder(value: RentOutfitData) {
        dataHolder = value
        dataObservable.postValue(value)
    }

    /**
     * The starting page is never posted, so page observers get nothing until the first nextClick.
     */
    private var currentPage = RENT_OUTFIT_PAGE_TYPE
    private val currentPageObservable = SingleLiveEvent<Int>()
    private fun setCurrentPage(value: Int) {
        currentPage = value
        currentPageObservable.postValue(value)
    }

    val pageObservable: SingleLiveEvent<Int>
        get() = currentPageObservable

    fun nextClick(selectedOutfit: OutfitType) {
        setDataHolder(dataHolder.copy(selected = selectedOutfit))
        setCurrentPage(RENT_OUTFIT_PAGE_PROM_DATE)
    }

    fun nextClick(promDate: Date) {
        setDataHolder(dataHolder.copy(date = promDate))
        setCurrentPage(RENT_OUTFIT_PAGE_MEASUREMENT)
    }

    fun nextClick(store: StoreLocation) {
        setCurrentPage(RENT_OUTFIT_PAGE_FINISH)
    }

}
