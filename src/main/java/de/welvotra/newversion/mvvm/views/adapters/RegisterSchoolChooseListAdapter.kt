/*
 * Shows the schools found by a search as selectable buttons and remembers at most one chosen row
 * by its position. A click selects the row, or clears the choice when the row was already
 * selected. It then rebinds every row so that only the chosen button shows as selected.
 * getItemSelected turns the stored position back into a school or null. setData rewrites the list
 * passed to the constructor in place.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.school.SearchSchoolAPIResponse
import de.welvotra.newversion.utils.widgets.RegisterChooseSelectableButton

/**
 * Adapter used to check and return the selected school by the user
 */
class RegisterSchoolChooseListAdapter(private val myDataSet: MutableList<SearchSchoolAPIResponse>) :
    RecyclerView.Adapter<RegisterSchoolChooseListAdapter.SelectableViewHolder>() {

    /**
     * The value -1 means nothing is chosen. The choice is stored as an index, not as the school,
     * and setData does not change it.
     */
    private var mItemSelected: Int = -1

    inner class SelectableViewHolder(schoolButton: View) :
        RecyclerView.ViewHolder(schoolButton), View.OnClickListener {

        /**
         * The root view of the row layout must be a RegisterChooseSelectableButton, or this cast
         * throws a ClassCastException.
         */
        val button: RegisterChooseSelectableButton =
            itemView as RegisterChooseSelectableButton

        init {
            schoolButton.setOnClickListener(this)
        }

        fun bind(item: SearchSchoolAPIResponse) {
            button.title = item.school
            this.button.isSelected = mItemSelected == adapterPosition
        }

        override fun onClick(view: View?) {
            // For example, if row 2 is selected, a click on row 2 gives -1 and a click on row 5
            // gives 5.
            mItemSelected =
                if (mItemSelected == adapterPosition) -1
                else adapterPosition
            // Every row is redrawn so that the previously chosen row is rebound and loses its
            // selected state too.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableViewHolder {
        val selectableButton = LayoutInflater.from(parent.context)
            .inflate(R.layout.register_school_choose_row, parent, false)
        return SelectableViewHolder(selectableButton)
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        holder.bind(myDataSet[position])
    }

    override fun getItemCount() = myDataSet.size

    fun setData(schools: List<SearchSchoolAPIResponse>?) {
        myDataSet.clear()
        myDataSet.addAll(schools ?: emptyList())
        notifyDataSetChanged()
    }

    fun getItemSelected() =
        if (mItemSelected == -1) null
        else myDataSet[mItemSelected]
}
