/*
 * Shows each textile as a swipe row with its name, product group, a remote picture and one round
 * swatch per color whose first entry has a valid hex code. onCreateViewHolder inflates a row,
 * onBindViewHolder fills it from the item at that position, and addAll swaps in a new item list
 * and redraws. addAll empties and refills the same list object that was passed to the constructor.
 * Swatch size, margin and border width are read from dimension resources once, when the adapter is
 * built.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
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
import de.welvotra.newversion.mvvm.models.TextileColor
import de.welvotra.newversion.mvvm.models.textile.GetAllTextilesAPIResponse
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener

import java.util.regex.Pattern

class ManageAddTextilesListAdapter(
    private val context: Context,
    private val items: MutableList<GetAllTextilesAPIResponse.Payload>,
    private val listener: ListItemClickListener,
    private val picasso: Picasso
): RecyclerView.Adapter<ManageAddTextilesListAdapter.MyViewHolder>() {

    /**
     * Accepts "#" followed by exactly six or three hex digits, in upper or lower case; anything
     * else fails, including codes with spaces.
     */
    private val mPattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
    private var mColorSize = context.resources.getDimension(R.dimen.size_28dp).toInt()
    private var mColorMargin = context.resources.getDimension(R.dimen.size_4dp).toInt()
    private var mBorderSize = context.resources.getDimension(R.dimen.size_1dp)

    /**
     * Widens a three-digit code by doubling each digit, e.g. "#a1f" becomes "#aa11ff"; codes of
     * any other length come back unchanged. The result goes to Color.parseColor, which takes the
     * six-digit form but not the short one.
     */
    private fun toLongColorCode(code: String): String =
        if (code.length == 4) "#" + code.substring(1).map { "$it$it" }.joinToString("") else code

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class MyViewHolder(val container: SwipeRevealLayout): RecyclerView.ViewHolder(container) {
        val name: TextView = container.findViewById(R.id.name)
        val type: TextView = container.findViewById(R.id.type)
        val picture: ImageView = container.findViewById(R.id.picture)
        val delete: ImageView = container.findViewById(R.id.deleteButton)
        val colorContainer: LinearLayout = container.findViewById(R.id.colorContainer)
        val root: ConstraintLayout = container.findViewById(R.id.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageAddTextilesListAdapter.MyViewHolder {
        val textileCell = LayoutInflater.from(parent.context).inflate(
            R.layout.manage_textiles_row,
            parent,
            false
        ) as SwipeRevealLayout

        return MyViewHolder(textileCell)
    }

    override fun onBindViewHolder(holder: ManageAddTextilesListAdapter.MyViewHolder, position: Int) {
        val model = items[position]
        holder.apply {
            name.text = model.textile.name
            type.text = model.textile.productGroup
            // Hands the listener the position the row had when it was bound.
            root.setOnClickListener { listener.onItemClicked(position) }
            // A recycled row still holds its previous item's swatches, so they are cleared before
            // new ones are added.
            colorContainer.removeAllViews()

            // only colors with a valid hex code are shown as swatches
            model.textileColors
                .filter { mPattern.matcher(it.get(0).code).matches() }
                .forEach {
                    // Each swatch is a fixed-size oval with a thin border and a right margin that
                    // spaces it from the next one.
                    val bgImg = RoundedImageView(context)
                    bgImg.borderWidth = mBorderSize
                    bgImg.borderColor = ContextCompat.getColor(context, R.color.invitation_code_line_unselected)
                    bgImg.isOval = true
                    bgImg.mutateBackground(true)
                    val layout = LinearLayout.LayoutParams(mColorSize, mColorSize)
                    layout.setMargins(0, 0, mColorMargin, 0)
                    bgImg.layoutParams = layout
                    bgImg.setBackgroundColor(Color.parseColor(toLongColorCode(it.get(0).code!!.replace(" ", ""))))
                    colorContainer.addView(bgImg)

                }

            val placeHolderResId = R.drawable.icn_nophotos
            // Resetting to the placeholder first keeps a recycled row from showing the previous
            // picture while Picasso loads. The same drawable also appears if the load fails.
            picture.setImageResource(placeHolderResId)

            val imgUrl = "https://app.schoolportal.example/images/%s".format(model.textile.image)
            picasso.load(imgUrl)
                .error(placeHolderResId)
                .placeholder(placeHolderResId)
                .into(picture)

            // Locking the drag keeps the row from being swiped open.
            container.setLockDrag(true)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole content and redraws every row, so no per-item animations run.
     */
    fun addAll(itemList: List<GetAllTextilesAPIResponse.Payload>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }
}
