/*
 * Shows recruitment entries in a two-column grid that the view model loads and filters. onCreate
 * injects dependencies through the application's netComponent first, because mApi and
 * mPreferencesResources are read later in the same method and in click handlers. It then creates
 * the view model and subscribes to its loading flag and its entry list, which refreshData pushes
 * into the grid. The search bar and the category filter both call mViewModel.filter, and each
 * passes the other control's current value, so every filter call carries both criteria. fetchData
 * runs last, once all observers are in place.
 */
package de.welvotra.newversion.mvvm.views.projects.recruitment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.recruitment.Recruitment
import de.welvotra.newversion.mvvm.models.recruitment.RecruitmentCategory
import de.welvotra.newversion.mvvm.viewmodels.projects.recruitment.RecruitmentViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.RecruitmentAdapter
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CustomSearchBar

import kotlinx.android.synthetic.main.after_graduation_layout.*

import javax.inject.Inject

/**
 * Number of grid columns; the item decoration's spacing rules also rely on it to tell first-row
 * and left-column cells apart.
 */
private const val GRID_SPAN_COUNT = 2

class RecruitmentActivity : BaseActivity() {

    @Inject
    lateinit var mApi: NodeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: RecruitmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.after_graduation_layout)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(RecruitmentViewModel::class.java)
        val commandLiveData = mViewModel.commandLiveData
        commandLiveData.observe(this, observer)
        mViewModel.getLoadingObservable().observe(this, Observer {
            // Comparing with true turns a null loading value into false, so the spinner is hidden
            // rather than left in an unknown state.
            toggleLoading(it == true)
        })
        mViewModel.getInstitutionsObservable().observe(this, Observer {
            // A null list is ignored, so the grid keeps whatever it showed before.
            it?.let {
                refreshData(it)
            }
        })

        setSupportActionBar(toolbar)
        customizeActionBar()
        setBackVisible()
        changeTitle(getString(R.string.after_graduation_title))

        aivy.setOnClickListener {
            mViewModel.onAivyClick(mPreferencesResources)
        }

        searchBar.listener = object : CustomSearchBar.Listener {
            override fun searchDataUpdated(data: String) {
                // New search text is combined with the currently selected category, so typing
                // never resets the category filter.
                mViewModel.filter(data, filterContainer.selectedCategory)
            }
        }

        filterContainer.listener = object : RecruitmentFilterView.Listener {
            override fun categorySelected(category: RecruitmentCategory) {
                // Uses the category passed in rather than filterContainer.selectedCategory,
                // because the filter view calls this before its own field is updated.
                mViewModel.filter(searchBar.searchData, category)
            }
        }

        // Placed after injection so mApi is set; observers registered above receive the loading
        // state and the results.
        mViewModel.fetchData(this, mApi)
    }

    private fun toggleLoading(isVisible: Boolean) {
        with(loading) {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun refreshData(items: List<Recruitment>) {
        // Adapter, layout manager and decoration are created only on the first non-null list;
        // later calls only hand over new items, so the decoration is never added twice.
        if (resultsList.adapter == null) {
            with(resultsList) {
                adapter = RecruitmentAdapter(
                    { institution -> mViewModel.itemClick(institution) },
                    mPicasso, R.layout.after_graduation_grid_item
                )
                layoutManager = GridLayoutManager(this@RecruitmentActivity, GRID_SPAN_COUNT)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    val spacing =
                        this@RecruitmentActivity.resources.getDimensionPixelOffset(R.dimen.common_margin_side)

                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Only the first row (positions 0 and 1) gets top spacing; every other
                        // vertical gap comes from the bottom spacing of the row above.
                        outRect.top =
                                if (parent.getChildAdapterPosition(view) < GRID_SPAN_COUNT) spacing else 0
                        outRect.bottom = spacing
                        // Even positions are the left column: full spacing on the outer left and
                        // half on the inner right, mirrored for the right column. With spacing
                        // 16px the middle gutter is 8+8=16px, equal to the outer margins.
                        outRect.left =
                                if (parent.getChildAdapterPosition(view) % GRID_SPAN_COUNT == 0) spacing else spacing / 2
                        outRect.right =
                                if (parent.getChildAdapterPosition(view) % GRID_SPAN_COUNT != 0) spacing else spacing / 2
                    }
                })
            }
        }
        (resultsList.adapter as RecruitmentAdapter).refreshData(items)
    }
}
