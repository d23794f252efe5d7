/*
 * Holds the users of a textile order summary for a screen: initData posts the list, and because it
 * is MutableLiveData the latest list stays for later observers.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import androidx.lifecycle.MutableLiveData
import de.welvotra.newversion.mvvm.models.TextileOrdersSummaryUser
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel

class ResultsHoodiesOrdersMissingStudentsViewModel : BaseViewModel() {

    val usersObservable = MutableLiveData<List<TextileOrdersSummaryUser>>()

    fun initData(data: List<TextileOrdersSummaryUser>) {
        usersObservable.postValue(data)
    }

}
