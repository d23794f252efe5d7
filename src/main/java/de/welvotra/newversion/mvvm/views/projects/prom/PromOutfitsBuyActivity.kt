package de.welvotra.newversion.mvvm.views.projects.prom

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.PromOutfitsBuyLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromOutfitBuyViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.PromOutfitsBuyAdapter
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * The outfit grid uses two spans.
 */
private const val GRID_SPAN_COUNT = 2

/**
 * Outfits to buy: a grid of pictures for the user's gender and a bottom picture. Every tap and
 * both buttons open the shop link.
 */
class PromOutfitsBuyActivity : BaseActivity() {

    private val mViewModel by lazy {
        ViewModelProvider(this).get(PromOutfitBuyViewModel::class.java)
    }

    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var binding: PromOutfitsBuyLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PromOutfitsBuyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel.commandLiveData.observe(this, getObserver())

        val adapter = PromOutfitsBuyAdapter(mPicasso) { mViewModel.viewClick() }
        binding.outfitsList.layoutManager = GridLayoutManager(this, GRID_SPAN_COUNT)
        binding.outfitsList.adapter = adapter

        mViewModel.dataObservable.observe(this) { adapter.refreshData(it) }
        mViewModel.bottomImageObservable.observe(this) { mPicasso.load(it).into(binding.bottomImage) }

        binding.bottomImage.setOnClickListener { mViewModel.viewClick() }
        binding.discountCardAction.setOnClickListener { mViewModel.viewClick() }
        binding.discoverMore.setOnClickListener { mViewModel.viewClick() }

        customizeActionBar(binding.toolbar, true, getString(R.string.prom_outfit_title))

        // After the observers, so the first values reach the grid and the bottom image.
        mViewModel.initData(mPreferencesResources)
    }
}
