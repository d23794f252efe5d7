/*
 * Collects a prom request: an event date from a dialog, guest and classmate counts from two seek
 * bars, and a coverage type from a toggle group. The values are passed to the view model on
 * submit, or after a successful result for request code 1040. The chosen date lives in
 * updatedCalendar, whose setter keeps the date label in sync.
 */
package de.welvotra.newversion.mvvm.views.requests

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.widget.DatePicker
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.requestforms.RequestFormProm
import de.welvotra.newversion.mvvm.viewmodels.requests.PromRequestViewModel
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.widgets.CustomMultiButtonGroup
import java.util.Calendar

private const val GUESTS_MIN_VALUE = 100
private const val GUESTS_MAX_VALUE = 1500
private const val CLASSMATES_MIN_VALUE = 20
private const val CLASSMATES_MAX_VALUE = 350

class PromRequestActivity : BaseFormRequestActivity() {

    override fun setupActivity() {
        findViewById<TextView>(R.id.dateView).setOnClickListener {
            Calendar.getInstance().let { currentCalendar ->
                val datePicker = DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
                        Calendar.getInstance().apply { this.set(year, month, day) }.let {
                            // Replaces any previously set date with the chosen one
                            updatedCalendar = it
                        }
                    }
                }, updatedCalendar?.get(Calendar.YEAR) ?: currentCalendar.get(Calendar.YEAR),
                    updatedCalendar?.get(Calendar.MONTH) ?: currentCalendar.get(Calendar.MONTH),
                    updatedCalendar?.get(Calendar.DAY_OF_MONTH) ?: currentCalendar.get(Calendar.DAY_OF_MONTH))

                // Using the current instant as the minimum keeps today selectable while blocking
                // earlier days.
                datePicker.datePicker.minDate = currentCalendar.timeInMillis
                datePicker.show()
            }
        }

        setupSeekBar(findViewById(R.id.guestsSeekbar), GUESTS_MIN_VALUE, GUESTS_MAX_VALUE, 0, 1, findViewById(R.id.guests))
        setupSeekBar(findViewById(R.id.classmatesSeekbar), CLASSMATES_MIN_VALUE, CLASSMATES_MAX_VALUE, 0, 1, findViewById(R.id.classmates))

        findViewById<TextView>(R.id.submitButton).setOnClickListener {
            submitData()
        }
    }

    // - Private functions
    private fun submitData() {
        // Only the photo-and-video button maps to PHOTO_AND_VIDEO; any other selection, including
        // none, falls back to PHOTO.
        val coverageType: RequestFormProm.CoverageType = findViewById<CustomMultiButtonGroup>(R.id.coverageToggle).let {
            when (it.currentSelected) {
                R.id.photoAndVideoCoverage -> RequestFormProm.CoverageType.PHOTO_AND_VIDEO
                else -> RequestFormProm.CoverageType.PHOTO
            }
        }

        // Progress is offset by each minimum, so progress 0 sends 100 guests and 20 classmates,
        // and guest progress 400 sends 500. The date is null if none was chosen.
        mViewModel.onSubmitClicked(this, mApi, mPreferencesResources, updatedCalendar?.time,
            findViewById<SeekBar>(R.id.guestsSeekbar).progress + 100,
            findViewById<SeekBar>(R.id.classmatesSeekbar).progress + 20, coverageType)
    }

    var updatedCalendar: Calendar? = null
            set(value) {
                field = value
                // Reads the just-assigned field, so setting null clears the label.
                findViewById<TextView>(R.id.dateView).text = updatedCalendar?.time?.let { DateUtils.formatDate(it, "dd.MM.yyyy") } ?: ""
            }

    // - Activity functions
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1040 && resultCode == Activity.RESULT_OK) {
            submitData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override val mViewModel: PromRequestViewModel by lazy {
        ViewModelProviders.of(this).get(PromRequestViewModel::class.java)
    }

    // - Overrides
    override val mInflatableLayout: Int = R.layout.request_prom_form_content
    override val mBottomStringResource: Int = R.string.request_prom_form_submit_button
    override val mTitleStringResource: Int = R.string.request_prom_form_title
}
