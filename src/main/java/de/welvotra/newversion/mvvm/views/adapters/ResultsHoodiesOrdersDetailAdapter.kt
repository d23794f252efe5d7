/*
 * Shows textile order lines. Each row has the student name, the size, a tinted colour swatch and a
 * hidden detail area with the slogan and the name on the shirt. Assigning items replaces the whole
 * list and redraws it. Rows alternate background colour by position. The underlined addons text
 * opens and closes the detail area and switches its label between "see more" and "close". bind
 * always collapses the area, so a recycled row starts closed.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.TextileOrderData

class ResultsHoodiesOrdersDetailAdapter :
    RecyclerView.Adapter<ResultsHoodiesOrdersDetailAdapter.HoodiesDetailHolder>() {

    /**
     * Only assigning a new list triggers the redraw. Changing the contents of a list that is
     * already assigned does not refresh the rows.
     */
    var items = listOf<TextileOrderData>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class HoodiesDetailHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        init {
            itemView.findViewById<TextView>(R.id.addons).setOnClickListener(this)
        }

        fun bind(item: TextileOrderData) {
            // Positions 0, 2, 4 get the even colour and 1, 3, 5 get the odd one.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context,
                    if (adapterPosition % 2 == 0) R.color.hoodies_orders_item_background_even
                    else R.color.hoodies_orders_item_background_odd
                )
            )
            // Holders are reused for other rows, so the area must be collapsed here. Otherwise a
            // row that was opened elsewhere would show up expanded with new data.
            itemView.findViewById<ConstraintLayout>(R.id.expandedDetail).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.student).text = item.name
            itemView.findViewById<TextView>(R.id.size).text = item.size
            // A short colorCode such as "#f00" is expanded to "#ff0000". Anything that is not "#"
            // plus 3 or 6 hex digits (a missing code arrives here as "") tints transparent, which
            // leaves the icon as drawn.
            val colorCode = item.colorCode
            // Trace for "#f00": drop removes "#", map doubles each character to "ff", "00", "00",
            // and joinToString with the "#" prefix gives "#ff0000". Codes of any other length pass
            // through unchanged.
            val hex = if (colorCode.length == 4) colorCode.drop(1).map { "$it$it" }.joinToString("", "#") else colorCode
            // The regex is tested against the raw colorCode, so Color.parseColor only ever
            // receives a valid "#rrggbb" string and cannot throw on bad input.
            itemView.findViewById<ImageView>(R.id.color).imageTintList =
                ColorStateList.valueOf(if (Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matches(colorCode)) Color.parseColor(hex) else Color.TRANSPARENT)
            // SRC_ATOP paints the tint only where the icon already has pixels, so the icon keeps
            // its shape and transparency.
            itemView.findViewById<ImageView>(R.id.color).imageTintMode = PorterDuff.Mode.SRC_ATOP

            itemView.findViewById<TextView>(R.id.addons).text =
                getSpanned(itemView.context.getString(R.string.hoodies_orders_detail_item_addons_see_more))
            itemView.findViewById<ConstraintLayout>(R.id.expandedDetail).findViewById<TextView>(R.id.slogan).text =
                item.customText
            itemView.findViewById<ConstraintLayout>(R.id.expandedDetail).findViewById<TextView>(R.id.name).text =
                item.nameOnShirt
        }

        /**
         * The open or closed state is read from the detail area's visibility, not from a separate
         * flag, so it always matches what is on screen.
         */
        override fun onClick(v: View?) {
            if (itemView.findViewById<ConstraintLayout>(R.id.expandedDetail).visibility == View.VISIBLE) {
                itemView.findViewById<ConstraintLayout>(R.id.expandedDetail).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.addons).text =
                    getSpanned(itemView.context.getString(R.string.hoodies_orders_detail_item_addons_see_more))
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.expandedDetail).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.addons).text =
                    getSpanned(itemView.context.getString(R.string.hoodies_orders_detail_item_addons_close))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HoodiesDetailHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.results_hoodies_orders_detail_item_layout, parent, false)
    )

    override fun onBindViewHolder(holder: HoodiesDetailHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * The underline covers the whole string from index 0 to its length. Flags of 0 use the default
     * span behaviour.
     */
    private fun getSpanned(text: String) = SpannableString(text).apply {
        setSpan(UnderlineSpan(), 0, text.length, 0)
    }
}
