package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.AbimottoArchiveItemLayoutBinding
import de.welvotra.newversion.mvvm.models.Motiv

/**
 * Grid cells of the motto archive. clickHandler receives the Motiv behind the tapped cell.
 */
class AbimottoArchiveRecyclerAdapter(private val picasso: Picasso, private val clickHandler: (Motiv) -> Unit)
    : RecyclerView.Adapter<AbimottoArchiveRecyclerAdapter.Holder>() {

    private val items = arrayListOf<Motiv>()

    fun refreshData(newItems: List<Motiv>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(AbimottoArchiveItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    inner class Holder(private val binding: AbimottoArchiveItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at click time, so it matches the current list.
            binding.root.setOnClickListener { clickHandler(items[adapterPosition]) }
        }

        fun bind(item: Motiv) {
            // A blank path becomes null, which Picasso accepts and leaves the placeholder.
            picasso.load(item.image.takeIf { it.isNotBlank() })
                .error(R.drawable.icn_nophotos)
                .placeholder(R.drawable.icn_nophotos)
                .into(binding.image)
        }
    }
}
