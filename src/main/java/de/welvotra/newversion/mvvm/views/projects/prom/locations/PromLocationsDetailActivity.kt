/*
 * Shows the details of one prom location. It inflates view binding, injects Picasso and observes
 * the view model's commands and location data. It then sets up the toolbar and finally hands the
 * intent extras to the view model's init. Each location emission fills the image, title,
 * description and street.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.locations

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.PromLocationsDetailLayoutBinding
import de.welvotra.newversion.mvvm.models.PromLocation
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromLocationsDetailViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

class PromLocationsDetailActivity : BaseActivity() {

    private lateinit var binding: PromLocationsDetailLayoutBinding

    private val viewModel by lazy {
        ViewModelProvider(this).get(PromLocationsDetailViewModel::class.java)
    }

    @Inject
    lateinit var mPicasso: Picasso

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setContentView and before setupData runs, or the
        // lateinit access throws.
        binding = PromLocationsDetailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as ABIHomeApplication).netComponent.inject(this)
        viewModel.commandLiveData.observe(this, getObserver())

        binding.button.setOnClickListener {
            viewModel.requestOfferClick()
        }

        // Each emitted PromLocation refreshes every bound field through setupData.
        viewModel.getLocationDataObservable().observe(this) { setupData(it) }

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = getString(R.string.prom_locations_title)

        // Extras reach the view model last, after the location observer is already registered.
        intent.useExtrasBundle { viewModel.init(it) }
    }

    private fun setupData(item: PromLocation) {
        mPicasso.load(item.image).into(binding.image)
        binding.title.text = item.title
        binding.description.text = item.description
        // The address view shows only the street field.
        binding.address.text = item.street
    }
}
