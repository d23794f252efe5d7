package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.AbimottoArchivePagerItemLayoutBinding
import de.welvotra.newversion.mvvm.models.Motiv

/**
 * Pages of the motto archive pager (ViewPager2). items is read by the screen at the pager's
 * current position.
 */
class AbimottoArchivePagerAdapter(private val picasso: Picasso)
    : RecyclerView.Adapter<AbimottoArchivePagerAdapter.Holder>() {

    val items = arrayListOf<Motiv>()

    fun refreshData(newItems: List<Motiv>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(AbimottoArchivePagerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A blank path becomes null, which Picasso accepts and leaves the placeholder.
        picasso.load(items[position].image.takeIf { it.isNotBlank() })
            .error(R.drawable.icn_nophotos)
            .placeholder(R.drawable.icn_nophotos)
            .into(holder.binding.image)
    }

    class Holder(val binding: AbimottoArchivePagerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
