/*
 * Renders blog stream cards from MockBlogItem entries: a title, an optional status label and a
 * centre-cropped Picasso image. Taps are reported to the listener as a list position. setData
 * replaces the adapter's own copy of the list and redraws every row. View lookups happen once per
 * holder in MyViewHolder, so binding only writes text, visibility and the image request.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.MockBlogItem

class PromNightBlogStreamListAdapter(
    private val picasso: Picasso,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<PromNightBlogStreamListAdapter.MyViewHolder>() {

    private val items = ArrayList<MockBlogItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The layout's root has to be a CardView, as both the cast and MyViewHolder's constructor
        // require.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.prom_night_stream_item_layout, parent, false) as CardView

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.title

        // A blank label, including one that is only whitespace, hides the status view with GONE so
        // it takes no space. The VISIBLE branch is still needed because a recycled card may be
        // hidden from an earlier item.
        if (item.label.isNotBlank()) {
            holder.status.visibility = View.VISIBLE
            holder.status.text = item.label
        } else {
            holder.status.visibility = View.GONE
        }
        // The listener receives the position passed to this bind call, not the item itself.
        holder.root.setOnClickListener { listener(position) }
        // fit() waits for the ImageView's measured size and centerCrop() fills it, trimming
        // whichever side overflows.
        picasso.load(item.image).fit().centerCrop().into(holder.image)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(it: List<MockBlogItem>) {
        items.clear()
        items.addAll(it)
        notifyDataSetChanged()
    }

    class MyViewHolder(val root: CardView) : RecyclerView.ViewHolder(root) {
        val name: TextView = root.findViewById(R.id.title)
        val status: TextView = root.findViewById(R.id.status)
        val image: ImageView = root.findViewById(R.id.picture)
    }
}
