/*
 * Collects a yearbook print request from a form and passes it to the view model. Three seek bars
 * set printed pages, number of books and color pages. A color toggle shows the color page controls
 * only for the mixed option. The pages seek bar's callback resets the color seek bar's maximum. On
 * submit, the toggle selections become enum values and each seek bar position is turned back into
 * a count before onSubmitClicked runs; a successful result for request code 1038 repeats that
 * submit.
 */
package de.welvotra.newversion.mvvm.views.requests

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.requestforms.RequestFormYearbooks
import de.welvotra.newversion.mvvm.viewmodels.requests.YearbookRequestViewModel
import de.welvotra.newversion.utils.widgets.CustomMultiButtonGroup

/**
 * On submit, position p becomes (p + 16 / 4) * 4 = 4p + 16, so position 0 is 16 pages and 96 is
 * 400.
 */
private const val PAGES_PRINT_MIN_VALUE = 16

private const val PAGES_PRINT_MAX_VALUE = 400

private const val PAGES_PRINT_STEP_VALUE = 4

/**
 * Books carry no step: the count is position plus 10.
 */
private const val BOOKS_MIN_VALUE = 10

private const val BOOKS_MAX_VALUE = 500

/**
 * Position p gives (p + 1) * 4 color pages, so position 0 is 4.
 */
private const val COLOR_PAGES_MIN_VALUE = 4

private const val COLOR_PAGES_STEP_VALUE = 4

/**
 * Subtracted both when sizing the color seek bar and in its upper bound of 400 - 4.
 */
private const val COLOR_PAGES_THRESHOLD_VALUE = 4

class YearbookRequestActivity : BaseFormRequestActivity() {

    /**
     * Created on first access and scoped to this activity; the base class reads it through
     * mViewModel.
     */
    private val viewModel: YearbookRequestViewModel by lazy {
        ViewModelProviders.of(this).get(YearbookRequestViewModel::class.java)
    }

    override fun setupActivity() {
        findViewById<CustomMultiButtonGroup>(R.id.colorToggle).listener = (object : CustomMultiButtonGroup.Listener {

            // Color and black-and-white hide both color controls, and mixed shows them; any other
            // id leaves visibility unchanged.
            override fun itemSelected(integer: Int?) {
                when (integer) {
                    de.abihome.abihome.R.id.color -> {
                        findViewById<LinearLayout>(R.id.colorPages).visibility = View.GONE
                        findViewById<SeekBar>(R.id.colorSeekbar).visibility = View.GONE
                    }
                    R.id.blackAndWhite -> {
                        findViewById<LinearLayout>(R.id.colorPages).visibility = View.GONE
                        findViewById<SeekBar>(R.id.colorSeekbar).visibility = View.GONE
                    }
                    R.id.mixed -> {
                        findViewById<LinearLayout>(R.id.colorPages).visibility = View.VISIBLE
                        findViewById<SeekBar>(R.id.colorSeekbar).visibility = View.VISIBLE
                    }
                }
            }
        })

        setupSeekBar(findViewById<SeekBar>(R.id.pagesSeekbar), PAGES_PRINT_MIN_VALUE, PAGES_PRINT_MAX_VALUE, 0, PAGES_PRINT_STEP_VALUE, findViewById<TextView>(R.id.pages)) { value ->
            // The color pages can't exceed the printed pages minus the threshold
            val colorSeekbar = findViewById<SeekBar>(R.id.colorSeekbar)
            // Inverts the submit formula: for a value of 16 the max is (16 - 4 - 4) / 4 = 2, and
            // position 2 submits (2 + 1) * 4 = 12 color pages. Integer division drops any
            // remainder.
            colorSeekbar.max = (value - COLOR_PAGES_THRESHOLD_VALUE - COLOR_PAGES_MIN_VALUE) / COLOR_PAGES_STEP_VALUE
            colorSeekbar.invalidate()
        }
        setupSeekBar(findViewById<SeekBar>(R.id.booksSeekbar), BOOKS_MIN_VALUE, BOOKS_MAX_VALUE, 0, 1, findViewById<TextView>(R.id.books))
        setupSeekBar(findViewById<SeekBar>(R.id.colorSeekbar), COLOR_PAGES_MIN_VALUE, PAGES_PRINT_MAX_VALUE - COLOR_PAGES_THRESHOLD_VALUE, 0, COLOR_PAGES_MIN_VALUE, findViewById<TextView>(R.id.colorCounter))

        findViewById<TextView>(R.id.submitButton).setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                // Any selection other than soft cover, including none, is sent as hard.
                val coverType = if (findViewById<CustomMultiButtonGroup>(R.id.coverToggle).currentSelected == R.id.softCover) {
                    RequestFormYearbooks.CoverType.SOFT
                } else {
                    RequestFormYearbooks.CoverType.HARD
                }

                // Neither color nor black-and-white, including no selection, counts as mixed; the
                // color seek bar's position is sent whatever is chosen.
                val colorPageType = when (findViewById<CustomMultiButtonGroup>(R.id.colorToggle).currentSelected) {
                    de.abihome.abihome.R.id.color -> RequestFormYearbooks.ColorPagesType.COLOR
                    R.id.blackAndWhite -> RequestFormYearbooks.ColorPagesType.BW
                    else -> RequestFormYearbooks.ColorPagesType.MIXED
                }
                viewModel.onSubmitClicked(
                        this@YearbookRequestActivity,
                        mApi,
                        mPreferencesResources,
                        coverType.value,
                        colorPageType.value,
                        (findViewById<SeekBar>(R.id.pagesSeekbar).progress + PAGES_PRINT_MIN_VALUE / PAGES_PRINT_STEP_VALUE) * PAGES_PRINT_STEP_VALUE,
                        findViewById<SeekBar>(R.id.booksSeekbar).progress + BOOKS_MIN_VALUE,
                        (findViewById<SeekBar>(R.id.colorSeekbar).progress + COLOR_PAGES_MIN_VALUE / COLOR_PAGES_STEP_VALUE) * COLOR_PAGES_STEP_VALUE)
            }
        })
    }

    /**
     * The lint check is suppressed because the 1038 branch does not call the superclass.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        when (requestCode) {
            // A successful result for 1038 submits the form. Any other result code for 1038 is
            // ignored.
            1038 -> if (resultCode == Activity.RESULT_OK) {
                // Reruns the submit listener, which reads the toggles and seek bars as they stand
                // now.
                findViewById<TextView>(R.id.submitButton).performClick()
            }
            else -> super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        }
    }

    override val mViewModel: YearbookRequestViewModel get() = viewModel

    override val mTitleStringResource: Int = R.string.manage_free_yearbooks_title

    override val mBottomStringResource: Int = R.string.request_yearbook_form_submit_button

    override val mInflatableLayout: Int = R.layout.request_yearbook_form_content
}
