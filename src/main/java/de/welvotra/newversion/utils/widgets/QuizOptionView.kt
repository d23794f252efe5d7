/*
 * Shows a three-option quiz item in one of two modes, chosen by whether the user already answered.
 * Before an answer, every option is green and clickable and reports the question id and the chosen
 * answer id through optionSelectionListener. After an answer, the correct option turns green and
 * the others red, clicks are removed, and each option gets a bar and a percentage from the stored
 * answer counts. initData inflates the rows once and stores the item, and refreshLayout redraws
 * everything from it, so calling initData again with a new item rebinds the same rows.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.feed.QuizItem

class QuizOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var data: QuizItem
    /**
     * Receives the question id and the answer id, which is the first part of the tapped entry;
     * when it is null, taps do nothing.
     */
    var optionSelectionListener: ((questionId: String, answerId: String) -> Unit)? = null

    /**
     * Inflates the option rows into this view on the first call, then fills them from item. Call it
     * before the rows are used.
     */
    fun initData(item: QuizItem) {
        // The child count check keeps a reused view from inflating the rows a second time.
        if (childCount == 0) inflate(context, R.layout.feedback_quiz_option, this)
        data = item
        refreshLayout()
    }

    private fun refreshLayout() {
        // Each entry pairs an answer id with its text, and the three rows take the first three
        // entries in list order, so an item needs at least three answers or the indexing below
        // throws.
        val listOfEntries = data.value.answers.toList()
        findViewById<TextView>(R.id.line1).text = listOfEntries[0].second
        findViewById<TextView>(R.id.line2).text = listOfEntries[1].second
        findViewById<TextView>(R.id.line3).text = listOfEntries[2].second

        val visibleState = if (data.userAnswered) View.VISIBLE else View.GONE
        if (data.userAnswered) {
            // correctAnswerPosition is zero-based; adding one matches it to the row numbers 1 to
            // 3, so a position of 0 colours row 1 green.
            val correctAnswer = data.correctAnswerPosition + 1
            findViewById<TextView>(R.id.line1).setTextColor(if (correctAnswer == 1) ContextCompat.getColor(context, R.color.green_abihome) else ContextCompat.getColor(context, R.color.red_light_abihome))
            findViewById<TextView>(R.id.line2).setTextColor(if (correctAnswer == 2) ContextCompat.getColor(context, R.color.green_abihome) else ContextCompat.getColor(context, R.color.red_light_abihome))
            findViewById<TextView>(R.id.line3).setTextColor(if (correctAnswer == 3) ContextCompat.getColor(context, R.color.green_abihome) else ContextCompat.getColor(context, R.color.red_light_abihome))

            findViewById<TextView>(R.id.percentage1).setTextColor(if (correctAnswer == 1) ContextCompat.getColor(context, R.color.green_abihome) else ContextCompat.getColor(context, R.color.red_light_abihome))
            findViewById<TextView>(R.id.percentage2).setTextColor(if (correctAnswer == 2) ContextCompat.getColor(context, R.color.green_abihome) else ContextCompat.getColor(context, R.color.red_light_abihome))
            findViewById<TextView>(R.id.percentage3).setTextColor(if (correctAnswer == 3) ContextCompat.getColor(context, R.color.green_abihome) else ContextCompat.getColor(context, R.color.red_light_abihome))

            // Answer counts are looked up by answer id and arrive as strings; a missing count
            // becomes 0, while a non-numeric one makes toInt throw.
            val value1 = (data.value.interactions.answered[listOfEntries[0].first] as String?)?.toInt() ?: 0
            val value2 = (data.value.interactions.answered[listOfEntries[1].first] as String?)?.toInt() ?: 0
            val value3 = (data.value.interactions.answered[listOfEntries[2].first] as String?)?.toInt() ?: 0
            val values = listOf(value1, value2, value3)
            val sum = values.reduce { acc, i -> acc + i }

            // Each share is a fraction of all answers. For example, counts of 1, 2 and 1 give a
            // sum of 4 and shares of 0.25, 0.5 and 0.25, which are passed to the guidelines as
            // their positions.
            val percentage1 = value1 / sum.toFloat()
            val percentage2 = value2 / sum.toFloat()
            val percentage3 = value3 / sum.toFloat()
            findViewById<Guideline>(R.id.guidelinePercentage1).setGuidelinePercent(percentage1)
            findViewById<Guideline>(R.id.guidelinePercentage2).setGuidelinePercent(percentage2)
            findViewById<Guideline>(R.id.guidelinePercentage3).setGuidelinePercent(percentage3)
            // Truncating to an integer can leave the three labels short of 100; for example, three
            // equal counts each show 33 %.
            findViewById<TextView>(R.id.percentage1).text = String.format("%d %%", (percentage1 * 100).toInt())
            findViewById<TextView>(R.id.percentage2).text = String.format("%d %%", (percentage2 * 100).toInt())
            findViewById<TextView>(R.id.percentage3).text = String.format("%d %%", (percentage3 * 100).toInt())

            findViewById<FrameLayout>(R.id.percentageBar1).setBackgroundResource(if (correctAnswer == 1) R.drawable.button_rounded_background_green_light_50 else R.drawable.button_rounded_background_red_light_50)
            findViewById<FrameLayout>(R.id.percentageBar2).setBackgroundResource(if (correctAnswer == 2) R.drawable.button_rounded_background_green_light_50 else R.drawable.button_rounded_background_red_light_50)
            findViewById<FrameLayout>(R.id.percentageBar3).setBackgroundResource(if (correctAnswer == 3) R.drawable.button_rounded_background_green_light_50 else R.drawable.button_rounded_background_red_light_50)

            findViewById<LinearLayout>(R.id.option1).setBackgroundResource(if (correctAnswer == 1) R.drawable.feedback_quiz_option_rounded_background_green else R.drawable.feedback_quiz_option_rounded_background_red)
            findViewById<LinearLayout>(R.id.option2).setBackgroundResource(if (correctAnswer == 2) R.drawable.feedback_quiz_option_rounded_background_green else R.drawable.feedback_quiz_option_rounded_background_red)
            findViewById<LinearLayout>(R.id.option3).setBackgroundResource(if (correctAnswer == 3) R.drawable.feedback_quiz_option_rounded_background_green else R.drawable.feedback_quiz_option_rounded_background_red)

            // Clearing the click listeners set in the unanswered branch means a view rebound from
            // an unanswered item to an answered one no longer reports taps.
            findViewById<LinearLayout>(R.id.option1).apply {
                setOnClickListener(null)
            }
            findViewById<LinearLayout>(R.id.option2).apply {
                setOnClickListener(null)
            }
            findViewById<LinearLayout>(R.id.option3).apply {
                setOnClickListener(null)
            }
        } else {
            // In the unanswered state nothing hints at the correct option, so all texts and
            // backgrounds share the same green.
            findViewById<TextView>(R.id.line1).setTextColor(ContextCompat.getColor(context, R.color.green_abihome))
            findViewById<TextView>(R.id.line2).setTextColor(ContextCompat.getColor(context, R.color.green_abihome))
            findViewById<TextView>(R.id.line3).setTextColor(ContextCompat.getColor(context, R.color.green_abihome))
            findViewById<LinearLayout>(R.id.option1).setBackgroundResource(R.drawable.feedback_quiz_option_rounded_background_green)
            findViewById<LinearLayout>(R.id.option2).setBackgroundResource(R.drawable.feedback_quiz_option_rounded_background_green)
            findViewById<LinearLayout>(R.id.option3).setBackgroundResource(R.drawable.feedback_quiz_option_rounded_background_green)
            findViewById<LinearLayout>(R.id.option1).apply {
                setOnClickListener {
                    // The question id is read from data when the option is tapped, while the
                    // answer id comes from the list captured when the listener was set.
                    optionSelectionListener?.invoke(data.value.id, listOfEntries[0].first)
                }
            }
            findViewById<LinearLayout>(R.id.option2).apply {
                setOnClickListener {
                    optionSelectionListener?.invoke(data.value.id, listOfEntries[1].first)
                }
            }
            findViewById<LinearLayout>(R.id.option3).apply {
                setOnClickListener {
                    optionSelectionListener?.invoke(data.value.id, listOfEntries[2].first)
                }
            }
        }
        // Visibility is set after both branches, so the bars and percentages shown for an answered
        // item are hidden again when the view is rebound to an unanswered one.
        findViewById<FrameLayout>(R.id.percentageBar1).visibility = visibleState
        findViewById<FrameLayout>(R.id.percentageBar2).visibility = visibleState
        findViewById<FrameLayout>(R.id.percentageBar3).visibility = visibleState
        findViewById<TextView>(R.id.percentage1).visibility = visibleState
        findViewById<TextView>(R.id.percentage2).visibility = visibleState
        findViewById<TextView>(R.id.percentage3).visibility = visibleState
    }
}
