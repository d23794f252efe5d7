/*
 * Shows the detail list for one textile order. The order arrives as a Parcelable extra, is handed
 * to the ViewModel through initData, and comes back through orderObservable to set the title and
 * the adapter's items. The RecyclerView's adapter and layout manager are created on the first
 * emission and reused afterwards.
 */
package de.welvotra.newversion.mvvm.views.results

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.TextileOrder
import de.welvotra.newversion.mvvm.viewmodels.results.ResultsHoodiesOrdersDetailViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ResultsHoodiesOrdersDetailAdapter

class ResultsHoodiesOrdersDetailActivity : BaseActivity() {

    // region variables

    private lateinit var mViewModel: ResultsHoodiesOrdersDetailViewModel

    // endregion

    // region init

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.results_hoodies_orders_detail_layout)

        // Init ViewModel
        mViewModel = ViewModelProviders.of(this).get(ResultsHoodiesOrdersDetailViewModel::class.java)
        mViewModel.commandLiveData.observe(this, observer)
        // Null emissions are ignored, so the previous content stays on screen.
        mViewModel.orderObservable.observe(this, Observer { if (it != null) refreshScreen(it) })

        // Init screen
        customizeActionBar()
        setBackVisible()
        // A placeholder title with an empty argument, replaced once the order is delivered.
        changeTitle(getString(R.string.hoodies_orders_detail_screen_title, ""))

        (intent.getParcelableExtra<Parcelable>("hoodies_orders") as? TextileOrder)?.let {
            mViewModel.initData(it)
        } ?: run { throw IllegalArgumentException("Missing BUNDLE_HOODIES_ORDERS") }

    }

    // endregion

    // region private methods

    private fun refreshScreen(data: TextileOrder) {
        changeTitle(getString(R.string.hoodies_orders_detail_screen_title, data.title))
        // The adapter and layout manager are set only once. Later refreshes just replace the
        // adapter's items.
        if (findViewById<RecyclerView>(R.id.list).adapter == null) {
            findViewById<RecyclerView>(R.id.list).adapter = ResultsHoodiesOrdersDetailAdapter()
            findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(this@ResultsHoodiesOrdersDetailActivity)
        }

        (findViewById<RecyclerView>(R.id.list).adapter as ResultsHoodiesOrdersDetailAdapter).items = data.order
    }

    // endregion

}
