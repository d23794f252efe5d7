/*
 * Shows prom locations from PromLocationsViewModel as a list, or a fallback view when the list is
 * empty. The view model drives the screen through LiveData: a loading flag toggles the overlay,
 * each locations value replaces the adapter, and commands go to the base activity's observer. Row
 * taps and the fallback button both call back into the view model. init runs last, once every
 * observer is attached.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.locations

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.PromLocationsLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromLocationsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.PromLocationsAdapter
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * List of prom locations. A tap opens the detail; an empty list shows the fallback, whose button
 * suggests a local location.
 */
class PromLocationsActivity : BaseActivity() {

    /**
     * Built on first access, which is the commandLiveData observe call in onCreate. Later accesses
     * return the same instance.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(PromLocationsViewModel::class.java)
    }

    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var binding: PromLocationsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PromLocationsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.isLoading.observe(this) {
            // it == true maps a null loading value to a hidden overlay.
            binding.loadingLayout.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // The adapter keeps the list it is given, so a new one is made for each list.
        mViewModel.locationsObservable.observe(this) { items ->
            binding.list.adapter = PromLocationsAdapter(items, mPicasso) { mViewModel.openLocationDetail(it) }
            // Both visibilities come from the same isEmpty check, so exactly one of the list and
            // the fallback is shown.
            binding.list.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            binding.fallback.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }

        // Set once here. Each adapter swapped in by the observer uses this same layout manager.
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.fallback.button.setOnClickListener {
            mViewModel.suggestLocalClick(mPreferencesResources)
        }

        customizeActionBar()
        changeTitle(getString(R.string.prom_locations_title))
        setBackVisible()

        mViewModel.init()
    }
}
