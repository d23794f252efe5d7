/*
 * Shows the first step of a free travel offer: the activity injects its dependencies, gets a
 * TravelFreeOfferStep1ViewModel and binds its LiveData streams for company name, rating, logo,
 * image and travel dates to views. Taps on next and close go to the view model. Loading starts
 * when the intent's extras are passed to loadData through useExtrasBundle. Date rows are rebuilt
 * on each dates emission, and mSelectedDate tracks the tapped row so the previous one can be
 * cleared.
 */
package de.welvotra.newversion.mvvm.views.projects.travel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.travel.TravelDate
import de.welvotra.newversion.mvvm.viewmodels.projects.travel.TravelFreeOfferStep1ViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class TravelFreeOfferStep1Activity: BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI
    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: TravelFreeOfferStep1ViewModel
    /**
     * The currently highlighted date row, kept so the next tap can deselect it; null until a row
     * is tapped.
     */
    var mSelectedDate: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.travel_free_offer_step1)
        (application as ABIHomeApplication).netComponent.inject(this)

        // Injection on the line above must run first, because loadData below receives mGson and
        // mPicasso.
        mViewModel = ViewModelProviders.of(this).get(TravelFreeOfferStep1ViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.companyNameObservable.observe(this, Observer {
            findViewById<TextView>(R.id.companyName).text = it
        })
        mViewModel.companyRatingObservable.observe(this, Observer {
            // The star count is set to the rating itself, so a rating of 4 shows four stars, all
            // filled.
            if(it != null) {
                findViewById<RatingBar>(R.id.rating).numStars = it
                findViewById<RatingBar>(R.id.rating).rating = it.toFloat()
            }
        })

        mViewModel.companyLogoObservable.observe(this, Observer {
            findViewById<RoundedImageView>(R.id.companyLogo).setImageBitmap(it)
        })

        mViewModel.companyImgObservable.observe(this, Observer {
            findViewById<ImageView>(R.id.image).setImageBitmap(it)
        })

        mViewModel.datesObservable.observe(this, Observer {
            // The emission pairs the currency with the date list, and rows are built only when the
            // list is non-null.
            it?.second?.let { dates ->
                loadDates(it.first, dates)
            }
        })


        findViewById<FloatingActionButton>(R.id.next).setOnClickListener {
            mViewModel.nextButtonClicked(this)
        }

        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            mViewModel.finishButtonClicked()
        }

        intent.useExtrasBundle {
            mViewModel.loadData(this, mGson, mPicasso, it)
        }
    }

    private fun loadDates(currency: String, dates: List<TravelDate>) {
        // Old rows are removed first, so a repeated emission replaces the list instead of
        // appending to it.
        findViewById<LinearLayout>(R.id.travelDatesContainer).removeAllViews()
        for (date in dates) {
            // Inflating with attachToRoot false takes layout params from the container without
            // adding the view, and addView below adds it.
            val view = LayoutInflater.from(this)
                    .inflate(
                            R.layout.travel_offer_date_row,
                            findViewById<LinearLayout>(R.id.travelDatesContainer),
                            false
                    )
            findViewById<LinearLayout>(R.id.travelDatesContainer).addView(view)
            // The 'Z' is matched as literal text, so timestamps are parsed in the device's default
            // time zone and cut down to day.month.year.
            val departure = changeFormat(date.departure, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd.MM.yyyy")
            val arrival = changeFormat(date.arrival, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd.MM.yyyy")
            view.findViewById<TextView>(de.abihome.abihome.R.id.date).text = getString(R.string.travel_detail_available_trip_times_dates, departure, arrival)
            view.findViewById<TextView>(de.abihome.abihome.R.id.price).text = getString(R.string.travel_detail_available_trip_times_starting_price, date.price, currency)
            // Clears the previous row's selected state, marks this row and reports its id to the
            // view model.
            view.setOnClickListener {
                mSelectedDate?.isSelected = false
                view.isSelected = true
                mSelectedDate = view
                mViewModel.setDateSelected(date.id)
            }
        }
    }

    // Parses the date with the initial pattern and formats it again with the end pattern
    private fun changeFormat(dateString: String, initialFormat: String, endFormat: String):String {
        val sdfSource = SimpleDateFormat(initialFormat, Locale.getDefault())
        // parse throws a ParseException if the string does not match the initial pattern.
        val date = sdfSource.parse(dateString)
        // The same formatter is reused with the new pattern, keeping its locale and time zone for
        // output.
        sdfSource.applyPattern(endFormat)
        return sdfSource.format(date)
    }
}
