/*
 * Shows a fixed onboarding page by inflating its view binding and returning the root view. The
 * fragment has no arguments, state or listeners, so newInstance is a plain constructor call.
 */
package de.welvotra.newversion.mvvm.views.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import de.welvotra.newversion.databinding.OnboardingIntroductionLayoutBinding

/**
 * The first onboarding page.
 */
class OnboardingIntroductionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return OnboardingIntroductionLayoutBinding.inflate(inflater, container, false).root
    }

    companion object {
        fun newInstance(): OnboardingIntroductionFragment = OnboardingIntroductionFragment()
    }
}
