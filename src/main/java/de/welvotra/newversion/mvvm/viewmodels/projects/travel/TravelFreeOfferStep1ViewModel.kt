/*
 * First free-offer step. Besides the shared header, it publishes the trip's currency together with
 * its bookable dates. The user must pick one date before moving on, and the chosen id travels to
 * step 2 under travel_date_id.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.travel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.travel.TravelDate
import de.welvotra.newversion.mvvm.views.projects.travel.TravelFreeOfferStep2Activity
import kotlin.Pair

class TravelFreeOfferStep1ViewModel : TravelFreeOfferBaseViewModel() {

    val datesObservable = MutableLiveData<Pair<String, List<TravelDate>>>()

    private lateinit var mDateSelected: String


    override fun loadData(context: Context, gson: Gson, picasso: Picasso, bundle: Bundle) {
        super.loadData(context, gson, picasso, bundle)

        datesObservable.postValue(Pair(mTravelDetails.travel.currency, mTravelDetails.travel.dates))
    }

    override val nextActivityClass: Class<*>?
        get() = TravelFreeOfferStep2Activity::class.java

    override fun nextButtonClicked(context: Context) {
        // This check comes first because extraBundle reads mDateSelected, which would throw if no
        // date had been set.
        if (!::mDateSelected.isInitialized) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.select_all_fields))

            return
        }

        super.nextButtonClicked(context)
    }

    override val extraBundle: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("travel_date_id", mDateSelected)

            return bundle
        }

    /**
     * The view calls this with the id of the chosen date, and a later call replaces it.
     */
    fun setDateSelected(id: String) {
        mDateSelected = id
    }


}
