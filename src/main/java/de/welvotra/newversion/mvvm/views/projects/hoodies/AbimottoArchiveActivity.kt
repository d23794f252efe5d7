/*
 * Shows an archive of Motiv items as a two-column staggered grid, with a row of filter chips above
 * it. The activity gets its API, Picasso and preference objects by injection, then forwards work
 * to AbimottoArchiveViewModel and only reacts to its LiveData. Filter lists arrive through
 * filterObservable and are rebuilt as chips, and each chip click asks the view model to filter.
 * The filtered items then come back through itemsObservable to showData. The loading overlay
 * follows loadingObservable.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Motiv
import de.welvotra.newversion.mvvm.viewmodels.projects.hoodies.AbimottoArchiveViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.AbimottoArchiveRecyclerAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class AbimottoArchiveActivity: BaseActivity() {

    /**
     * Filled by the inject call in onCreate, so it must not be read before that call runs;
     * fetchData is its first user.
     */
    @Inject lateinit var mABIHomeAPI: ABIHomeAPI
    @Inject lateinit var mPicasso: Picasso
    @Inject lateinit var mPreferencesResources: PreferencesResources

    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(AbimottoArchiveViewModel::class.java)
    }

    /**
     * The chip that is currently highlighted, kept so the next click can clear it; null until the
     * first chip is clicked.
     */
    private var selectedFilter: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abimotto_archive_layout)

        (application as ABIHomeApplication).getNetComponent().inject(this)

        // The observers are registered before fetchData, so the filter, item and loading updates
        // it produces reach the UI.
        mViewModel.run {
            commandLiveData.observe(this@AbimottoArchiveActivity, observer)
            loadingObservable.observe(this@AbimottoArchiveActivity, {
                findViewById<FrameLayout>(R.id.loading).visibility = if(it == true) View.VISIBLE else View.GONE
            })
            filterObservable.observe(this@AbimottoArchiveActivity, {
                loadFilters(it)
            })
            itemsObservable.observe(this@AbimottoArchiveActivity, {
                showData(it)
            })
        }
        customizeActionBar()
        changeTitle(getString(R.string.abimotto_archive_title))
        setBackVisible()

        // This must stay after the inject call, because the lateinit fields passed here are only
        // set there.
        mViewModel.fetchData(this, mABIHomeAPI,mPreferencesResources)
    }

    private fun loadFilters(filters: List<String>?) {
        // Clears the old chips first, so a new filter list replaces the previous one instead of
        // being appended to it.
        findViewById<LinearLayout>(R.id.filterContainer).removeAllViews()
        filters?.forEachIndexed { index, filter ->
            val cell = LayoutInflater.from(this@AbimottoArchiveActivity).inflate(R.layout.common_filter_cell_layout, findViewById(R.id.filterContainer), false) as TextView
            cell.run {
                text = filter
                setOnClickListener {
                    // The chip's own text is the filter key, so what is displayed is exactly what
                    // gets passed to filterData.
                    mViewModel.filterData((it as TextView).text.toString())
                    selectedFilter?.isSelected = false
                    (it as TextView).isSelected = true
                    selectedFilter = it
                }
                this@AbimottoArchiveActivity.findViewById<LinearLayout>(R.id.filterContainer).addView(this)
            }
            // Clicks the first chip once it is added and its listener is set, so the list starts
            // filtered by the first entry with that chip selected. An empty or null list adds no
            // chips and triggers no filtering.
            if(index == 0) {
                cell.performClick()
            }
        }
    }

    private fun showData(items: List<Motiv>) {
        // The adapter, layout manager and decoration are set up only on the first call; later
        // calls just hand new items to the existing adapter.
        if(findViewById<RecyclerView>(R.id.list).adapter == null) {
            findViewById<RecyclerView>(R.id.list).run {
                adapter = AbimottoArchiveRecyclerAdapter(mPicasso) { item ->
                    mViewModel.handleMotivClick(item)
                }
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
              addItemDecoration(object : RecyclerView.ItemDecoration() {
                    val marginSide = resources.getDimensionPixelSize(R.dimen.abishirts_collection_list_margin)
                    val marginTop = resources.getDimensionPixelSize(R.dimen.abishirts_collection_list_margin_top_bigger)
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position = parent.getChildAdapterPosition(view)
                        // Only the first two positions get a top margin (position 1 uses the
                        // larger one), and every cell gets marginSide below.
                        outRect.top = when (position) {
                            0 -> marginSide
                            1 -> marginTop
                            else -> 0
                        }
                        outRect.bottom = marginSide
                        // Odd positions get half a margin on the left and a full margin on the
                        // right, and even positions get the reverse. With marginSide 16, an even
                        // cell has left 16 and right 8, and an odd cell has left 8 and right 16,
                        // so neighbours are 16 apart.
                        outRect.left = if(position % 2 != 0) marginSide / 2 else marginSide
                        outRect.right = if(position % 2 != 0) marginSide else marginSide / 2
                    }
                })
            }
        }
        (findViewById<RecyclerView>(R.id.list).adapter as AbimottoArchiveRecyclerAdapter).refreshData(items)
    }
}
