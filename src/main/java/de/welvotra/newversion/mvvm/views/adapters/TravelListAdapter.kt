/*
 * Lists Gallery entries in travel cells, backed directly by the mutable list passed in by the
 * caller. addAll empties and refills that same list object and redraws, so the caller's list
 * changes too. Each bind sets the text fields, a click listener and a rating display.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Gallery
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener

class TravelListAdapter(
    private val items: MutableList<Gallery>,
    private val listener: ListItemClickListener
) : RecyclerView.Adapter<TravelListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.travel_cell, parent, false) as ConstraintLayout
        return MyViewHolder(root)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The click passes the position captured at bind time, not the position at the moment of
        // the tap.
        holder.root.setOnClickListener { listener.onItemClicked(position) }
        holder.title.text = items[position].name
        holder.country.text = items[position].name
        // The rating is fixed at three out of three stars for every item.
        holder.rating.numStars = 3
        holder.rating.rating = 3f
    }

    override fun getItemCount(): Int = items.size

    fun addAll(itemList: List<Gallery>){
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * onCreateViewHolder casts the inflated root, so travel_cell must have a ConstraintLayout at
     * its root.
     */
    class MyViewHolder(val root: ConstraintLayout) : RecyclerView.ViewHolder(root) {
        val title: TextView                 = root.findViewById(R.id.travelTitle)
        val picture: ImageView              = root.findViewById(R.id.picture)
        val country: TextView               = root.findViewById(R.id.country)
        val rating: RatingBar               = root.findViewById(R.id.rating)
    }
}
