/*
 * Shows the details of one calendar event that arrives as a JSON string under the "event" intent
 * extra. onCreate injects dependencies, wires the ViewModel and buttons, then parses the extra
 * into mEvent and fills the views through refreshData. Both ticket buttons hand the event date to
 * the ViewModel, whose commands are observed through getObserver.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import de.welvotra.newversion.mvvm.viewmodels.projects.calendar.AbiPartyDetailViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.useExtrasBundle

import java.text.SimpleDateFormat

import javax.inject.Inject

class AbiPartyDetailsActivity : BaseActivity() {

    @Inject
    lateinit var mApi: NodeAPI

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: AbiPartyDetailViewModel
    private lateinit var mEvent: AbiEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.calendar_party_detail_layout)
        // Injection must run before the extras are parsed, because parsing uses mGson and
        // refreshData uses mPicasso; the cast requires the application to be an
        // ABIHomeApplication.
        application.let { app ->
            (app as ABIHomeApplication).netComponent.inject(this)
        }

        mViewModel = ViewModelProviders.of(this).get(AbiPartyDetailViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            onBackPressed()
        }
        findViewById<Button>(R.id.moreInfoTop).setOnClickListener {
            // mEvent is assigned only inside the extras block, so it must have been set before
            // either ticket button is clicked, or reading the lateinit property throws.
            mViewModel.onTicketsClicked(this, mEvent.date)
        }
        findViewById<Button>(R.id.moreInfoBottom).setOnClickListener {
            mViewModel.onTicketsClicked(this, mEvent.date)
        }

        intent.useExtrasBundle { bundle ->
            val event = bundle.getString("event")
            val abiEvent = mGson.fromJson<AbiEvent>(event, AbiEvent::class.java)
            mEvent = abiEvent
            refreshData(abiEvent)
        }
    }

    private fun refreshData(data: AbiEvent) {
        // A blank image string is passed to Picasso as null rather than as a path.
        val imageUrl = if (data.image.isNullOrBlank()) null else data.image

        findViewById<TextView>(R.id.titleExpanded).text = data.title
        mPicasso.load(imageUrl).into(findViewById(R.id.companyImage) as ImageView);
        // The event date arrives as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (UTC) and is shown as
        // "dd.MM.yyyy, HH:mm" in the device's zone.
        findViewById<TextView>(R.id.date).text = SimpleDateFormat("dd.MM.yyyy', 'HH:mm").format(DateUtils.getCalendarDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", data.date.replace("Z", "+0000")))
        findViewById<TextView>(R.id.location).text = data.place
        findViewById<TextView>(R.id.eventDescription).text = data.description
        // Renders as the school name, a comma, then "Abi" and the year.
        findViewById<TextView>(R.id.description2).text = "${data.school.name}, Abi ${data.school.year}"
    }
}
