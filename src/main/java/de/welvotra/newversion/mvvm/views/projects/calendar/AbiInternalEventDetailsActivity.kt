/*
 * Shows an internal calendar event, decoded from the JSON intent extra "event", with its title,
 * image, date, place and description. onCreate injects dependencies before decoding, gets the view
 * model and observes its commands, and wires a close button. It also wires a bottom button that
 * hands the event to the view model's addCalendar. refreshData only sets fixed fields and builds
 * no per-block content views.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import de.welvotra.newversion.mvvm.viewmodels.projects.calendar.AbiInternalEventDetailViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.useExtrasBundle
import java.text.SimpleDateFormat
import javax.inject.Inject

class AbiInternalEventDetailsActivity : BaseActivity() {

    @Inject
    lateinit var mApi: NodeAPI

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: AbiInternalEventDetailViewModel
    private lateinit var mEvent: AbiEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.calendar_internal_event_detail_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(AbiInternalEventDetailViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            onBackPressed()
        }

        findViewById<Button>(R.id.moreInfoBottom).setOnClickListener {
            // The date passed here is the raw string from the JSON, not the formatted text shown
            // on screen.
            mViewModel.addCalendar(mEvent.title, mEvent.description, mEvent.date)
        }

        // This block must follow the inject call because it uses mGson. It is also the only place
        // mEvent is set, which the button handler above relies on.
        intent.useExtrasBundle {
            mEvent = mGson.fromJson(it.getString("event"), AbiEvent::class.java)
            refreshData(mEvent)
        }
    }

    private fun refreshData(data: AbiEvent) {
        findViewById<TextView>(R.id.titleExpanded).text = data.title

        // Blank image paths are passed to Picasso as null
        mPicasso.load(data.image.takeUnless { it?.isBlank() == true }).into(findViewById<ImageView>(R.id.companyImage))

        val dateTime = DateUtils.getCalendarDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", data.date.replace("Z", "+0000"))
        // This uses 12-hour time with a marker. For example, 18:30 local time shows as
        // "03.05.2019, 06:30 PM", with the marker text taken from the default locale.
        val date = SimpleDateFormat("dd.MM.yyyy', 'hh:mm a").format(dateTime)
        findViewById<TextView>(R.id.date).text = date

        // Place and description are shown exactly as decoded.
        findViewById<TextView>(R.id.location).text = data.place
        findViewById<TextView>(R.id.eventDescription).text = data.description
    }
}
