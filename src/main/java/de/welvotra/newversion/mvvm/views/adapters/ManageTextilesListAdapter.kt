/*
 * Lists textile options in swipe-reveal rows showing name, product group, circular colour swatches
 * and a picture loaded by Picasso. Deletion is only reported to DeletableListItemClickListener by
 * position; the adapter does not remove the item itself. Colour codes are filtered by a hex
 * pattern, and three-digit codes are expanded before parsing. addAll refills in place the same
 * MutableList given to the constructor.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener

import java.util.regex.Pattern

class ManageTextilesListAdapter(
    private val context: Context,
    private val items: MutableList<GetTextilesAPIResponse.Payload.Option>,
    private val listener: DeletableListItemClickListener,
    private val picasso: Picasso
) : RecyclerView.Adapter<ManageTextilesListAdapter.MyViewHolder>() {
    /**
     * Accepts only "#" followed by exactly six or three hex digits: "#FFF" and "#A1B2C3" pass,
     * while "#FFFF" or a colour name do not.
     */
    private var mPattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
    /**
     * Dimensions are read once in pixels. Size and margin are truncated to Int for LayoutParams,
     * while the border width stays a float.
     */
    private var mColorSize = context.resources.getDimension(R.dimen.size_28dp).toInt()
    private var mColorMargin = context.resources.getDimension(R.dimen.size_4dp).toInt()
    private var mBorderSize = context.resources.getDimension(R.dimen.size_1dp)

    /**
     * Expands shorthand by doubling each digit after "#", so "#F0A" becomes "#FF00AA". A code of
     * any other length is returned unchanged.
     */
    private fun toLongColorCode(code: String): String =
        if (code.length == 4) "#" + code.substring(1).map { "$it$it" }.joinToString("") else code


    class MyViewHolder(val container: SwipeRevealLayout) : RecyclerView.ViewHolder(container) {
        val name: TextView
        val type: TextView
        val picture: ImageView
        val delete: ImageView
        val colorContainer: LinearLayout

        init {
            name = container.findViewById(R.id.name)
            type = container.findViewById(R.id.type)
            picture = container.findViewById(R.id.picture)
            delete = container.findViewById(R.id.deleteButton)
            colorContainer = container.findViewById(R.id.colorContainer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.manage_textiles_row,
            parent,
            false
        ) as SwipeRevealLayout
    )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]

        holder.delete.setOnClickListener {
            // Passes the bound position to the listener, then closes the row with animation so the
            // revealed delete panel does not stay open.
            listener.onItemDeleteClicked(position)
            holder.container.close(true)
        }

        holder.name.text = item.textile.name
        holder.type.text = item.textile.productGroup
        // Holders are recycled, so swatches from a previously bound item must be removed before
        // new ones are added.
        holder.colorContainer.removeAllViews()
        // Only the first entry of each colour list is used, and a list is skipped when that
        // entry's code fails the pattern.
        for (color in item.textileColors.filter { mPattern.matcher(it[0].code).matches() }) {
            holder.colorContainer.addView(RoundedImageView(context).apply {
                borderWidth = mBorderSize
                borderColor = ContextCompat.getColor(context, R.color.invitation_code_line_unselected)
                isOval = true
                // Makes the background colour set below draw inside the oval and border instead of
                // filling the square view.
                mutateBackground(true)
                layoutParams =
                    LinearLayout.LayoutParams(mColorSize, mColorSize).apply { setMargins(0, 0, mColorMargin, 0) }
                setBackgroundColor(Color.parseColor(toLongColorCode(color[0].code!!)))
            })
        }
        // Resets the picture at once, so a recycled holder does not keep the previous textile's
        // image.
        holder.picture.setImageResource(R.drawable.icn_nophotos)
        // The textile's image name is formatted into a fixed base path. The no-photo drawable
        // serves as both placeholder and error image.
        picasso.load(String.format("https://app.example/images/%s", item.textile.image))
            .error(R.drawable.icn_nophotos)
            .placeholder(R.drawable.icn_nophotos)
            .into(holder.picture)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addAll(itemList: List<GetTextilesAPIResponse.Payload.Option>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }
}
