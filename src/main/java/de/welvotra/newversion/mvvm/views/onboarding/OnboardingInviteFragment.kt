package de.welvotra.newversion.mvvm.views.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.databinding.OnboardingInviteLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.onboarding.OnboardingViewModel

/**
 * Onboarding page whose invite button shares the school's invite link.
 */
class OnboardingInviteFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = OnboardingInviteLayoutBinding.inflate(inflater, container, false)
        // Scoped to the activity, which loads the share code and observes the commands.
        val viewModel = ViewModelProviders.of(requireActivity()).get(OnboardingViewModel::class.java)

        binding.inviteButton.setOnClickListener {
            viewModel.inviteClick()
        }

        return binding.root
    }

    companion object {
        fun newInstance(): OnboardingInviteFragment = OnboardingInviteFragment()
    }
}
