/*
 * Inflates a page layout chosen when the fragment is created. newInstance stores the layout
 * resource id in the fragment's arguments, and onCreateView reads that id back and inflates it
 * into the container without attaching it.
 */
package de.welvotra.newversion.mvvm.views.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * An onboarding page that only shows the layout it was created with.
 */
class OnboardingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // requireArguments throws if the fragment was built without newInstance. If the key is
        // missing, getInt returns 0, which is not a layout resource.
        return inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false)
    }

    companion object {
        private const val ARG_LAYOUT = "onboarding:layout"

        fun newInstance(@LayoutRes layout: Int): OnboardingFragment {
            return OnboardingFragment().apply {
                arguments = Bundle().apply { putInt(ARG_LAYOUT, layout) }
            }
        }
    }
}
