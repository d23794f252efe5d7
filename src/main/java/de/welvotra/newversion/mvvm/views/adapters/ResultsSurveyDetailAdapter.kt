/*
 * Renders survey results as cards, one per SurveyResultItem, listing each option with its
 * percentage and a bar sized to that share. getItemViewType picks the content holder when at least
 * one option is above zero and the empty holder otherwise. Both holders inflate the same layout
 * and differ only in which parts they show. The content holder rebuilds its option rows on every
 * bind, shows the first three and lets showMore reveal the rest.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.results.SurveyResultItem

import java.util.ArrayList

private const val VIEW_TYPE_EMPTY = 0
private const val VIEW_TYPE_CONTENT = 1
/**
 * This is the number of rows a card shows before showMore is tapped: with five nonzero options,
 * rows 0 to 2 are visible and rows 3 and 4 stay hidden.
 */
private const val MINIMUM_VISIBLE_OPTIONS = 3


/**
 * Bar widths are fractions of the row's width in its ConstraintLayout, kept between these two
 * bounds.
 */
private const val SURVEY_PROGRESS_MAX_PERCENTAGE = 0.68f
private const val SURVEY_PROGRESS_MIN_PERCENTAGE = 0.08f

class ResultsSurveyDetailAdapter(
    private val picasso: Picasso,
    private val schoolId: Int
) :
    RecyclerView.Adapter<ResultsSurveyDetailAdapter.Holder>() {
    private val items: ArrayList<SurveyResultItem> = arrayListOf()

    fun refreshData(items: List<SurveyResultItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only options above zero count, so a survey whose options are all at 0 percent, or that has
     * no options, gets the empty view.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item.options.filter { it.percent > 0 }.isNotEmpty()) {
            VIEW_TYPE_CONTENT
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.results_surveys_detail_vote_layout, parent, false)
        // RecyclerView reuses a holder only for items of its own view type, so an empty card is
        // never rebound as a content card or the reverse.
        return if (viewType == VIEW_TYPE_CONTENT) {
            SurveyResultsHolder(view)
        } else {
            SurveyEmptyHolder(view)
        }
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * Hides the results area and showMore and shows the empty view, while the base onBind still
     * sets the title.
     */
    inner class SurveyEmptyHolder(view: View) : Holder(view) {
        override fun onBind(item: SurveyResultItem) {
            super.onBind(item)
            resultsContainer.isVisible = false
            resultsContainerStartingLine.isVisible = false
            showMore.isVisible = false
            emptyView.isVisible = true
        }
    }

    inner class SurveyResultsHolder(view: View) : Holder(view), View.OnClickListener {
        init {
            // The listener is attached once per holder, and onClick works on whatever rows the
            // latest onBind built.
            showMore.setOnClickListener(this)
        }

        override fun onBind(item: SurveyResultItem) {
            super.onBind(item)

            emptyView.isVisible = false
            resultsContainer.isVisible = true
            // Rows from the previous item are removed first, because otherwise addView would stack
            // the old rows under the new ones on a recycled holder. This also collapses a card
            // that was expanded before.
            resultsContainer.removeAllViews()
            resultsContainerStartingLine.isVisible = true

            with(resultsContainer) {
                val layoutInflater = LayoutInflater.from(context)
                val itemsToShow = item.options.filter { it.percent > 0 }
                itemsToShow.forEachIndexed { index, option ->
                    val view = layoutInflater.inflate(
                        R.layout.results_surveys_detail_vote_item_layout,
                        this,
                        false
                    )

                    // Options with an image show the picture and an optional caption in place of
                    // the title text.
                    if (option.image != null) {
                        view.findViewById<TextView>(R.id.title).isVisible = false
                        view.findViewById<ViewGroup>(R.id.pictureContainer).isVisible = true

                        picasso.load(
                            String.format(
                                "https://app.school-portal.example/API//schools/%s/abstimmungen/optionen/image/%s?qqfile=image.jpg",
                                schoolId,
                                option.image
                            )
                        ).into(view.findViewById<ImageView>(R.id.picture))

                        if (option.description.isNullOrBlank()) {
                            view.findViewById<View>(R.id.caption).isVisible = false
                        } else {
                            view.findViewById<TextView>(R.id.caption).apply {
                                isVisible = true
                                text = option.description
                            }
                        }
                    } else {
                        view.findViewById<ViewGroup>(R.id.pictureContainer).isVisible = false
                        view.findViewById<TextView>(R.id.title).apply {
                            text = option.description
                            isVisible = true
                        }
                    }

                    view.findViewById<TextView>(R.id.value).apply {
                        text = context.getString(R.string.results_progress_percentage, option.percent)
                    }

                    // Bar width grows from the minimum share up to the maximum share at 100 percent
                    val percentage = (SURVEY_PROGRESS_MAX_PERCENTAGE - SURVEY_PROGRESS_MIN_PERCENTAGE)  * option.percent / 100
                    view.findViewById<View>(R.id.progressBar).apply {
                        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                        // For example, at 50 percent the extra share is 0.60 × 50 / 100 = 0.30, so
                        // the bar takes 0.38 of the width. At 100 percent it reaches 0.68.
                        layoutParams.matchConstraintPercentWidth = SURVEY_PROGRESS_MIN_PERCENTAGE + percentage
                    }

                    // Rows past the first three are added but hidden, so showMore can reveal them
                    // without rebuilding anything.
                    view.isVisible = index < MINIMUM_VISIBLE_OPTIONS

                    addView(view)
                }

                // showMore appears only when there are more than three nonzero options, so exactly
                // three shows no button.
                showMore.isVisible = itemsToShow.size > MINIMUM_VISIBLE_OPTIONS
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.showMore -> {
                    with(resultsContainer) {
                        // The loop starts at the first hidden row and runs to the last child. The
                        // container holds only option rows because onBind cleared it before adding
                        // them.
                        for (index in MINIMUM_VISIBLE_OPTIONS until childCount) {
                            getChildAt(index).isVisible = true
                        }
                    }
                    showMore.isVisible = false
                }
            }
        }
    }

    /**
     * Looks up the views shared by both card types once per holder, and the subclasses set their
     * visibility in onBind.
     */
    open inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        protected val title: TextView = view.findViewById(R.id.title)
        protected val resultsContainer: ViewGroup = view.findViewById(R.id.resultsContainer)
        protected val resultsContainerStartingLine: View =
            view.findViewById(R.id.resultsContainerStartingLine)
        protected val showMore: TextView = view.findViewById(R.id.showMore)
        protected val emptyView: View = view.findViewById(R.id.empty)

        open fun onBind(item: SurveyResultItem) {
            // A null title shows as empty text, which also clears a title left over from a
            // previously bound item.
            this.title.text = item.title ?: ""
        }
    }
}
