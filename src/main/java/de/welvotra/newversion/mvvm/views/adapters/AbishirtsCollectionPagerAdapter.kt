/*
 * Feeds a ViewPager2 with one picture per Textile. refreshData swaps the whole list and redraws
 * every page. onBindViewHolder loads each textile's image from a fixed image host, showing the
 * no-photo drawable while loading and on failure.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.AbishirtsCollectionPagerItemLayoutBinding
import de.welvotra.newversion.mvvm.models.Textile

/**
 * Pages of the shirts collection pager (ViewPager2); name, group and colours are shown by the
 * screen for the selected page.
 */
class AbishirtsCollectionPagerAdapter(private val picasso: Picasso)
    : RecyclerView.Adapter<AbishirtsCollectionPagerAdapter.Holder>() {

    /**
     * Owned by the adapter; only refreshData changes it.
     */
    private val items = arrayListOf<Textile>()

    /**
     * Clears and then refills the list, so passing an empty list leaves the pager with no pages.
     */
    fun refreshData(newItems: List<Textile>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(AbishirtsCollectionPagerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // item image is inserted as the last path segment of the fixed host URL; nothing else in
        // the URL varies per page.
        picasso.load(String.format("https://app.textiles.example/images/%s", items[position].image))
            .error(R.drawable.icn_nophotos)
            .placeholder(R.drawable.icn_nophotos)
            .into(holder.binding.image)
    }

    class Holder(val binding: AbishirtsCollectionPagerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
