/*
 * Shows the support onboarding page and forwards its two button taps to the OnboardingViewModel
 * that the host activity also holds. The fragment opens nothing itself. It only calls supportClick
 * or whatsAppClick, and the commands those produce reach the activity.
 */
package de.welvotra.newversion.mvvm.views.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.databinding.OnboardingSupportLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.onboarding.OnboardingViewModel

/**
 * Onboarding page with the support page and WhatsApp contact buttons.
 */
class OnboardingSupportFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = OnboardingSupportLayoutBinding.inflate(inflater, container, false)
        // Scoped to the activity, which observes the commands.
        val viewModel = ViewModelProviders.of(requireActivity()).get(OnboardingViewModel::class.java)

        binding.supportButton.setOnClickListener {
            viewModel.supportClick()
        }
        binding.whatsappButton.setOnClickListener {
            // The context is looked up at tap time. requireContext throws if the fragment is no
            // longer attached.
            viewModel.whatsAppClick(requireContext())
        }

        return binding.root
    }

    companion object {
        fun newInstance(): OnboardingSupportFragment = OnboardingSupportFragment()
    }
}
