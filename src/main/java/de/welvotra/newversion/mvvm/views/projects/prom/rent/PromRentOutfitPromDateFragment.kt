/*
 * Collects a prom date from a date-picker dialog and passes it as a Date to the
 * PromRentOutfitViewModel, which is shared across the host activity. The chosen date is kept in
 * updatedCalendar. Its setter also writes the date into comboBox in dd.MM.yyyy form, or clears the
 * text when the value is null. Tapping comboBox opens the dialog, and submitData passes the stored
 * date on to nextClick.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.rent

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import de.welvotra.newversion.databinding.FragmentPromRentOutfitPromDateBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromRentOutfitViewModel
import de.welvotra.newversion.mvvm.views.BaseMainFragment
import de.welvotra.newversion.utils.DateUtils
import java.util.Calendar

class PromRentOutfitPromDateFragment : BaseMainFragment() {
    private val viewModel: PromRentOutfitViewModel by lazy {
        ViewModelProvider(requireActivity())[PromRentOutfitViewModel::class.java]
    }
    private val binding get() = _binding!!
    private var _binding: FragmentPromRentOutfitPromDateBinding? = null
    /**
     * The setter writes to binding, so this may be assigned only while the view exists.
     */
    var updatedCalendar: Calendar? = null
        set(value) {
            field = value
            binding.comboBox.text = value?.let {
                DateUtils.formatDate(it.time, "dd.MM.yyyy")
            } ?: ""
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        _binding = FragmentPromRentOutfitPromDateBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.comboBox.setOnClickListener { showCalendar() }

    }

    private fun showCalendar() {
        val currentDate = Calendar.getInstance()
        // The dialog opens on the stored date if there is one, and otherwise on today.
        val calendar = updatedCalendar ?: currentDate
        val dialog = DatePickerDialog(requireContext(), { _, year, month, day ->
            val date = Calendar.getInstance()
            date.set(year, month, day)
            // Each pick replaces the stored date, whether it is earlier or later.
            // For example, with 12.06 stored, picking 10.06 stores 10.06 and picking 14.06 stores
            // 14.06.
            updatedCalendar = date
        },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Dates before the current moment are disabled in the picker.
        dialog.datePicker.minDate = currentDate.timeInMillis
        dialog.show()
    }

    fun submitData() {
        // If no date has been picked yet, nothing is passed on and nextClick is not called.
        updatedCalendar?.time?.let { viewModel.nextClick(it) }
    }

    override fun setTitle() {}
}
