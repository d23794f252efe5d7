/*
 * Shows feed events with an image, title and description. The adapter keeps its own list, which
 * refreshData fills by copying the caller's list. Each holder sets up its click listener once and
 * passes the AbiEvent under the tapped row to clickHandler.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent

class FeedEventsAdapter(
    private val picasso: Picasso,
    private val clickHandler: (AbiEvent) -> Unit
) :
    RecyclerView.Adapter<FeedEventsAdapter.EventHolder>() {

    /**
     * This list is owned by the adapter, so later changes to the list given to refreshData are not
     * seen until the next refresh.
     */
    private val data = ArrayList<AbiEvent>()

    fun refreshData(items: List<AbiEvent>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.events_item_layout, parent, false)
        return EventHolder(v)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: EventHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * The holder is inner so it can reach the adapter's picasso, data and clickHandler.
     */
    inner class EventHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val image: ImageView = itemView.findViewById(R.id.icon)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val info: TextView = itemView.findViewById(R.id.info)
        /**
         * Inside bind the parameter data shadows the adapter's list of the same name.
         */
        fun bind(data: AbiEvent) {
            // A blank URL is loaded as null so icn_nophotos shows; unlike EventsListAdapter, no
            // fit, crop or circle transform is applied.
            picasso.load(if (data.image != null && data.image!!.isBlank()) null else data.image).placeholder(R.drawable.icn_nophotos).error(R.drawable.icn_nophotos).into(image)
            title.text = data.title
            info.text = data.description
        }

        init {
            // The listener is attached once when the holder is created, not on each bind.
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The position is read at click time, so the event passed is whichever one the holder
            // shows now.
            clickHandler.invoke(data[adapterPosition])
        }
    }
}
