package de.welvotra.newversion.mvvm.views.projects.sponsors

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.SponsorsLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.sponsors.SponsorsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.SponsorsListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemLongClickListener
import de.welvotra.newversion.network.SponsorsAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * The sponsors grid uses two spans, so two items share each row.
 */
private const val GRID_SPAN_COUNT = 2

/**
 * Sponsors grid with the total of the booked print prices. A tap opens the booking (1033, reloaded
 * on RESULT_OK), a long press on a booked ad offers to delete the booking.
 */
class SponsorsActivity : BaseActivity() {

    @Inject
    lateinit var mAPI: SponsorsAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: SponsorsViewModel

    private lateinit var binding: SponsorsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SponsorsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as ABIHomeApplication).netComponent.inject(this)

        customizeActionBar(binding.toolbar, true, getString(R.string.sponsors_title))

        mViewModel = ViewModelProviders.of(this).get(SponsorsViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        val adapter = SponsorsListAdapter(ArrayList(), object : ListItemLongClickListener {
            override fun onItemClicked(index: Int) {
                mViewModel.onItemClicked(index)
            }

            override fun onItemLongClicked(index: Int) {
                mViewModel.onItemLongClicked(this@SponsorsActivity, mAPI, mPreferencesResources, index)
            }
        }, mPicasso, R.layout.sponsor_cell)
        binding.container.layoutManager = GridLayoutManager(this, GRID_SPAN_COUNT)
        binding.container.adapter = adapter

        // The layout has no loading overlay, so the grid is dimmed while a request runs.
        mViewModel.loadingLiveEvent.observe(this, Observer {
            binding.container.alpha = if (it == true) 0.5f else 1f
        })
        mViewModel.itemsLiveEvent.observe(this, Observer {
            adapter.addAll(it)
        })
        // Same price format as the cells.
        mViewModel.totalLiverEvent.observe(this, Observer {
            binding.secondLine.text = "$it€"
        })

        binding.sponsorFundmateBanner.setOnClickListener {
            mViewModel.onBannerClicked()
        }

        mViewModel.loadSponsors(this, mAPI, mPreferencesResources)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A booking made on the book-ad screen changes the list and the total, so both reload.
        if (requestCode == 1033 && resultCode == Activity.RESULT_OK) {
            mViewModel.loadSponsors(this, mAPI, mPreferencesResources)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
