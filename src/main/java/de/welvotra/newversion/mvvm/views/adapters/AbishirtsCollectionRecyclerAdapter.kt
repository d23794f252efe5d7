/*
 * Grid adapter for textiles. refreshData replaces the list wholesale, and onBindViewHolder hands
 * each item to its Holder, which loads the picture and fills in name and product group. The click
 * listener is set once per Holder in init, not on every bind, and looks up the tapped item only
 * when the tap happens.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.AbishirtsCollectionItemLayoutBinding
import de.welvotra.newversion.mvvm.models.Textile

/**
 * Grid cells of the shirts collection: picture, name and product group. clickHandler receives
 * the Textile behind the tapped cell.
 */
class AbishirtsCollectionRecyclerAdapter(private val picasso: Picasso, private val clickHandler: (Textile) -> Unit)
    : RecyclerView.Adapter<AbishirtsCollectionRecyclerAdapter.Holder>() {

    /**
     * Only refreshData writes this list; the Holders read it at click time through the inner-class
     * reference.
     */
    private val items = arrayListOf<Textile>()

    fun refreshData(newItems: List<Textile>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(AbishirtsCollectionItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    inner class Holder(private val binding: AbishirtsCollectionItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once per Holder, so rebinding a recycled cell does not stack listeners.
         */
        init {
            // The position is read at click time, so it matches the current list.
            binding.root.setOnClickListener { clickHandler(items[adapterPosition]) }
        }

        /**
         * Sets every view on each bind, so a recycled cell keeps nothing from its previous
         * textile.
         */
        fun bind(item: Textile) {
            // Uses the same URL scheme as the pager adapter, so grid and pager show the same
            // picture for a textile.
            picasso.load(String.format("https://app.textiles.example/images/%s", item.image))
                .error(R.drawable.icn_nophotos)
                .placeholder(R.drawable.icn_nophotos)
                .into(binding.image)
            binding.title.text = item.name
            binding.type.text = item.productGroup
        }
    }
}
