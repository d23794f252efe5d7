/*
 * Collects a request for shirts or hoodies: seek bars for units, front prints and back prints get
 * fixed ranges, and on submit the type toggle, extras toggle and seek bar positions become typed
 * values passed to the view model with the inherited API and preferences. Each seek bar's progress
 * is counted from its range minimum. An activity result with request code 1039 and RESULT_OK
 * repeats the submission from the current form state.
 */
package de.welvotra.newversion.mvvm.views.requests

import android.app.Activity
import android.content.Intent
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.requestforms.RequestFormAbishirts
import de.welvotra.newversion.mvvm.viewmodels.requests.AbishirtsRequestViewModel
import de.welvotra.newversion.utils.widgets.CustomMultiButtonGroup

/**
 * Ranges for the three seek bars; the minimums are added back to progress in submitData, so both
 * places must use the same constants.
 */
private const val UNITS_MIN_VALUE = 1
private const val UNITS_MAX_VALUE = 500
private const val FRONT_PRINT_MIN_VALUE = 0
private const val FRONT_PRINT_MAX_VALUE = 13
private const val BACK_PRINT_MIN_VALUE = 0
private const val BACK_PRINT_MAX_VALUE = 13

class AbishirtsRequestActivity : BaseFormRequestActivity()
{

    /**
     * Created on first access and scoped to this activity through ViewModelProviders.
     */
    override val mViewModel: AbishirtsRequestViewModel
            by lazy { ViewModelProviders.of(this).get(AbishirtsRequestViewModel::class.java) }

    override val mTitleStringResource: Int
        get() = R.string.request_abishirts_form_title
    override val mInflatableLayout: Int
        get() = R.layout.request_abishirts_form_content
    override val mBottomStringResource: Int
        get() = R.string.request_abishirts_form_submit_button


    override fun setupActivity()
    {
        setupSeekBar(findViewById<SeekBar>(R.id.unitsSeekbar), UNITS_MIN_VALUE, UNITS_MAX_VALUE, label = findViewById(R.id.units))
        setupSeekBar(findViewById<SeekBar>(R.id.frontPrintSeekbar), FRONT_PRINT_MIN_VALUE, FRONT_PRINT_MAX_VALUE, label = findViewById(R.id.frontPrint))
        setupSeekBar(findViewById<SeekBar>(R.id.backPrintSeekbar), BACK_PRINT_MIN_VALUE, BACK_PRINT_MAX_VALUE, label = findViewById(R.id.backPrint))

        findViewById<TextView>(R.id.submitButton).setOnClickListener { submitData() }
    }

    private fun submitData()
    {
        // Only the hoodie button yields HOODIES; any other selection id falls back to SHIRTS.
        val textileType = findViewById<CustomMultiButtonGroup>(R.id.typeToggle).currentSelected.let {
            when (it)
            {
                R.id.hoodieType -> RequestFormAbishirts.TextileType.HOODIES
                else            -> RequestFormAbishirts.TextileType.SHIRTS
            }
        }

        // True only when the individual-name option is selected.
        val extra = findViewById<CustomMultiButtonGroup>(R.id.extrasToggle).currentSelected.let {
            when (it)
            {
                R.id.individualName -> true
                else                -> false
            }
        }

        val frontPrints = FRONT_PRINT_MIN_VALUE + findViewById<SeekBar>(R.id.frontPrintSeekbar).progress
        val backPrints = BACK_PRINT_MIN_VALUE + findViewById<SeekBar>(R.id.backPrintSeekbar).progress
        // Example: progress 0 gives 1 unit and progress 9 gives 10, while front and back prints
        // start at 0.
        val units = UNITS_MIN_VALUE + findViewById<SeekBar>(R.id.unitsSeekbar).progress

        mViewModel.onSubmitClicked(this, mApi, mPreferencesResources, textileType, frontPrints, backPrints, units, extra)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // Any other request code or result goes to the base handling.
        if (requestCode == 1039 && resultCode == Activity.RESULT_OK)
            submitData()
        else
            super.onActivityResult(requestCode, resultCode, data)
    }
}
