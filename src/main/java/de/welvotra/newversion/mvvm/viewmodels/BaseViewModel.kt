/*
 * Shared base for view models: subclasses post ViewCommand events for the view to handle, and add
 * Rx subscriptions that are cleared in onCleared.
 */
package de.welvotra.newversion.mvvm.viewmodels

import androidx.lifecycle.ViewModel

import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {
     val commands = SingleLiveEvent<ViewCommand>()
    val compositeDisposable = CompositeDisposable()

    val commandLiveData: SingleLiveEvent<ViewCommand>
        get() = commands

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
