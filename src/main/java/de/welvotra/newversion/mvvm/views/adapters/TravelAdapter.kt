/*
 * Shows travel offers as grid cells, followed by one footer row at the end. The reported count is
 * one more than the number of items, and the last position gets the footer view type.
 * onCreateViewHolder inflates either the footer layout or the cell layout based on that type. Only
 * cell holders are bound, and a tap on a cell passes its TravelModel to clickHandler.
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
import de.welvotra.newversion.mvvm.models.travel.TravelModel
import de.welvotra.newversion.utils.widgets.CustomRatingBar

/**
 * Cell rows use the base adapter's default type 0, so this value must stay different from 0.
 */
private const val FOOTER_VIEW = 1

class TravelAdapter(val clickHandler: (TravelModel) -> Unit, val picasso: Picasso ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    internal val items = ArrayList<TravelModel>()

    fun refreshData(items: List<TravelModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == FOOTER_VIEW) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.travel_list_footer, parent, false)
            return FooterViewHolder(itemView)
        }

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.travel_grid_item, parent, false)
        return Holder(itemView)
    }

    override fun getItemCount(): Int {
        // With 4 items there are 5 positions: items at 0 to 3 and the footer at 4. An empty list
        // still shows the footer alone.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position equals items.size, so exactly one footer is produced.
        return if(position == items.size) FOOTER_VIEW else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so the row keeps whatever it
        // showed before.
        try {
            if (holder is Holder) {
                holder.bind(items[position])
            }
        } catch(ex: Exception) {
            ex.printStackTrace()
        }
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title        = itemView.findViewById<TextView>(R.id.title)
        val location     = itemView.findViewById<TextView>(R.id.location)
        val image        = itemView.findViewById<ImageView>(R.id.image)
        val rating       = itemView.findViewById<CustomRatingBar>(R.id.rating)

        init {
            itemView.setOnClickListener {
                // The position is read when the tap happens, so the model matches the current
                // list.
                clickHandler(items[this.adapterPosition])
            }
        }

        fun bind(item: TravelModel) {
            title.text = item.title
            // The location is inserted into the location_label format string.
            location.text = itemView.context.getString(R.string.location_label, item.location)
            rating.curRating = item.stars;

            // A blank URL becomes null, so Picasso starts no request and only shows the
            // placeholder. fit() waits until the image view has been laid out and has a size.
            picasso
                .load(if(item.imageUrl.isBlank()) null else item.imageUrl)
                .placeholder(R.drawable.icn_nophotos)
                .fit()
                .centerCrop()
                .into(image)
        }
    }

    /**
     * The footer has static content and is never bound.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
