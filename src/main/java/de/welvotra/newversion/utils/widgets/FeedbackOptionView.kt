/*
 * Shows three feedback-quiz answer rows inflated from a layout and colours them according to two
 * properties. Taps on a row are forwarded to optionSelectionListener as a zero-based index.
 * Assigning correctOption or showResult reruns refreshLayout. That either paints the correct row
 * green and the others red with percentages visible, or resets all rows to green and hides the
 * percentage text and bars.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.welvotra.newversion.R

class FeedbackOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Runs before the property initializers and the second init block, so the child views exist
     * when findViewById is called below; the inflated layout is attached to this view.
     */
    init {
        View.inflate(context, R.layout.feedback_quiz_option, this)
    }

    // Listener for clicks on the different options
    var optionSelectionListener: ((Int) -> Unit)? = null

    // Correct option number
    var correctOption: Int = -1
        /**
         * Field initializers bypass this setter, so refreshLayout is not run at construction and
         * the inflated layout keeps its own look until correctOption or showResult is assigned.
         */
        set (value) {
            field = value
            refreshLayout()
        }

    // Whether the results are shown
    var showResult: Boolean = false
    set (value) {
        field = value
        refreshLayout()
    }

    /**
     * Each row reports its position 0, 1 or 2; while the listener is null, taps do nothing.
     */
    init {
        findViewById<LinearLayout>(R.id.option1).setOnClickListener { optionSelectionListener?.invoke(0) }
        findViewById<LinearLayout>(R.id.option2).setOnClickListener { optionSelectionListener?.invoke(1) }
        findViewById<LinearLayout>(R.id.option3).setOnClickListener { optionSelectionListener?.invoke(2) }
    }

    /**
     * Rebuilds every colour from the two properties on each call, so assigning them repeatedly or
     * in either order ends in the same look.
     */
    private fun refreshLayout() {
        // Stays GONE unless showResult is set, and is applied to all six percentage views after
        // the branch.
        var visibility = View.GONE

        when {
            // correctOption is matched against 1, 2 and 3. For example, with correctOption = 2
            // only line2 turns green, percentage2 black, percentageBar2 light green and option2
            // gets the green background, while rows 1 and 3 go red. Any other value, such as the
            // default -1, marks all three rows red.
            showResult -> {
                visibility = View.VISIBLE

                findViewById<TextView>(R.id.line1).setTextColor(
                    if (correctOption == 1) ContextCompat.getColor(context, R.color.green_abihome)
                    else ContextCompat.getColor(context, R.color.red_light_abihome)
                )

                findViewById<TextView>(R.id.line2).setTextColor(
                    if (correctOption == 2) ContextCompat.getColor(context, R.color.green_abihome)
                    else ContextCompat.getColor(context, R.color.red_light_abihome)
                )

                findViewById<TextView>(R.id.line3).setTextColor(
                    if (correctOption == 3) ContextCompat.getColor(context, R.color.green_abihome)
                    else ContextCompat.getColor(context, R.color.red_light_abihome)
                )

                findViewById<TextView>(R.id.percentage1).setTextColor(
                    if (correctOption == 1) ContextCompat.getColor(context, R.color.black_abihome)
                    else ContextCompat.getColor(context, R.color.red_light_abihome)
                )

                findViewById<TextView>(R.id.percentage2).setTextColor(
                    if (correctOption == 2) ContextCompat.getColor(context, R.color.black_abihome)
                    else ContextCompat.getColor(context, R.color.red_light_abihome)
                )

                findViewById<TextView>(R.id.percentage3).setTextColor(
                    if (correctOption == 3) ContextCompat.getColor(context, R.color.black_abihome)
                    else ContextCompat.getColor(context, R.color.red_light_abihome)
                )

                findViewById<FrameLayout>(R.id.percentageBar1).setBackgroundResource(
                    if (correctOption == 1) R.drawable.button_rounded_background_green_light_50
                    else R.drawable.button_rounded_background_red_light_50
                )

                findViewById<FrameLayout>(R.id.percentageBar2).setBackgroundResource(
                    if (correctOption == 2) R.drawable.button_rounded_background_green_light_50
                    else R.drawable.button_rounded_background_red_light_50
                )

                findViewById<FrameLayout>(R.id.percentageBar3).setBackgroundResource(
                    if (correctOption == 3) R.drawable.button_rounded_background_green_light_50
                    else R.drawable.button_rounded_background_red_light_50
                )

                findViewById<LinearLayout>(R.id.option1).setBackgroundResource(
                    if (correctOption == 1) R.drawable.feedback_quiz_option_rounded_background_green
                    else R.drawable.feedback_quiz_option_rounded_background_red
                )

                findViewById<LinearLayout>(R.id.option2).setBackgroundResource(
                    if (correctOption == 2) R.drawable.feedback_quiz_option_rounded_background_green
                    else R.drawable.feedback_quiz_option_rounded_background_red
                )

                findViewById<LinearLayout>(R.id.option3).setBackgroundResource(
                    if (correctOption == 3) R.drawable.feedback_quiz_option_rounded_background_green
                    else R.drawable.feedback_quiz_option_rounded_background_red
                )
            }

            else -> {
                // Percentage text colours and bar backgrounds are left as they were, since those
                // views are hidden below.
                findViewById<TextView>(R.id.line1).setTextColor(ContextCompat.getColor(context, R.color.green_abihome))
                findViewById<TextView>(R.id.line2).setTextColor(ContextCompat.getColor(context, R.color.green_abihome))
                findViewById<TextView>(R.id.line3).setTextColor(ContextCompat.getColor(context, R.color.green_abihome))
                findViewById<LinearLayout>(R.id.option1).setBackgroundResource(R.drawable.feedback_quiz_option_rounded_background_green)
                findViewById<LinearLayout>(R.id.option2).setBackgroundResource(R.drawable.feedback_quiz_option_rounded_background_green)
                findViewById<LinearLayout>(R.id.option3).setBackgroundResource(R.drawable.feedback_quiz_option_rounded_background_green)
            }
        }

        // Runs after both branches, so setting showResult back to false hides the percentages
        // again.
        findViewById<FrameLayout>(R.id.percentageBar1).visibility = visibility
        findViewById<FrameLayout>(R.id.percentageBar2).visibility = visibility
        findViewById<FrameLayout>(R.id.percentageBar3).visibility = visibility
        findViewById<TextView>(R.id.percentage1).visibility = visibility
        findViewById<TextView>(R.id.percentage2).visibility = visibility
        findViewById<TextView>(R.id.percentage3).visibility = visibility
    }
}
