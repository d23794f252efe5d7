/*
 * Shows a list of AbiEvent rows, each with the title, either a party subtitle or a local time, and
 * a circular image loaded through Picasso. The adapter works on the caller's mutable list: setData
 * replaces its contents in place and redraws every row. A tap reports only the row position to the
 * ListItemClickListener, which has to resolve the event itself.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import de.welvotra.newversion.mvvm.models.calendar.EventType
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.utils.circleTransformation
import de.welvotra.newversion.utils.DateUtils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Because items is the caller's list and setData mutates it, the caller sees every replacement
 * too.
 */
class EventsListAdapter(private val items: MutableList<AbiEvent>, private val listener: ListItemClickListener, private val picasso: Picasso) : RecyclerView.Adapter<EventsListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The cast requires the root of events_item_layout to be a ConstraintLayout; any other
        // root type fails here with a ClassCastException.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.events_item_layout, parent, false) as ConstraintLayout
        return MyViewHolder(root)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.name.text = items[position].title
        // Party events show a fixed subtitle instead of a time. Other events parse the stored date
        // as UTC and show only hour and minute in the device's zone, e.g. "2021-06-04T18:30:00.000Z"
        // becomes "20:30" in Berlin.
        holder.info.text = if (items[position].type == EventType.PARTY) holder.info.context.getString(R.string.calendar_events_list_row_abi_party_subtitle) else SimpleDateFormat("HH:mm").format(DateUtils.getCalendarDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", items[position].date.replace("Z", "+0000"))).lowercase(Locale.getDefault())
        // The position is captured when the row is bound, so the listener receives that index and
        // not the AbiEvent.
        holder.root.setOnClickListener { listener.onItemClicked(position) }
        // The calendar icon is set before the asynchronous Picasso request, which then uses the
        // same drawable as its placeholder and error image.
        holder.image.setImageResource(R.drawable.ic_calendar_black_new)
        // A blank image URL is loaded as null so the placeholder is shown
        picasso.load(if (items[position].image != null && items[position].image!!.isBlank()) null else items[position].image).fit().centerCrop().transform(circleTransformation).placeholder(R.drawable.ic_calendar_black_new).error(R.drawable.ic_calendar_black_new).into(holder.image)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clearing and refilling keeps the same list object the adapter was built with;
     * notifyDataSetChanged redraws all rows without item animations.
     */
    fun setData(it: List<AbiEvent>) {
        items.clear()
        items.addAll(it)
        notifyDataSetChanged()
    }

    /**
     * Views are looked up once per holder, so each bind only assigns values.
     */
    class MyViewHolder(val root: ConstraintLayout) : RecyclerView.ViewHolder(root) {
        val name: TextView = root.findViewById(R.id.title)
        val info: TextView = root.findViewById(R.id.info)
        val image: ImageView = root.findViewById(R.id.icon)
    }
}
