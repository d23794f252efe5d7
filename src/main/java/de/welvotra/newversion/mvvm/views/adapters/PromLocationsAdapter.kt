/*
 * Lists prom locations with title, guest capacity and an image loaded by Picasso, and forwards a
 * tapped location to the click handler. The list is fixed at construction and exposed as internal,
 * together with the handler. No method replaces the list, so new data needs a new adapter.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.databinding.PromLocationsItemLayoutBinding
import de.welvotra.newversion.mvvm.models.PromLocation

class PromLocationsAdapter(internal val items: List<PromLocation>, private val picasso: Picasso, internal val clickHandler: (PromLocation) -> Unit) : RecyclerView.Adapter<PromLocationsAdapter.LocationViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = PromLocationsItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class LocationViewHolder(private val binding: PromLocationsItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The inner holder reads the outer items list at its current adapter position, so
                // the location reported matches the row's content after recycling.
                clickHandler(items[adapterPosition])
            }
        }

        fun bind(item: PromLocation) {
            binding.title.text = item.title
            // maxGuests is shown as plain digits, so 150 becomes "150" with no unit or formatting.
            binding.attendance.text = item.maxGuests.toString()
            picasso.load(item.image).into(binding.image)
        }
    }
}
