/*
 * Horizontally scrolling row of category buttons that acts as a single-choice filter. It inflates
 * its layout into itself, and each button's click assigns selectedCategory. That setter reports a
 * change to the listener and then updates the selected state of every button, so exactly one
 * button appears selected. The view starts at ALL, and this starting value is never reported to
 * the listener.
 */
package de.welvotra.newversion.mvvm.views.projects.recruitment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.recruitment.RecruitmentCategory

import kotlinx.android.synthetic.main.after_graduation_filter_layout.view.*

class RecruitmentFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr, defStyleRes) {

    interface Listener {

        fun categorySelected(category: RecruitmentCategory)
    }

    var listener: Listener? = null

    // Only the button clicks in this class can change it, because the setter is private.
    var selectedCategory = RecruitmentCategory.ALL
        private set(value) {
            // The listener is called before the field is assigned, so inside the callback
            // selectedCategory still returns the old value. Clicking the already-chosen button
            // sends no notification.
            if (field != value) listener?.categorySelected(value)
            field = value
            refreshCheckedView()
        }

    init {
        // attachToRoot true makes the inflated buttons children of this view, which the synthetic
        // accessors used below depend on.
        LayoutInflater.from(context).inflate(R.layout.after_graduation_filter_layout, this, true)
        initClickListeners()
        refreshCheckedView()
    }

    private fun initClickListeners() {
        with(filterAll) {
            setOnClickListener {
                selectedCategory = RecruitmentCategory.ALL
            }
        }

        with(filterIntegrated) {
            setOnClickListener {
                selectedCategory = RecruitmentCategory.INTEGRATED_DEGREE_PROGRAM
            }
        }

        with(filterStudy) {
            setOnClickListener {
                selectedCategory = RecruitmentCategory.STUDY
            }
        }

        with(filterApprenticeship) {
            setOnClickListener {
                selectedCategory = RecruitmentCategory.APPRENTICESHIP
            }
        }

        with(filterInternship) {
            setOnClickListener {
                selectedCategory = RecruitmentCategory.INTERNSHIP
            }
        }

        with(filterConsulting) {
            setOnClickListener {
                selectedCategory = RecruitmentCategory.CONSULTING
            }
        }

        with(filterJobs) {
            setOnClickListener {
                selectedCategory = RecruitmentCategory.JOBS
            }
        }
    }

    // Each button is compared with its own distinct category, so only the button matching the
    // current value ends up selected.
    private fun refreshCheckedView() {
        with(filterAll) {
            isSelected = selectedCategory == RecruitmentCategory.ALL
        }

        with(filterIntegrated) {
            isSelected = selectedCategory == RecruitmentCategory.INTEGRATED_DEGREE_PROGRAM
        }

        with(filterStudy) {
            isSelected = selectedCategory == RecruitmentCategory.STUDY
        }

        with(filterApprenticeship) {
            isSelected = selectedCategory == RecruitmentCategory.APPRENTICESHIP
        }

        with(filterInternship) {
            isSelected = selectedCategory == RecruitmentCategory.INTERNSHIP
        }

        with(filterConsulting) {
            isSelected = selectedCategory == RecruitmentCategory.CONSULTING
        }

        with(filterJobs) {
            isSelected = selectedCategory == RecruitmentCategory.JOBS
        }
    }
}
