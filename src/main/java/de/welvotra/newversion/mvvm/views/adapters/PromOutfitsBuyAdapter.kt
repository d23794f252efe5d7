/*
 * Shows outfit pictures in a RecyclerView and reports taps by adapter position. Each entry is an
 * Int handed straight to Picasso.load, which treats it as a drawable resource id. refreshData
 * replaces the whole list and redraws all rows.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R

class PromOutfitsBuyAdapter(private val picasso: Picasso, private val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<PromOutfitsBuyAdapter.Holder>() {
    private val items = ArrayList<Int>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.prom_outfits_buy_list_item, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        picasso.load(items[position]).into(holder.picture)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun refreshData(data: List<Int>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The callback gets only the position and the caller maps it back to its own data.
            // That caller's list and the one given to refreshData therefore have to stay in the
            // same order.
            itemView.setOnClickListener { onItemClick(adapterPosition) }
        }

        val picture: ImageView = itemView.findViewById(R.id.picture)
    }
}
