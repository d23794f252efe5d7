/*
 * Shows the request form for one prom location: two LiveData streams from a view model shared with
 * the host activity fill in the title, the guest seekbar limit, the guest count and the date, and
 * a date picker lets the user choose a new date. The chosen guest count and date go back to the
 * view model only when submitData is called. The view binding exists only between onViewCreated
 * and onDestroyView, so the observers and submitData need a live view.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.locations

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.RequestPromLocationDataContentBinding
import de.welvotra.newversion.mvvm.models.PromLocation
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromLocationRequest
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromLocationsRequestViewModel
import de.welvotra.newversion.mvvm.views.BaseMainFragment
import de.welvotra.newversion.utils.DateUtils
import java.util.Calendar

class PromLocationsRequestDataFragment: BaseMainFragment(){

    /**
     * Scoped to the activity rather than the fragment, so every fragment of the same activity that
     * asks for this class gets this same instance and its data.
     */
    private val mViewModel: PromLocationsRequestViewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(PromLocationsRequestViewModel::class.java)
    }

    private var _binding: RequestPromLocationDataContentBinding? = null
    /**
     * Throws NullPointerException when read outside the view's lifetime, for example after
     * onDestroyView has cleared _binding.
     */
    private val binding: RequestPromLocationDataContentBinding
        get() = _binding!!

    /**
     * Starts at the current moment and is replaced by each picked date, earlier or later;
     * submitData sends it as the request date.
     */
    var updatedCalendar: Calendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        layoutInflater.inflate(R.layout.request_prom_location_data_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = RequestPromLocationDataContentBinding.bind(view)

        mViewModel.getLocationDataObservable()
            .observe(viewLifecycleOwner, object: Observer<PromLocation>{
                override fun onChanged(location: PromLocation) {
                    binding.title.text = location.title
                    // The seekbar clamps its progress to this max, so a guest count above
                    // maxGuests is shown at the limit.
                    binding.guestsSeekbar.max = location.maxGuests
                }
            })

        mViewModel.getRequestDataObservable()
            .observe(viewLifecycleOwner, object: Observer<PromLocationRequest>{
                override fun onChanged(request: PromLocationRequest) {
                    binding.guests.text = request.guests.toString()
                    binding.guestsSeekbar.progress = request.guests
                    // Formats the date as two-digit day, two-digit month and four-digit year,
                    // separated by dots.
                    binding.dateView.text = DateUtils.formatDate(request.date, "dd.MM.yyyy")
                }

            })

        binding.dateView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // Taken fresh on each click, this becomes the picker's minimum, so no day before
                // the moment of clicking can be picked.
                val calendar = Calendar.getInstance()
                val picker = DatePickerDialog(
                    requireContext(),
                    DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                        val newCalendar = Calendar.getInstance()
                        // The picker's month is zero-based like Calendar's, so it passes straight
                        // through; hour and minute stay those of the moment the date is set.
                        newCalendar.set(year, month, day)
                        // Replaces the currently selected date, whether earlier or later
                        updatedCalendar = newCalendar
                    },
                    updatedCalendar[Calendar.YEAR],
                    updatedCalendar[Calendar.MONTH],
                    updatedCalendar[Calendar.DAY_OF_MONTH]
                )
                picker.datePicker.minDate = calendar.timeInMillis
                picker.show()
            }
        })
    }

    fun submitData(){
        // Reads the seekbar position rather than the observed request, so it sends whatever value
        // the user last dragged to.
        mViewModel.updateRequestData(binding.guestsSeekbar.progress, updatedCalendar.time)
    }

    override fun setTitle() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
