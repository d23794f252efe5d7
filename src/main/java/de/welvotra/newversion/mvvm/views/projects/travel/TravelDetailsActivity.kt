/*
 * Shows one travel offer. onCreate injects dependencies, connects a TravelDetailViewModel's
 * command, loading and content streams to the layout, and passes the travel_id extra to the view
 * model to start loading. When content arrives, refreshData fills the collapsing header, builds
 * one view per content block and adds one row per available date. An app bar offset listener fades
 * the expanded header and swaps in the collapsed title, logo and rating as the header scrolls
 * away.
 */
package de.welvotra.newversion.mvvm.views.projects.travel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.travel.GetTravelDetailsAPIResponse
import de.welvotra.newversion.mvvm.models.travel.TravelContentType
import de.welvotra.newversion.mvvm.viewmodels.projects.travel.TravelDetailViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.useExtrasBundle
import kotlinx.android.synthetic.main.travel_detail_layout.*
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class TravelDetailsActivity : BaseActivity() {
    /**
     * These fields are filled by the inject call in onCreate, which runs before initData receives
     * mApi.
     */
    @Inject lateinit var mApi: NodeAPI
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mPicasso: Picasso
    private lateinit var mViewModel: TravelDetailViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.travel_detail_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // ViewModelProviders scopes the view model to this activity, so a configuration change
        // returns the same instance and its loaded state.
        mViewModel = ViewModelProviders.of(this).get(TravelDetailViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        // Only an explicit true shows the spinner; false or null hides it.
        mViewModel.loadingObservable.observe(this, Observer { if(it == true) loading.visibility = View.VISIBLE else loading.visibility = View.GONE})
        mViewModel.contentObservable.observe(this, Observer { if(it != null) refreshData(it) })


        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        // Swap the expanded header for the collapsed one as the app bar scrolls away
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            val expandRatio = verticalOffset.toFloat() / appBar.totalScrollRange

            // verticalOffset runs from 0 when fully expanded down to minus totalScrollRange, so
            // expandRatio runs from 0 to -1. The collapsed views appear only at exactly -1, when
            // the bar is fully collapsed.
            when {
                expandRatio == -1f -> {
                    companyNameCollapsed.visibility = View.VISIBLE
                    companyLogoCollapsed.visibility = View.VISIBLE
                    ratingCollapsed.visibility = View.VISIBLE
                    companyNameExpanded.alpha = 0f
                    companyLogoExpanded.alpha = 0f
                    rating.alpha = 0f
                }
                expandRatio <= -0.7f -> {
                    companyNameCollapsed.visibility = View.GONE
                    companyLogoCollapsed.visibility = View.GONE
                    ratingCollapsed.visibility = View.GONE
                    // Maps a ratio of -0.7 to alpha 1 and -0.8 to alpha 0, so the expanded header
                    // fades over a short stretch of the scroll. For example, a ratio of -0.75
                    // gives 1 + (-0.05 × 10) = 0.5.
                    val fractionValue = 1f + (expandRatio + 0.7f) * 10f
                    companyNameExpanded.alpha = fractionValue
                    companyLogoExpanded.alpha = fractionValue
                    rating.alpha = fractionValue
                }
                else -> {
                    companyNameCollapsed.visibility = View.GONE
                    companyLogoCollapsed.visibility = View.GONE
                    ratingCollapsed.visibility = View.GONE
                    companyNameExpanded.alpha = 1f
                    companyLogoExpanded.alpha = 1f
                    rating.alpha = 1f
                }
            }
        })

        useExtrasBundle(intent) {
            // getString falls back to an empty string when the extras have no travel_id key.
            mViewModel.initData(this, it.getString("travel_id", ""), mApi)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sponsors_book_ad_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The menu's close item goes through the normal back handling.
            R.id.sponsors_book_ad_menu_close -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun refreshData(data: GetTravelDetailsAPIResponse) {
        companyNameExpanded.text = data.travel.title
        companyNameCollapsed.text = data.travel.title

        // A blank URL is passed as null so Picasso makes no request for it. The same logo fills
        // both the expanded and the collapsed header.
        mPicasso.load(if(data.company.logo.isBlank()) null else data.company.logo).into(companyLogoExpanded)
        mPicasso.load(if(data.company.logo.isBlank()) null else data.company.logo).into(companyLogoCollapsed)
        // The hero image is hidden when the travel has no image URL. Otherwise it is loaded,
        // scaled and cropped to fill the view.
        companyImage.visibility = if (data.travel.imageUrl.isBlank()) {
            View.GONE
        } else {
            mPicasso.load(if (data.travel.imageUrl.isBlank()) null else data.travel.imageUrl).fit().centerCrop().into(companyImage)
            View.VISIBLE
        }

        // Both offer buttons trigger the same view model action, which is given the injected Gson.
        freeOfferTop.setOnClickListener { mViewModel.handleFreeOffer(mGson) }
        freeOfferBottom.setOnClickListener { mViewModel.handleFreeOffer(mGson) }

        // Each content block gets its own view chosen by its type. VIDEO entries show their value
        // as text and call handleVideo when tapped, and any other unlisted type falls back to the
        // plain text layout.
        data.travel.content.forEach { travelContent ->
            val v = when (travelContent.type) {
                TravelContentType.IMAGE -> {
                    val v = LayoutInflater.from(contentContainer.context).inflate(R.layout.after_graduation_detail_content_image, contentContainer, false)
                    mPicasso.load(if (travelContent.value.isBlank()) null else travelContent.value).into(v as ImageView)
                    v
                }

                TravelContentType.VIDEO -> {
                    val v = LayoutInflater.from(contentContainer.context).inflate(R.layout.after_graduation_detail_content_text, contentContainer, false)
                    (v as TextView).text = travelContent.value
                    v.setOnClickListener { mViewModel.handleVideo(travelContent.value) }
                    v
                }

                TravelContentType.HEADLINE -> {
                    val v = LayoutInflater.from(contentContainer.context).inflate(R.layout.after_graduation_detail_content_headline, contentContainer, false)
                    (v as TextView).text = travelContent.value
                    v
                }

                else -> {
                    val v = LayoutInflater.from(contentContainer.context).inflate(R.layout.after_graduation_detail_content_text, contentContainer, false)
                    (v as TextView).text = travelContent.value
                    v
                }
            }
            // Adding at childCount appends, so blocks keep the order of data.travel.content after
            // any views already in the container.
            contentContainer.addView(v, contentContainer.childCount)
        }

        accommodation.text = data.travel.accommodation.capitalize()
        location.text = data.travel.location
        // numStars and rating get the same value, so every drawn star is filled; for example, 4
        // draws four full stars.
        rating.numStars = data.travel.stars
        rating.rating = data.travel.stars.toFloat()
        rating.visibility = View.VISIBLE
        ratingCollapsed.numStars = data.travel.stars
        ratingCollapsed.rating = data.travel.stars.toFloat()

        val inflater = LayoutInflater.from(availableTimesContainer.context)
        data.travel.dates.forEach {
            val v = inflater.inflate(R.layout.travel_detail_available_trip_item, availableTimesContainer, false)

            // Timestamps in the first pattern are reformatted to day.month.year for display.
            val departureDate = changeFormat(it.departure, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd.MM.yyyy")
            val arrivalDate = changeFormat(it.arrival, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd.MM.yyyy")

            v.findViewById<TextView>(R.id.dates).text = getString(R.string.travel_detail_available_trip_times_dates, departureDate, arrivalDate)
            v.findViewById<TextView>(de.abihome.abihome.R.id.price).text = getString(R.string.travel_detail_available_trip_times_starting_price, it.price, data.travel.currency)
            availableTimesContainer.addView(v)
        }
    }

    /**
     * Parses value with initialFormat, then reuses the same formatter to write it out in
     * endFormat, using the device locale. A value that does not match initialFormat makes parse
     * throw ParseException, which reaches the caller.
     */
    private fun changeFormat(value: String, initialFormat: String, endFormat: String): String{
        val formatter = SimpleDateFormat(initialFormat, Locale.getDefault())
        val date = formatter.parse(value)

        // applyPattern changes the pattern in place, so the parsed Date is written out only in the
        // new pattern.
        formatter.applyPattern(endFormat)

        return formatter.format(date)
    }
}
