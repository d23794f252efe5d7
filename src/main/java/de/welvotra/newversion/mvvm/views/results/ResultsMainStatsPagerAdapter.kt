/*
 * Supplies the pages of the statistics ViewPager: one page per ResultsStat plus one trailing
 * invisible page. Each page is half the pager's width, so two pages are visible at once. Each page
 * shows the stat's fraction as a whole percentage in text and in a progress bar, with a
 * description string chosen from its Description enum value. Pages are inflated in instantiateItem
 * and removed in destroyItem, and the page view itself serves as the key object.
 */
package de.welvotra.newversion.mvvm.views.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ResultsStat
import de.welvotra.newversion.mvvm.models.ResultsStat.Description
import de.welvotra.newversion.utils.widgets.CustomProgressBar

class ResultsMainStatsPagerAdapter(private val items: List<ResultsStat>): PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        // The extra page is blank, so for 3 stats the pager has 4 pages and the last stat can sit
        // beside an empty slot.
        return items.size + 1
    }

    /**
     * Returns the inflated view as the key, which isViewFromObject checks by equality and
     * destroyItem casts back to View.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        val view = layoutInflater.inflate(R.layout.results_progress_item, container, false)

        if (position < items.size) {
            bindDataToView(items[position], view)
        } else {
            // INVISIBLE rather than GONE, so the blank page still takes up its half-width slot.
            view.visibility = View.INVISIBLE
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private fun bindDataToView(data: ResultsStat, view: View) {
        // The fraction is scaled and then truncated toward zero: 0.456 gives 45.6, which becomes
        // 45.
        val percentage = (data.percentage * 100).toInt()
        view.findViewById<TextView>(R.id.value).text = view.context.getString(R.string.results_progress_percentage, percentage)
        view.findViewById<CustomProgressBar>(de.abihome.abihome.R.id.progress).progressValue = percentage
        // Used as an expression, so the when must cover every Description value; adding an enum
        // value without a branch stops compilation.
        val descriptionResource = when (data.description) {
            Description.PROFILE -> R.string.results_stats_description_profile
            Description.PROFILE_PHOTOS -> R.string.results_stats_description_profile_photos
            Description.VOTINGS -> R.string.results_stats_description_votings
            Description.ABIMOTTO -> R.string.results_stats_description_abimotto
            Description.TEACHER_COMMENTS -> R.string.results_stats_description_teacher_comments
            Description.CREATED_PAGES -> R.string.results_stats_description_created_pages
            Description.PHOTOS -> R.string.results_stats_description_photos
        }
        view.findViewById<TextView>(de.abihome.abihome.R.id.description).text = view.context.getString(descriptionResource)
    }

    /**
     * Each page takes half the pager's width.
     */
    override fun getPageWidth(position: Int): Float {
        return 0.5f
    }
}
