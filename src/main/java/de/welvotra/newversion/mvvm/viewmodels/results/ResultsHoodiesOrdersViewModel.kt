/*
 * Loads a school's textile order summary and order list for the logged-in session and exposes them
 * as LiveData, with a loading flag around the request. refreshData must run before
 * missingStudentsTap can do anything, because that tap reads the summary the request stored in
 * statsObservable. orderItemTap works from an order the view passes in. Both taps respond by
 * posting a START_ACTIVITY command that carries a Bundle for the next screen.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.TextileOrder
import de.welvotra.newversion.mvvm.models.TextileOrdersSummary
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.results.ResultsHoodiesOrdersDetailActivity
import de.welvotra.newversion.mvvm.views.results.ResultsHoodiesOrdersMissingStudentsActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class ResultsHoodiesOrdersViewModel : BaseViewModel() {

    val loadingObservable: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val statsObservable: MutableLiveData<TextileOrdersSummary> = MutableLiveData()
    val ordersObservable: MutableLiveData<List<TextileOrder>> = MutableLiveData()

    fun refreshData(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ) {
        loadingObservable.postValue(true)

        // The session and school id come from the login payload stored under "login_response", and
        // the cast requires that stored object to be a Payload.
        val loginResponse =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
                    as LoginAPIResponse.Payload

        compositeDisposable.add(api.getTextilesOrders(loginResponse.session, loginResponse.user.schoolId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccess) throw Exception()

                    statsObservable.postValue(response.payload.summary)
                    ordersObservable.postValue(response.payload.orders)

                    loadingObservable.postValue(false)
                },
                { _ ->
                    loadingObservable.postValue(false)
                    commands.value = ViewCommand(
                        ViewCommand.CommandType.SHOW_SNACKBAR,
                        context.getString(R.string.generic_error)
                    )
                    commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                }
            )
        )
    }

    fun missingStudentsTap() {
        // Does nothing until a summary has arrived, or when the summary has no missing users list.
        statsObservable.value?.let { summary ->
            summary.missingUsers?.let { users ->
                commands.postValue(
                    ViewCommand(
                        ViewCommand.CommandType.START_ACTIVITY,
                        ResultsHoodiesOrdersMissingStudentsActivity::class.java,
                        Bundle().apply {
                            putParcelableArrayList("hoodies_missing_orders", users as ArrayList)
                        }
                    )
                )
            }
        }
    }

    fun orderItemTap(order: TextileOrder) {
        // Orders with an empty order field open no detail screen.
        if (order.order.isNotEmpty()) {
            commands.postValue(
                ViewCommand(
                    ViewCommand.CommandType.START_ACTIVITY,
                    ResultsHoodiesOrdersDetailActivity::class.java,
                    Bundle().apply {
                        putParcelable("hoodies_orders", order)
                    }
                )
            )
        }
    }

}
