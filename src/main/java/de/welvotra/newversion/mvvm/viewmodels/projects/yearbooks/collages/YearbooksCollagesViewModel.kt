package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.collages

import android.content.Context
import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Gallery
import de.welvotra.newversion.mvvm.models.Session
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksAlbumActivity
import de.welvotra.newversion.mvvm.views.projects.yearbooks.collages.YearbooksNewAlbumActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.util.Date

class YearbooksCollagesViewModel: BaseViewModel() {

    val loadingVisible = SingleLiveEvent<Boolean>()
    val galleries = SingleLiveEvent<List<Gallery>>()
    val deadline = SingleLiveEvent<String?>()

    /**
     * Sends a requests for the data needed to the API
     * @param context used to format the string depending on if there is a set deadline or not
     * @param api the API's interface used to get the results
     * @param preferencesResources the [PreferencesResources] to get session and logged in user data
     */
    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {

        loadingVisible.value = true
        val obj = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val session: Session = obj.session
        val schoolId: Int = obj.user.schoolId
        val userId: Int = obj.user.id

        // execute the get galleries call
        compositeDisposable.add(api.getGalleriesCombined(session, schoolId, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            val dateS = it.payload.deadline.date
                            // A null, blank or "0" date means no deadline is set, and observers
                            // receive null.
                            if (dateS == null || dateS.isBlank() || dateS.equals("0")) {
                                deadline.value = null
                            } else {
                                // The date is seconds since the epoch, multiplied by 1000 for
                                // milliseconds. Example: "1700000000" gives 1700000000000 ms. A
                                // non-numeric value makes toLong throw, which RxJava passes to the
                                // error lambda, so the error shows and galleries stay unchanged.
                                val date = Date(dateS.toLong() * 1000)
                                // The date is formatted in the device's default locale using the
                                // long style.
                                val readableDate = DateFormat.getDateInstance(DateFormat.LONG).format(date)
                                deadline.value = context.getString(R.string.common_deadline_label, readableDate)
                            }

                            galleries.value = it.payload.galleries
                            loadingVisible.value = false
                        },
                        {
                            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                            loadingVisible.value = false
                        }
                ))
    }

    /**
     * Handles a click on one of the items in the galleries list
     * @param position the index of the album clicked
     */
    fun onItemClicked(position: Int) {

        val bundle = Bundle()
        // This needs galleries loaded, a valid position and a non-null id; otherwise the !!
        // throws.
        bundle.putInt("album_id", galleries.value!![position].id!!)
        bundle.putString("album_name", galleries.value!![position].name)

        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, YearbooksAlbumActivity::class.java, bundle)
    }

    /**
     * Handles a click on the add button in this list
     */
    fun onAddClick() {
        // 1006 is the request code for the new-album result.
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, YearbooksNewAlbumActivity::class.java, 1006)
    }

    /**
     * Handles a click on one of the delte buttons in a list item to delete a gallery
     * @param index the index of the gallery in galleries to delete
     * @param context used to get context for error display if it should occur
     * @param api the API's interface used to get the results
     * @param preferencesResources the [PreferencesResources] to get session and logged in user data
     */
    fun onItemDeleteClicked(index: Int, context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {

        loadingVisible.value = true
        val obj = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val session: Session = obj.session
        val schoolId: Int = obj.user.schoolId

        // execute the delete call
        val galleryID = galleries.value!![index].id!!
        // galleryID is captured before the call, so the removal below uses the id that was
        // clicked, even if the list changes meanwhile.
        compositeDisposable.add(api.deleteGallery(session, schoolId, galleryID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Throwing here hands control to the error lambda, which shows the
                            // snackbar and hides the loading indicator.
                            if (!it.isSuccess)
                                throw Exception()

                            val newGalleries: MutableList<Gallery> = ArrayList()
                            galleries.value!!.forEach { item  ->
                                if (item.id == null || item.id != galleryID)
                                    newGalleries.add(item)
                            }
                            // A new list is assigned so observers are notified of the removal.
                            galleries.value = newGalleries
                            loadingVisible.value = false
                        },
                        {
                            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                            loadingVisible.value = false
                        }
                ))

    }

}
