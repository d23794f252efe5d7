/*
 * Shows the full details of one calendar event, which arrives as JSON under the intent extra
 * "event". onCreate injects the API, Gson and Picasso, gets the view model and observes its
 * commands, and wires the close button and the two more-info buttons. It then decodes the event
 * and passes it to refreshData. refreshData fills the header, loads the images, formats the time
 * and appends one inflated view per content block. Link and video clicks go to the view model, and
 * its commands come back through commandLiveData to the observer from BaseActivity.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import de.welvotra.newversion.mvvm.models.calendar.EventContentType
import de.welvotra.newversion.mvvm.viewmodels.projects.calendar.AbiEventDetailViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.useExtrasBundle
import java.text.SimpleDateFormat
import javax.inject.Inject

class AbiEventDetailsActivity : BaseActivity() {

    @Inject
    lateinit var mApi: NodeAPI

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: AbiEventDetailViewModel
    private lateinit var mEvent: AbiEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.calendar_event_detail_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(AbiEventDetailViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            onBackPressed()
        }

        findViewById<Button>(R.id.moreInfoTop).setOnClickListener {
            mViewModel.onMoreInfoClicked(mEvent.link)
        }

        findViewById<Button>(R.id.moreInfoBottom).setOnClickListener {
            mViewModel.onMoreInfoClicked(mEvent.link)
        }

        // The event is decoded with the injected Gson, so this block must run after the inject
        // call above. mEvent is assigned only here, and both more-info handlers read it.
        intent.useExtrasBundle {
            mEvent = mGson.fromJson(it.getString("event"), AbiEvent::class.java)
            refreshData(mEvent)
        }
    }

    private fun refreshData(data: AbiEvent) {
        findViewById<TextView>(R.id.companyNameExpanded).text = data.company.name
        findViewById<TextView>(R.id.titleExpanded).text = data.title

        // Blank image paths are passed to Picasso as null
        mPicasso.load(data.image.takeUnless { it?.isBlank() == true }).into(findViewById<ImageView>(R.id.companyImage))
        mPicasso.load(data.company.logo.takeUnless { it.isBlank() == true }).into(findViewById<RoundedImageView>(R.id.companyLogoExpanded))

        // For example, "2019-05-03T18:30:00.000Z" is shown as "03.05.2019, 20:30" in Berlin, in 24-hour time.
        val dateTime = DateUtils.getCalendarDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", data.date.replace("Z", "+0000"))
        // The line above turns a trailing "Z" into "+0000" because the pattern letter Z parses
        // numeric offsets, so "2019-05-03T18:30:00.000Z" is read as
        // "2019-05-03T18:30:00.000+0000". This formatter uses the device's default time zone and
        // locale.
        val date = SimpleDateFormat("dd.MM.yyyy', 'HH:mm").format(dateTime)
        findViewById<TextView>(R.id.date).text = date

        // Blocks are rendered in the order of data.content. The container is not cleared first, so
        // each call appends after any children already there.
        for (c in data.content) {
            val contentView: View
            val container = findViewById<LinearLayout>(R.id.contentContainer)
            // Each branch inflates a layout and fills it from c.value. The cast that follows
            // relies on that layout's root being a TextView or an ImageView.
            when (c.type) {
                EventContentType.HEADLINE -> {
                    // Inflating with attachToRoot false keeps the container's layout params
                    // without adding the view, which is done once at the end of the loop.
                    contentView = LayoutInflater.from(container.context).inflate(R.layout.after_graduation_detail_content_headline, findViewById(R.id.contentContainer), false)
                    (contentView as TextView).text = c.value
                }
                EventContentType.IMAGE -> {
                    contentView = LayoutInflater.from(container.context).inflate(R.layout.after_graduation_detail_content_image, findViewById(R.id.contentContainer), false)
                    mPicasso.load(c.value.takeUnless { it.isBlank() }).into(contentView as ImageView)
                }
                // A video block is shown as its text value, and a tap passes that value to the
                // view model instead of playing it here.
                EventContentType.VIDEO -> {
                    contentView = LayoutInflater.from(container.context).inflate(R.layout.after_graduation_detail_content_text, findViewById(R.id.contentContainer), false)
                    (contentView as TextView).text = c.value
                    contentView.setOnClickListener {
                        mViewModel.handleVideo(c.value)
                    }
                }
                else -> {
                    // Any type not matched above is shown as plain text.
                    contentView = LayoutInflater.from(container.context).inflate(R.layout.after_graduation_detail_content_text, findViewById(R.id.contentContainer), false)
                    (contentView as TextView).text = c.value
                }
            }

            // Passing childCount as the index appends the view at the end. For example, a
            // container with 2 children receives the new view at index 2.
            findViewById<LinearLayout>(R.id.contentContainer).addView(contentView, findViewById<LinearLayout>(R.id.contentContainer).childCount)
        }
    }
}
