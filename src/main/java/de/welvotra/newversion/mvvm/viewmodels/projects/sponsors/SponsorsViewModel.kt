/*
 * Lists the logged-in user's sponsors with their booking state, total price of booked sponsors and
 * loading flag, and lets the user open or cancel a booking. loadSponsors must run first: it fills
 * mItems, which onItemClicked and onItemLongClicked index into with a non-null assertion. Both
 * network paths build the same pipe-joined auth header from the stored login payload, switch work
 * to the io scheduler and deliver results on the main thread. Subscriptions go into
 * compositeDisposable, and messages to the view go out through commands.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.sponsors

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Sponsor
import de.welvotra.newversion.mvvm.models.SponsorAvailability
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.sponsors.GetBookingsAPIResponse
import de.welvotra.newversion.mvvm.models.sponsors.GetSponsorsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.sponsors.SponsorBookAdActivity
import de.welvotra.newversion.network.SponsorsAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class SponsorsViewModel : BaseViewModel() {

  /**
   * Emitted true while a request runs and false once it finishes or fails.
   */
  internal val mLoadingVisible = SingleLiveEvent<Boolean>()
  val loadingLiveEvent get() = mLoadingVisible

  internal val mItems = SingleLiveEvent<List<Sponsor>>()
  val itemsLiveEvent get() = mItems

  /**
   * Sum of the print prices of booked sponsors, sent as text, for example "200".
   */
  internal val mTotal = SingleLiveEvent<String>()
  val totalLiverEvent get() = mTotal

  /**
   * Requests sponsors and bookings in parallel and merges them, marking each sponsor that has a
   * booking as booked.
   */
  fun loadSponsors(context: Context, api: SponsorsAPI, preferencesResources: PreferencesResources) {
    mLoadingVisible.value = true
    // The cast fails unless a login payload is stored under this key.
    val payload = preferencesResources.getObj(
      "login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

    // Joins the four session fields with "|".
    val authHeader = "${payload.session.uid}|${payload.session.secToken}|${payload.session.key}|${payload.session.key2}"

    mutableListOf<Observable<*>>()
      .apply {
        add(api.getSponsors(authHeader).subscribeOn(Schedulers.io()))
        add(api.getBookings(authHeader).subscribeOn(Schedulers.io()))
      }
      .run {
        // zip emits once, after both requests have emitted; if either fails, the error consumer
        // runs instead.
        compositeDisposable.add(Observable.zip(this,
          Function<Array<Any>, Array<Any>> {
            it
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            Consumer<Array<Any>> { o ->
              val sponsorsItems = o.first { it is GetSponsorsAPIResponse }
                .let { (it as GetSponsorsAPIResponse).sponsors }

              // Each response is found by its type, not by its position in the array.
              val bookingItems = o.first { it is GetBookingsAPIResponse }
                .let { (it as GetBookingsAPIResponse).sponsors }

              // Only the first booking whose ad matches the sponsor id, ignoring case, is used;
              // its id becomes the sponsor's bookingID.
              ArrayList<Sponsor>(sponsorsItems.size).apply {
                sponsorsItems.forEach { currentSponsor ->
                  bookingItems.firstOrNull { it.ad.equals(currentSponsor.id, true) }
                    ?.apply {
                      currentSponsor.bookingID = id
                      currentSponsor.available = SponsorAvailability.BOOKED
                    }
                  add(currentSponsor)
                }

                // An empty merged list is thrown as an error, so the error consumer shows the
                // snackbar and hides loading.
                if (isEmpty()) throw Exception()

                // Prices of 120 and 80 on booked sponsors and 50 on an available one give a total
                // of "200"; a null price counts as 0.
                filter { it.available == SponsorAvailability.BOOKED }
                  .sumBy { it.abihomePrintPrice?.toInt() ?: 0 }
                  .run { mTotal.postValue(toString()) }

                mItems.value = this@apply
                mLoadingVisible.value = false
              }
            },
            Consumer<Throwable> {
              // A failure in either request, or the empty-list case, ends up here.
              commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
              mLoadingVisible.value = false
            }
          ))
      }
  }

  /**
   * Opens the booking screen with the chosen sponsor as a parcelable extra under "sponsor_object",
   * expecting a result for request code 1033.
   */
  fun onItemClicked(index: Int) {
    Bundle().apply {
      putParcelable("sponsor_object", mItems.value!![index])
    }.let {
      commands.postValue(
        ViewCommand(
          ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
          SponsorBookAdActivity::class.java,
          1033,
          it))
    }
  }

  /**
   * Shows a dialog with one delete action for the pressed sponsor; choosing it cancels that
   * sponsor's booking on the server.
   */
  fun onItemLongClicked(context: Context, api: SponsorsAPI, preferencesResources: PreferencesResources, index: Int) {
    AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_Material_Light_Dialog))
      .setTitle(mItems.value!![index].title)
      .setItems(arrayOf(context.getString(R.string.sponsors_delete_booking))) { dialog, i: Int ->
        mLoadingVisible.postValue(true)

        val payload = preferencesResources.getObj(
          "login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        val authHeader = "${payload.session.uid}|${payload.session.secToken}|${payload.session.key}|${payload.session.key2}"

        // A sponsor without a bookingID makes the chain null, so no request is sent and the elvis
        // branch hides loading.
        mItems.value!![index].bookingID?.run {
          api.deleteBooking(authHeader, this).subscribeOn(Schedulers.io())
        }?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribe(
            Consumer<BaseAPIResponse> {
              // The existing list is updated in place, the sponsor is set back to available, and
              // the total is recomputed from it.
              val items = mItems.value!!
              items[index].bookingID = null
              items[index].available = SponsorAvailability.AVAILABLE
              mItems.postValue(items)

              items.filter { it.available == SponsorAvailability.BOOKED }
                .sumBy { it.abihomePrintPrice?.toInt() ?: 0 }
                .run { mTotal.postValue(toString()) }

              mLoadingVisible.postValue(false)
            },
            Consumer<Throwable> {
              commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
              mLoadingVisible.value = false
            }
          )?.let { compositeDisposable.add(it) } ?: mLoadingVisible.postValue(false)

        // The dialog is dismissed right away, without waiting for the request to finish.
        dialog.dismiss()
      }
      .setCancelable(true)
      .setNegativeButton(R.string.custom_dialog_cancel) { dialog, int ->
        dialog.dismiss()
      }
      .create().show()
  }

  /**
   * Asks the view to open the sponsor banner link.
   */
  fun onBannerClicked() {
    commands.value = ViewCommand(
      ViewCommand.CommandType.OPEN_URL,
      "https://sponsors.example/app-android"
    )
  }
}
