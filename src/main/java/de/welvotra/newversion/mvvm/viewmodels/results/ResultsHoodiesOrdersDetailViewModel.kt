/*
 * Holds one textile order for a detail screen: initData posts it into orderObservable, which keeps
 * the latest order for observers.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import androidx.lifecycle.MutableLiveData
import de.welvotra.newversion.mvvm.models.TextileOrder
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel

class ResultsHoodiesOrdersDetailViewModel : BaseViewModel() {

    val orderObservable = MutableLiveData<TextileOrder>()

    fun initData(data: TextileOrder) {
        orderObservable.postValue(data)
    }

}
