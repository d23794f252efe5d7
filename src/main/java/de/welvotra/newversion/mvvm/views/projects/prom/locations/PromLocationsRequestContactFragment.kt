/*
 * Shows a read-only summary of the request, with the location title, guest count and date, and
 * collects a contact entry that it hands to the view model. It uses the activity-scoped view
 * model, so it sees the same data as the activity and its sibling page.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.RequestPromLocationContactContentBinding
import de.welvotra.newversion.mvvm.models.PromLocation
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromLocationRequest
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromLocationsRequestViewModel
import de.welvotra.newversion.mvvm.views.BaseMainFragment
import de.welvotra.newversion.utils.DateUtils

class PromLocationsRequestContactFragment : BaseMainFragment() {

    override fun setTitle() {}

    private var _binding: RequestPromLocationContactContentBinding? = null
    /**
     * The binding is valid only from onViewCreated to onDestroyView, so submitData must be called
     * while the view exists, or it throws.
     */
    private val binding get() = _binding!!

    private val mViewModel: PromLocationsRequestViewModel by lazy {
        // Scoped to the activity, not the fragment, so the request data set on the other page is
        // visible here.
        ViewModelProvider(requireActivity())[PromLocationsRequestViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.request_prom_location_contact_content,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = RequestPromLocationContactContentBinding.bind(view)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // before the binding is cleared.
        mViewModel.getLocationDataObservable().observe(viewLifecycleOwner, object : Observer<PromLocation> {
            override fun onChanged(location: PromLocation) {
                binding.title.text = location.title
            }
        })

        mViewModel.getRequestDataObservable().observe(viewLifecycleOwner, object: Observer<PromLocationRequest>{
            override fun onChanged(request: PromLocationRequest) {
                binding.attendance.text = request.guests.toString()
                // The date is shown in the dd.MM.yyyy pattern.
                binding.date.text = DateUtils.formatDate(request.date, "dd.MM.yyyy")
            }

        })
    }

    fun submitData() {
        // The contact field's current text is passed as the final piece of the request.
        mViewModel.submitRequest(binding.contact.text.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
