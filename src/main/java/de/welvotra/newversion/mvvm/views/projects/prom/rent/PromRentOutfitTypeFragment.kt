/*
 * Offers three outfit types, smoking, cutaway and frack, as a single-choice group and passes the
 * chosen one to the PromRentOutfitViewModel, which is shared across the host activity. The choice
 * is held only in the isSelected flags of the three option views. onViewCreated preselects
 * cutaway, clicks go through toggleSelected, and submitData reads the flags back in a fixed order
 * to pick the type for nextClick.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.rent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import de.welvotra.newversion.databinding.FragmentPromRentOutfitTypeBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.OutfitType
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromRentOutfitViewModel
import de.welvotra.newversion.mvvm.views.BaseMainFragment

class PromRentOutfitTypeFragment : BaseMainFragment() {

    private val viewModel: PromRentOutfitViewModel by lazy {
        ViewModelProvider(requireActivity())[PromRentOutfitViewModel::class.java]
    }
    private val binding get() = _binding!!
    private var _binding: FragmentPromRentOutfitTypeBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        _binding = FragmentPromRentOutfitTypeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cutaway is the default, so submitData has a type even if the user never taps an option.
        toggleSelected(OutfitType.OUTFIT_CUTAWAY_ITEM)
        binding.optionSmoking.setOnClickListener { toggleSelected(OutfitType.OUTFIT_SMOKING_ITEM) }
        binding.optionCutaway.setOnClickListener { toggleSelected(OutfitType.OUTFIT_CUTAWAY_ITEM) }
        binding.optionFrack.setOnClickListener { toggleSelected(OutfitType.OUTFIT_FRACK_ITEM) }

    }

    private fun toggleSelected(position: OutfitType) {
        val textView = viewForOutfit(position)
        // Tapping the current option again returns early and leaves all three flags untouched.
        if (textView.isSelected) {
            return
        }

        // Each flag is set from a comparison, so choosing frack turns smoking and cutaway off and
        // frack on.
        binding.optionSmoking.isSelected = position == OutfitType.OUTFIT_SMOKING_ITEM
        binding.optionCutaway.isSelected = position == OutfitType.OUTFIT_CUTAWAY_ITEM
        binding.optionFrack.isSelected = position == OutfitType.OUTFIT_FRACK_ITEM
    }

    /**
     * Any type other than cutaway or frack maps to the smoking view.
     */
    private fun viewForOutfit(position: OutfitType) = when (position) {
        OutfitType.OUTFIT_CUTAWAY_ITEM -> binding.optionCutaway
        OutfitType.OUTFIT_FRACK_ITEM -> binding.optionFrack
        else -> binding.optionSmoking
    }

    fun submitData() {
        val type = when {
            // The else branch throws only when no flag is set, and the preselection in
            // onViewCreated prevents that once the view exists.
            binding.optionSmoking.isSelected -> OutfitType.OUTFIT_SMOKING_ITEM
            binding.optionCutaway.isSelected -> OutfitType.OUTFIT_CUTAWAY_ITEM
            binding.optionFrack.isSelected -> OutfitType.OUTFIT_FRACK_ITEM
            else -> throw RuntimeException("no Outfit type for this index")
        }
        viewModel.nextClick(type)
    }
    override fun setTitle() {
    }
}
