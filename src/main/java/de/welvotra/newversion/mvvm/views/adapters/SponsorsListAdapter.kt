/*
 * Shows sponsors as cards with a picture, a price, a title and a status label chosen from the
 * sponsor's availability. Available and limited sponsors report a tap to the listener, and booked
 * ones report a long press, both with the position at bind time. The constructor's list is the
 * adapter's backing list, and addAll clears and refills that same list.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Sponsor
import de.welvotra.newversion.mvvm.models.SponsorAvailability
import de.welvotra.newversion.mvvm.views.listeners.ListItemLongClickListener

class SponsorsListAdapter(
    private val items: MutableList<Sponsor>,
    private val listener: ListItemLongClickListener,
    private val picasso: Picasso,
    @LayoutRes private val resourceLayout: Int
) :
    RecyclerView.Adapter<SponsorsListAdapter.MyViewHolder>() {

    /**
     * The holder keeps no view references, so onBindViewHolder looks up each child by id on every
     * bind.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * The layout passed as resourceLayout must have a CardView root, or this cast throws.
         */
        val view =
            LayoutInflater.from(parent.context).inflate(resourceLayout, parent, false) as CardView
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.run {
            // Resetting the picture first keeps a recycled card from showing the previous
            // sponsor's image.
            findViewById<RoundedImageView>(R.id.picture).setImageResource(R.drawable.icn_nophotos)

            // A blank image path is turned into null so it is handled like a missing image. The
            // same drawable serves as placeholder and as error image.
            picasso
                .load(
                    item.image
                        .let { if (it?.isBlank() == true) null else item.image })
                .error(
                    R.drawable.icn_nophotos
                ).placeholder(
                    R.drawable.icn_nophotos
                )
                .into(
                    findViewById<RoundedImageView>(R.id.picture)
                )

            // The price is shown as stored with a euro sign appended, without locale formatting.
            findViewById<TextView>(R.id.price).text =
                "${item.abihomePrintPrice}€"
            findViewById<TextView>(R.id.title).text = item.title

            // All four labels are hidden first so a reused card keeps none from its last sponsor,
            // and the when below shows only those for this state.
            findViewById<TextView>(R.id.available).isVisible = false
            findViewById<TextView>(R.id.soldOut).isVisible = false
            findViewById<TextView>(R.id.booked).isVisible = false
            findViewById<TextView>(R.id.instructions).isVisible = false

            // Available and limited sponsors react to a tap. Booked sponsors react to a long
            // press. Other states get no listener here, so both are cleared first on a reused card.
            setOnClickListener(null)
            setOnLongClickListener(null)
            when (item.available) {
                SponsorAvailability.AVAILABLE,
                SponsorAvailability.LIMITED -> {
                    findViewById<TextView>(R.id.available).isVisible = true
                    this.setOnClickListener {
                        listener.onItemClicked(position)
                    }
                }
                SponsorAvailability.SOLD_OUT -> {
                    findViewById<TextView>(R.id.soldOut).isVisible = true
                }
                SponsorAvailability.BOOKED -> {
                    findViewById<TextView>(R.id.booked).isVisible = true
                    findViewById<TextView>(R.id.instructions).isVisible = true
                    this.setOnLongClickListener {
                        listener.onItemLongClicked(position)
                        // Returning true consumes the long press.
                        return@setOnLongClickListener true
                    }
                }
                else -> {}
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun addAll(itemList: List<Sponsor>) {
        // This clears and refills the list given to the constructor, so any caller holding that
        // list sees the change too.
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }
}
