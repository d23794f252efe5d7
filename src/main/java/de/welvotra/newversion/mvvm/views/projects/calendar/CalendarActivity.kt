/*
 * Shows a month calendar of events with a list of the selected day's events below it. onCreate
 * injects dependencies, gets the view model and wires the arrows, day clicks and list taps. It
 * then observes the view model's loading, events and all-events data, and calls fetchData only
 * after all of these observers are attached. Loaded events are added to the calendar view. The
 * day's list is rebuilt by asking the calendar for that day's events and passing them to
 * showEvents, whose result comes back through getEvents. currentDate is shared by day clicks, list
 * taps and the add menu item.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import de.welvotra.newversion.mvvm.viewmodels.projects.calendar.CalendarViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.EventsListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.PreferencesResources
import kotlinx.android.synthetic.main.calendar_layout.*
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class CalendarActivity : BaseActivity() {

    private lateinit var mViewModel: CalendarViewModel

    @Inject
    lateinit var mAPI: NodeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    /**
     * Starts as the creation time, so the first load lists today's events and Add uses today until
     * a day is clicked.
     */
    private var currentDate = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.calendar_layout)

        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(CalendarViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        // With swipe scrolling turned off in the view, the month changes only through the arrow
        // buttons' scrollLeft and scrollRight.
        calendar.shouldScrollMonth(false)

        val linearLayoutManager = LinearLayoutManager(this)
        val adapter = EventsListAdapter(ArrayList(), object : ListItemClickListener {
            override fun onItemClicked(index: Int) {
                // The tapped index is looked up again in the calendar's events for currentDate, so
                // it relies on the adapter holding those events in the same order. Each event's
                // data is cast to AbiEvent.
                mViewModel.onEventClicked(mGson, calendar.getEvents(currentDate)[index].data as AbiEvent)
            }
        }, mPicasso)

        events.layoutManager = linearLayoutManager
        events.adapter = adapter

        leftArrow.setOnClickListener {
            calendar.scrollLeft()
        }

        rightArrow.setOnClickListener {
            calendar.scrollRight()
        }

        calendar.setListener(object : CompactCalendarView.CompactCalendarViewListener {
            override fun onDayClick(date: Date?) {
                // A null date is ignored and leaves currentDate unchanged.
                date?.apply {
                    currentDate = this

                    updateEvents(this)
                }
            }

            // Scrolling only changes the header text. The list and currentDate keep the previously
            // selected day.
            override fun onMonthScroll(date: Date?) {
                date?.apply {
                    updateMonth(this)
                }
            }
        })

        // Both null and true show the loading view; only false hides it.
        mViewModel.getLoading().observe(this, Observer { isVisible ->
            loading.isVisible = isVisible != false
        })

        mViewModel.getEvents().observe(this, Observer {
            // The list is shown on every new result and is hidden again by updateEvents when a day
            // has no events.
            events.isVisible = true
            events.adapter!!.apply {
                this as EventsListAdapter

                this.setData(it!!)
            }
        })

        mViewModel.getAllEvents().observe(this, Observer {
            // A null list adds nothing, but currentDate is still refreshed below.
            it?.let {
                it.forEach {
                    calendar.addEvent(it)
                }
            }

            // Events only appear once addEvent has run, so the list for currentDate is refreshed
            // after every load.
            updateEvents(currentDate)
        })

        customizeActionBar()
        changeTitle(getString(R.string.organization_calendar_title))

        setBackVisible()

        // The header is set before any scroll callback has fired.
        updateMonth(Date())

        mViewModel.fetchData(this,  mAPI,  mPreferencesResources)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.add_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.add_item) {
            mViewModel.onAddButtonClicked(currentDate)
            true
        } else super.onOptionsItemSelected(item)
    }


    private fun updateMonth(date: Date) {
        // The month name uses the device's default locale.
        val format = SimpleDateFormat("MMMM yyyy")

        month.text = format.format(date)
    }

    private fun updateEvents(p0: Date) {
        val eventsList = calendar.getEvents(p0)

        // An empty day hides the title and list without calling showEvents, so the adapter keeps
        // its previous rows while hidden.
        if(eventsList.isNotEmpty()) {
            // Only update events title when they need to be visible
            eventsTitle.isVisible = true
            val dateformat = SimpleDateFormat("dd.MM.yyyy")
            val date = dateformat.format(p0)
            eventsTitle.text = getString(R.string.calendar_events_title, date)
            mViewModel.showEvents(eventsList)
        } else {
            eventsTitle.isVisible = false
            events.isVisible = false
        }

    }
}
