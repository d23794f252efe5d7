/*
 * Lets the user pick one of three store locations as a single-choice group and passes the chosen
 * one to the PromRentOutfitViewModel, which is shared across the host activity. The selection is
 * held only in the isSelected flags of the three option views. onViewCreated preselects
 * DUSSELDORF, and each click goes through toggleSelected. submitData then reads the flags back to
 * decide which location to pass to nextClick.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.rent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import de.welvotra.newversion.databinding.FragmentPromRentMeasurementBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromRentOutfitViewModel
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.StoreLocation
import de.welvotra.newversion.mvvm.views.BaseMainFragment

class PromRentOutfitMeasurementFragment : BaseMainFragment() {

    private val viewModel: PromRentOutfitViewModel by lazy {
        ViewModelProvider(requireActivity())[PromRentOutfitViewModel::class.java]
    }
    /**
     * Non-null access to _binding, which throws if it is read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentPromRentMeasurementBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        _binding = FragmentPromRentMeasurementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preselecting Dusseldorf means submitData finds a location even if the user never taps an
        // option.
        toggleSelected(StoreLocation.DUSSELDORF)
        binding.optionDusseldorf.setOnClickListener { toggleSelected(StoreLocation.DUSSELDORF) }
        binding.optionEssen.setOnClickListener { toggleSelected(StoreLocation.ESSEN) }
        binding.optionDortmund.setOnClickListener { toggleSelected(StoreLocation.DORTMUND) }

    }

    private fun toggleSelected(store: StoreLocation) {
        // Tapping the option that is already selected does nothing, so the flags are rewritten
        // only when the choice changes.
        if (viewForStore(store).isSelected) {
            return
        }

        // Exactly one flag ends up true: for ESSEN, the Dusseldorf and Dortmund flags become false
        // and the Essen flag becomes true.
        binding.optionDusseldorf.isSelected = store == StoreLocation.DUSSELDORF
        binding.optionEssen.isSelected = store == StoreLocation.ESSEN
        binding.optionDortmund.isSelected = store == StoreLocation.DORTMUND
    }

    /**
     * Any location other than DUSSELDORF or ESSEN maps to the Dortmund option.
     */
    private fun viewForStore(store: StoreLocation) = when (store) {
        StoreLocation.DUSSELDORF -> binding.optionDusseldorf
        StoreLocation.ESSEN -> binding.optionEssen
        else -> binding.optionDortmund
    }

    fun submitData() {
        val location = when {
            binding.optionDusseldorf.isSelected -> StoreLocation.DUSSELDORF
            binding.optionEssen.isSelected -> StoreLocation.ESSEN
            binding.optionDortmund.isSelected -> StoreLocation.DORTMUND
            else -> throw RuntimeException("no Store location for this index")
        }
        viewModel.nextClick(location)
    }

    override fun setTitle() {}
}
