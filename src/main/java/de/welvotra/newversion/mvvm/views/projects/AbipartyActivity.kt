/*
 * Shows a party screen whose body is a list of calendar events supplied by AbipartyViewModel.
 * onCreate inflates the layout, injects dependencies and wires LiveData observers and buttons to
 * the view model. It then asks the view model to fetch data, and the view model pushes loading
 * state, event lists and commands back through those observers. Each event-list emission rebuilds
 * the rows in calendarContainer, and a row click goes back to the view model along with the
 * injected Gson.
 */
package de.welvotra.newversion.mvvm.views.projects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import de.welvotra.newversion.mvvm.viewmodels.projects.AbipartyViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.circleTransformation
import kotlinx.android.synthetic.main.abiparty_layout.*
import javax.inject.Inject

class AbipartyActivity : BaseActivity() {

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mApi: NodeAPI

    /**
     * Created lazily on first access and scoped to this activity by ViewModelProviders, so it
     * survives configuration changes and the observers reattach to the same instance.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(AbipartyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any synthetic view accessor such as loading, the buttons or
        // calendarContainer is touched.
        setContentView(R.layout.abiparty_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // Injection must already have happened, because fetchData and event rendering read the
        // lateinit fields and would throw without it.
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingObservable.observe(this, Observer {
            loading.visibility = if (it) View.VISIBLE else View.GONE
        })
        mViewModel.eventsObservable.observe(this, Observer {
            updateCalendarData(it)
        })
        promoteYourPartyButton.setOnClickListener { mViewModel.promoteYourPartyClicked() }
        videoButton.setOnClickListener { mViewModel.videoButtonClicked() }

        customizeActionBar()
        changeTitle(getString(R.string.projects_abiball))
        setBackVisible()

        // Hands over this activity plus the injected preferences and API client, with every
        // observer already registered.
        mViewModel.fetchData(this, mPreferencesResources, mApi)
    }

    /**
     * Keeps child 0 and replaces everything after it. Each emission therefore leaves either one
     * empty-state row or one row per event, never a mix with older rows.
     */
    private fun updateCalendarData(items: List<AbiEvent>) {
        // Remove all children except the first one, from the end so indices stay valid
        for (index in calendarContainer.childCount - 1 downTo 1) {
            calendarContainer.removeViewAt(index)
        }

        val inflater = LayoutInflater.from(calendarContainer.context)

        if (items.isEmpty()) {
            // Inflated without attaching so the container's layout params apply, then added
            // explicitly.
            inflater.inflate(
                    R.layout.events_item_empty_layout,
                    calendarContainer,
                    false
            ).run {
                calendarContainer.addView(this)
            }
        } else {
            items.forEach { event ->
                val view = inflater.inflate(R.layout.events_item_layout, calendarContainer, false).apply {
                    setOnClickListener { mViewModel.handleEventClick(event, mGson) }

                    val imageUrl = event.image

                    // With a null image the icon keeps its layout default. A blank URL is passed
                    // to Picasso as null, so the placeholder drawable shows.
                    if (imageUrl != null) {
                        findViewById<ImageView>(R.id.icon).run {
                            mPicasso.load(imageUrl.takeIf { it.isNotBlank() })
                                    .fit()
                                    .centerCrop()
                                    .transform(circleTransformation)
                                    .placeholder(R.drawable.ic_calendar_black_new)
                                    .error(R.drawable.ic_calendar_black_new)
                                    .into(this)
                        }
                    }
                    findViewById<TextView>(R.id.title).run {
                        text = event.title
                    }
                    findViewById<TextView>(R.id.info).run {
                        // Reformats the ISO timestamp (milliseconds, Z read as UTC) as
                        // day.month.year with a 12-hour clock and AM/PM marker.
                        text = DateUtils.convertDate(
                                event.date.replace("Z", "+0000"),
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                                "dd.MM.yyyy, hh:mm a"
                        )
                    }
                }
                // Rows are appended in list order below the kept first child.
                calendarContainer.addView(view)
            }
        }
    }
}
