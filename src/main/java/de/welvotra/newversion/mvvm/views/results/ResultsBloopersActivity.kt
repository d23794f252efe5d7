/*
 * Shows the bloopers results in a vertical RecyclerView backed by ResultsBloopersListAdapter.
 * Observers for loading and for the bloopers list are registered first. The list is then set up
 * with an empty adapter and a spacing decoration, and finally loadInfo is called. Each new list
 * from the view model is pushed into the existing adapter through setData.
 */
package de.welvotra.newversion.mvvm.views.results

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.results.ResultsBloopersViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ResultsBloopersListAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import kotlinx.android.synthetic.main.results_bloopers_main_layout.*
import javax.inject.Inject

class ResultsBloopersActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ResultsBloopersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.results_bloopers_main_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(ResultsBloopersViewModel::class.java)
        // Commands from the view model are handled by the observer supplied by BaseActivity.
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.loading.observe(this, Observer { isLoading ->
            loading.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        })

        // LiveData delivers values only once the activity is started, so the adapter set further
        // down already exists when this cast runs. A null list is ignored and the current items
        // stay.
        mViewModel.bloopers.observe(this, Observer { data ->
            data?.let {
                (bloopers.adapter as ResultsBloopersListAdapter).setData(it)
            }
        })

        customizeActionBar()
        changeTitle(getString(R.string.results_bloopers_title))
        setBackVisible()

        val layoutManager = LinearLayoutManager(this)
        // Starts empty. Items arrive later through setData.
        val adapter = ResultsBloopersListAdapter(ArrayList())
        bloopers.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // The dimensions are read once, when the decoration is created, and are not read
                // again for each item.
                val marginSide = resources.getDimensionPixelSize(R.dimen.bloopers_item_margin_side)
                val spacing = resources.getDimensionPixelSize(R.dimen.bloopers_item_margin_top)
                val marginTop = resources.getDimensionPixelSize(R.dimen.common_margin_top)

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the first row gets the top margin. With three rows, rows 0 to 2 get top
                    // offsets of marginTop, 0 and 0.
                    outRect.top = if ((parent.getChildAdapterPosition(view) == 0)) marginTop else 0
                    // The last row gets marginTop below it, and every other row gets spacing below
                    // it. A single row therefore has marginTop both above and below.
                    outRect.bottom = if ((parent.getChildAdapterPosition(view) + 1) == parent.adapter?.itemCount) marginTop else spacing
                    outRect.left = marginSide
                    outRect.right = marginSide
                }
            })
        }

        // Called after the adapter and observers are in place, so the loaded bloopers and the
        // loading state show up on screen.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

}
