/*
 * Shows textile options in rows that list the textile name, its product group, a product image and
 * a row of round color swatches built in code. On each bind, one swatch is created for every color
 * set whose first code is a hex color. Three-digit codes are widened to six digits before parsing.
 * Swatch size, spacing and border width are read from resources once, when the adapter is built.
 * addAll replaces the backing list, and a row tap reports the position the row was bound with to
 * the listener.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import java.util.regex.Pattern

class HoodiesAddTextilesListAdapter(
    private val context: Context,
    private val items: MutableList<GetTextilesAPIResponse.Payload.Option>,
    private val listener: ListItemClickListener,
    private val picasso: Picasso
) : RecyclerView.Adapter<HoodiesAddTextilesListAdapter.MyViewHolder>() {

    /**
     * Matches only '#' followed by exactly 6 or 3 hex digits. Named colors, 8-digit alpha codes
     * and codes containing spaces get no swatch.
     */
    private var mPattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
    private var mColorSize =
        context.resources.getDimension(R.dimen.size_28dp).toInt()
    private var mColorMargin =
        context.resources.getDimension(R.dimen.size_4dp).toInt()
    private var mBorderSize: Float =
        context.resources.getDimension(R.dimen.size_1dp)

    /**
     * Doubles each digit of a short code, so '#1af' becomes '#11aaff'. Any other length is
     * returned unchanged, which for a 6-digit code is already the form Color.parseColor accepts.
     */
    private fun toLongColorCode(code: String): String =
        if (code.length == 4) "#" + code.substring(1).map { "$it$it" }.joinToString("") else code

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.manage_textiles_row, parent, false) as SwipeRevealLayout))

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {

        val item = items[position]

        holder.name.text = item.textile.name
        holder.type.text = item.textile.productGroup

        holder.root.setOnClickListener { listener.onItemClicked(position) }

        // Holders are recycled, so swatches from the previous binding must be removed before new
        // ones are added, or they would pile up.
        holder.colorContainer.removeAllViews()

        // Only colors whose first code is a valid hex color get a swatch
        item.textileColors
            .filter { mPattern.matcher(it[0].code).matches() }
            .forEach { colorSet ->
                val colorImage = RoundedImageView(context)

                colorImage.setBorderWidth(mBorderSize)
                colorImage.setBorderColor(ContextCompat.getColor(context, R.color.invitation_code_line_unselected))
                colorImage.setOval(true)
                // Makes the background color follow the oval shape, so the fill appears as a round
                // swatch.
                colorImage.mutateBackground(true)

                val colorImageParams = LinearLayout.LayoutParams(
                    mColorSize,
                    mColorSize
                )
                // Only a right margin is set, which spaces the swatches apart horizontally.
                colorImageParams.setMargins(0, 0, mColorMargin, 0)

                colorImage.setLayoutParams(colorImageParams)
                // The fill comes from the first code in the set. For example, '#f00' is widened to
                // '#ff0000' and parsed as red.
                colorImage.setBackgroundColor(Color.parseColor(toLongColorCode(colorSet[0].code!!.replace(" ", ""))))

                holder.colorContainer.addView(colorImage)
            }

        // Resetting the image before the load keeps a recycled row from briefly showing the
        // previous textile's picture.
        holder.picture.setImageResource(R.drawable.icn_nophotos)

        picasso
            .load(String.format("https://app.classbook.example/images/%s", item.textile.image))
            .error(R.drawable.icn_nophotos)
            .placeholder(R.drawable.icn_nophotos)
            .into(holder.picture)

        // Dragging is locked, so the delete area behind the row cannot be swiped open in this
        // list.
        holder.container.setLockDrag(true)


    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears the list before adding, so this replaces the contents; an empty list empties the
     * view.
     */
    fun addAll(
        itemList: List<GetTextilesAPIResponse.Payload.Option>
    ) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * A nested rather than inner class, so it holds no reference to the adapter. It only looks up
     * views, and all binding happens in onBindViewHolder.
     */
    class MyViewHolder(val container: SwipeRevealLayout) : RecyclerView.ViewHolder(container) {

        val name: TextView = container.findViewById(R.id.name)
        val type: TextView = container.findViewById(R.id.type)
        val picture: ImageView = container.findViewById(R.id.picture)
        val delete: ImageView = container.findViewById(R.id.deleteButton)
        val colorContainer: LinearLayout = container.findViewById(R.id.colorContainer)
        val root: ConstraintLayout = container.findViewById(R.id.root)
    }
}
