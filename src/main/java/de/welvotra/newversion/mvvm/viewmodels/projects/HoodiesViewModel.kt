/*
 * Backs the hoodie screen: it loads the user's textile selections and a formatted deadline from
 * the backend, lets the user delete a selection by its position, and asks the view to open the
 * search screen. Both network methods read the stored login payload, turn on the loading flag, run
 * the request on the IO scheduler and handle the answer on the main thread, where they update the
 * shared item list. deleteTextile indexes into that list, so loadInfo must have filled it first.
 * Failures become a snackbar command on the base class's commands.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects

import android.content.Context

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesSearchActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.util.ArrayList
import java.util.Date

class HoodiesViewModel : BaseViewModel() {
    /**
     * Drives the progress ring: it is set to true when a request starts and to false on success or
     * error.
     */
    private val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val mDeadline: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Holds the selections as last loaded; deleteTextile reads an id from it by index and then
     * replaces it with a shortened copy.
     */
    private val mItems: SingleLiveEvent<List<GetTextilesAPIResponse.DetailledTextileSelection>> =
        SingleLiveEvent()

    fun getLoadingVisible(): SingleLiveEvent<Boolean> = mLoadingVisible
    fun getDeadline(): SingleLiveEvent<String> = mDeadline
    fun getItems(): SingleLiveEvent<List<GetTextilesAPIResponse.DetailledTextileSelection>> =
        mItems

    fun loadInfo(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ) {

        // Start the loading progress ring
        mLoadingVisible.value = true

        // Get the stored login payload with the session and the user
        val payload: LoginAPIResponse.Payload =
            preferencesResources.getObj(
                "login_response",
                LoginAPIResponse.Payload::class.java
            ) as LoginAPIResponse.Payload

        // Load the data from the backend, an error shows a snackbar
        compositeDisposable.add(api.getTextilesResults(
            payload.session,
            payload.user.schoolId,
            payload.user.id
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response: GetTextilesAPIResponse ->
                try {
                    // A failed response is turned into an exception; RxJava routes exceptions
                    // thrown in onNext to the error lambda below, which shows the snackbar and
                    // hides the ring.
                    if (!response.isSuccess) {
                        throw Exception()
                    } else {

                        // A blank value or "0" means no deadline; mDeadline is then left untouched
                        // and keeps whatever it held.
                        if (!response.payload.deadline.date.isNullOrBlank() && !response.payload.deadline.date.equals(
                                "0"
                            )
                        ) {

                            // The backend sends seconds, Date wants milliseconds: "1700000000"
                            // becomes 1700000000000. Text that isn't a number makes toLong throw,
                            // which ends in the error lambda.
                            val date = Date(response.payload.deadline.date.toLong() * 1000)
                            val dateFormat = DateFormat.getDateInstance(DateFormat.LONG)
                            val stringDate = dateFormat.format(date)

                            mDeadline.value =
                                context.getString(R.string.common_deadline_label, stringDate)
                        }
                        mItems.value = response.payload.textileSelections
                        mLoadingVisible.value = false
                    }
                } catch (e: Exception) {
                    throw e
                }
            },

            { _: Throwable? ->
                commands.value =
                    ViewCommand(
                        ViewCommand.CommandType.SHOW_SNACKBAR,
                        context.getString(R.string.generic_error)
                    )
                mLoadingVisible.value = false
            }
        ))
    }

    /**
     * index is used twice, once for the id before the request and once for removeAt after it, so
     * the list must not change in between. mItems.value must be non-null, or the !! throws before
     * any request while the ring is already shown.
     */
    fun deleteTextile(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        index: Int
    ) {

        // Start the loading progress ring
        mLoadingVisible.value = true

        // Get the stored login payload with the session and the user
        val payload: LoginAPIResponse.Payload =
            preferencesResources.getObj(
                "login_response",
                LoginAPIResponse.Payload::class.java
            ) as LoginAPIResponse.Payload

        // Delete the selected textile in the backend, an error shows a snackbar
        compositeDisposable.add(api.deleteSelectedTextileResults(
            payload.session,
            payload.user.schoolId,
            payload.user.id,
            mItems.value!![index].id
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response: BaseAPIResponse ->
                try {
                    if (!response.isSuccess) {
                        throw Exception()
                    } else {

                        // The list is copied into an ArrayList because the held List may be
                        // read-only, and posting a new instance signals the change. Example: from
                        // three items, removing index 1 leaves the former items 0 and 2.
                        val newItems =
                            if (mItems.value != null) ArrayList(mItems.value!!) else ArrayList()
                        newItems.removeAt(index)
                        mItems.value = newItems
                        mLoadingVisible.value = false
                    }
                } catch (e: Exception) {
                    throw e
                }
            },

            { _: Throwable? ->
                commands.value =
                    ViewCommand(
                        ViewCommand.CommandType.SHOW_SNACKBAR,
                        context.getString(R.string.generic_error)
                    )
                mLoadingVisible.value = false
            }
        ))
    }

    /**
     * The view gets the result of the search screen back under request code 1027 and must match
     * that code.
     */
    fun onAddClick() {
        commands.value =
            ViewCommand(
                ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
                HoodiesSearchActivity::class.java,
                1027
            )
    }
}
