/*
 * Collects the fields for a new internal calendar event and hands them to AddEventFormViewModel in
 * a single submitData call. The Calendar in time is seeded from the "date" extra and then changed
 * by the time picker, so the submitted Date combines the caller's day with the picked hour and
 * minute. Commands from the view model go to the base activity's observer, and the view model's
 * loading flag enables or disables the submit button. initData is called last, after the observers
 * and click listeners are in place.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Gravity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.AddEventFormBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.calendar.AddEventFormViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Form for a normal (internal) event on the day passed as "date": title, location, info, all-day
 * switch and time. On success the form is replaced by AbiInternalEventDetailsActivity.
 */
class AddEventFormActivity : BaseActivity() {

    @Inject
    lateinit var mApi: NodeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferences: PreferencesResources

    @Inject
    lateinit var mGson: Gson

    private lateinit var mViewModel: AddEventFormViewModel

    private lateinit var binding: AddEventFormBinding

    /**
     * The day comes from the "date" extra and the hour and minute from the picker.
     */
    private val time: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddEventFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(AddEventFormViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        // The form has no loading overlay, so the submit button is disabled while the request runs.
        mViewModel.loadingObservable.observe(this, Observer {
            // it != true also treats a null loading value as not loading, so the button stays
            // enabled in that case.
            binding.addEventSubmit.isEnabled = it != true
        })

        customizeActionBar()
        setBackVisible()
        changeTitle(getString(R.string.add_event_title))
        changeTitleGravity(Gravity.CENTER)

        binding.addEventTime.setOnClickListener {
            // The dialog opens at the stored hour and minute. The false argument selects the
            // 12-hour picker, which matches the "hh:mm a" text.
            TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                time.set(Calendar.HOUR_OF_DAY, hourOfDay)
                // Only hour and minute change. Seconds and milliseconds keep whatever the "date"
                // extra carried.
                time.set(Calendar.MINUTE, minute)
                updateTimeInput(time.time)
            }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), false).show()
        }
        binding.addEventSubmit.setOnClickListener {
            hideKeyboard()
            // The text fields are read at tap time. Date(time.timeInMillis) builds a new Date, so
            // a later picker change does not alter a request that is already sent.
            mViewModel.submitData(
                this, mPreferences, mApi, mGson,
                binding.addEventKeysTitle.text.toString(), binding.addEventKeysLocation.text.toString(),
                binding.addEventAllInfo.text.toString(), Date(time.timeInMillis), binding.addEventAllDaySwitch.isChecked
            )
        }

        intent.useExtrasBundle {
            // A missing "date" extra reaches initData as -1, which closes the form.
            val date = it.getLong("date", -1)
            // With -1 the calendar is one millisecond before the Unix epoch, and the header and
            // time field show that moment until initData closes the form.
            time.timeInMillis = date

            // The header shows the day as a two-digit day, a two-digit month and a four-digit
            // year, separated by dots.
            binding.addEventTitle.text = getString(
                R.string.add_event_form_title,
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(time.time)
            )
            updateTimeInput(time.time)
            mViewModel.initData(this, date)
        }
    }

    private fun updateTimeInput(time: Date) {
        // hh is the 12-hour clock with a leading zero and a is the AM/PM marker. For example,
        // 14:05 shows as 02:05 PM, and the marker text depends on the locale.
        binding.addEventTime.text = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(time)
    }
}
