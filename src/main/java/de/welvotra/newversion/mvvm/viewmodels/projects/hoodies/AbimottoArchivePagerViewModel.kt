/*
 * Holds the list of motivs shown by the archive pager and turns a request tap into a
 * START_ACTIVITY command. initData pushes the list the pager was opened with, and
 * handleRequestClick passes the tapped motiv's image to the request screen.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.hoodies

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.mvvm.models.Motiv
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.requests.MotivRequestActivity

class AbimottoArchivePagerViewModel : BaseViewModel() {

    private val mItemsObservable = MutableLiveData<List<Motiv>>()

    val itemsObservable: LiveData<List<Motiv>>
        get() = mItemsObservable

    fun initData(items: List<Motiv>) {
        // postValue lets callers on any thread supply the list; observers receive it on the main
        // thread.
        mItemsObservable.postValue(items)
    }

    fun handleRequestClick(motiv: Motiv) {
        commands.postValue(
            ViewCommand(
                ViewCommand.CommandType.START_ACTIVITY,
                MotivRequestActivity::class.java,
                Bundle().apply {
                    // Only the image string is passed, under "motiv_request:url", so the request
                    // screen receives no other motiv field.
                    putString("motiv_request:url", motiv.image)
                }
            )
        )
    }
}
