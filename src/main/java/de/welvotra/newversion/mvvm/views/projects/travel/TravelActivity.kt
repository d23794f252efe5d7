/*
 * Shows a two-column grid of travel entries under a row of filter labels, driven by a
 * TravelViewModel. onCreate injects the API and Picasso, observes commands, loading state, travel
 * lists and location names, then asks the view model to fetch data. Each travel list goes to
 * refreshData, which sets up the grid once and afterwards only hands over new items. Each location
 * list rebuilds the filter row, where a tap sends the label text to the view model and moves the
 * highlight.
 */
package de.welvotra.newversion.mvvm.views.projects.travel

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.travel.TravelModel
import de.welvotra.newversion.mvvm.viewmodels.projects.travel.TravelViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.TravelAdapter
import de.welvotra.newversion.network.NodeAPI
import kotlinx.android.synthetic.main.fragment_travel_layout.*
import javax.inject.Inject

class TravelActivity: BaseActivity() {

    @Inject
    lateinit var mApi: NodeAPI

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: TravelViewModel

    /**
     * Filter cell currently shown as selected; null until the first click, then replaced on each
     * click so that only one cell stays highlighted.
     */
    private var selectedFilter: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_travel_layout)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        (application as ABIHomeApplication).netComponent.inject(this)

        // mApi and mPicasso must already be injected at this point, because fetchData and the
        // adapter use them; the view model is scoped to this activity.
        mViewModel = ViewModelProviders.of(this).get(TravelViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        // A null loading value counts as not loading. Null travel lists are ignored, while a null
        // location list still reaches loadFilters and leaves the filter row empty.
        mViewModel.getLoadingObservable().observe(this, Observer { toggleLoading(it == true) })
        mViewModel.getTravelsObservable().observe(this, Observer { data -> data?.let { refreshData(it) } })
        mViewModel.getLocationsObservable().observe(this, Observer { loadFilters(it) })

        customizeActionBar()
        setBackVisible()
        changeTitle(getString(R.string.travel_title))

        // Runs after every observer is registered, and runs again on each onCreate.
        mViewModel.fetchData(this, mApi)
    }

    private fun toggleLoading(isVisible: Boolean){

    }

    private fun refreshData(items: List<TravelModel>){
        // The adapter, layout manager and decoration are created only on the first call, so later
        // calls do not stack extra decorations.
        if(resultsList.adapter == null) {
            resultsList.adapter = TravelAdapter(::onTravelItemClicked, mPicasso)
            val spanCount = 2
            val gridLayoutManager = GridLayoutManager(this, spanCount)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // the last item spans the full row of the 2-column grid
                    return if (position == resultsList.adapter?.itemCount?.minus(1)) {
                        gridLayoutManager.spanCount
                    } else {
                        // Every other item takes one column: 2 / 2 = 1. With 5 items, positions 0
                        // to 3 fill two rows of two, and position 4 takes a whole row.
                        spanCount / gridLayoutManager.spanCount
                    }
                }
            }
            resultsList.layoutManager = gridLayoutManager
            resultsList.addItemDecoration(object: RecyclerView.ItemDecoration(){
                private val spacing = resources.getDimensionPixelOffset(R.dimen.common_margin_side)
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)

                    outRect.top = spacing
                    outRect.bottom = 0

                    // Columns follow even and odd positions, which holds because only the last
                    // item spans both. With a spacing of 16, a left cell gets 16 left and 8 right,
                    // and a right cell gets 8 left and 16 right. The inner gap of 8 + 8 then
                    // matches the outer margins.
                    outRect.left = when {
                        position == (parent.adapter?.itemCount ?: 0) - 1 -> 0 // last entry spans both columns, no side margin
                        parent.getChildAdapterPosition(view) % 2 == 0 -> spacing // for left column
                        else -> spacing / 2 // for right column
                    }

                    outRect.right = when {
                        position == (parent.adapter?.itemCount ?: 0) - 1 -> 0 // last entry spans both columns, no side margin
                        parent.getChildAdapterPosition(view) % 2 < 1 -> spacing / 2 // for left column
                        else -> spacing // for right column
                    }
                }
            })
        }

        (resultsList.adapter as TravelAdapter).refreshData(items)
    }

    private fun onTravelItemClicked(item: TravelModel){
        mViewModel.itemClick(item)
    }

    private fun loadFilters(filters: List<String>?){
        // Old cells are removed so that a new list replaces the row instead of appending to it.
        filterContainer.removeAllViews()
        filters?.forEachIndexed { index, name ->
            val cell = LayoutInflater.from(this).inflate(R.layout.common_filter_cell_layout, filterContainer, false) as TextView
            cell.text = name
            cell.setOnClickListener { filterLabel ->
                if (filterLabel is TextView) {
                    mViewModel.filter(filterLabel.text.toString())
                    selectedFilter?.isSelected = false
                    filterLabel.isSelected = true
                    selectedFilter = filterLabel
                }
            }
            filterContainer.addView(cell)
            // Clicking the first cell right after adding it selects that cell and applies its
            // filter, so the list starts filtered by the first name.
            if(index == 0) cell.performClick()
        }
    }



}
