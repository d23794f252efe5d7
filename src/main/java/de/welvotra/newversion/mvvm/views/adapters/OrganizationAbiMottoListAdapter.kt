/*
 * Shows motto proposals as a single-choice list and remembers the chosen row by its index. The
 * index lives in selectedPosition on the adapter and is shared by every ViewHolder. A row click
 * reports the position to the listener, stores it and redraws all rows, so only that row shows its
 * tick and selected state. setSelected chooses a row by proposal id instead, and itemSelected
 * reads the proposal at the stored index.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.MottoProposal
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener

class OrganizationAbiMottoListAdapter(
    private val context: Context,
    private val items: MutableList<MottoProposal>,
    private val listener: ListItemClickListener
) : RecyclerView.Adapter<OrganizationAbiMottoListAdapter.ViewHolder>() {

    /**
     * A value of -1 means no row is chosen, and itemSelected returns null while it holds.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.survey_item_option_layout,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setData(it: List<MottoProposal>) {
        items.clear()
        items.addAll(it)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private val check = itemView.findViewById<ImageView>(R.id.check)
        private val tick = itemView.findViewById<ImageView>(R.id.tick)
        private val text = itemView.findViewById<TextView>(R.id.text)

        init {
            itemView.setOnClickListener(this)
        }

        fun onBind(item: MottoProposal) {
            // This compares row indexes, not proposals, so the selection stays with an index when
            // the list contents change.
            val isSelected = adapterPosition == selectedPosition
            check.setImageResource(R.drawable.abimotto_survey_check)

            itemView.isSelected = isSelected

            text.text = item.text
            tick.visibility = if (isSelected) View.VISIBLE else View.GONE
        }

        override fun onClick(v: View) {
            // A second click on the chosen row returns here, so the listener is not called again
            // and nothing is redrawn.
            if (selectedPosition == adapterPosition) return

            listener.onItemClicked(adapterPosition)

            selectedPosition = adapterPosition
            // A full refresh is needed because the row that was chosen before must also rebind to
            // hide its tick.
            notifyDataSetChanged()
        }
    }

    val itemSelected: MottoProposal?
        get() = if (selectedPosition == -1) null else items[selectedPosition]

    fun setSelected(id: Int) {
        // The loop does not stop at the first match, so the last match wins: ids [4, 7, 7] with
        // setSelected(7) give selectedPosition 2. If no id matches, the old selection stays.
        items.forEachIndexed { index, item ->
            if (item.id == id) {
                selectedPosition = index
            }
        }

        notifyDataSetChanged()
    }
}
