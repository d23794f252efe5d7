/*
 * Shows textile selections as swipe-to-reveal rows, each with name, product group, size, a color
 * swatch and product and motif pictures loaded through Picasso. onBindViewHolder fills a recycled
 * holder from the item at its position and sends delete taps to the listener with that position.
 * addAll replaces the contents of the mutable list passed to the constructor in place, so the
 * caller's list changes too, and then redraws every row.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.squareup.picasso.Picasso
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener
import java.util.regex.Pattern

class HoodiesListAdapter(private val context: Context, private val items:MutableList<GetTextilesAPIResponse.DetailledTextileSelection>, private val listener: DeletableListItemClickListener, private val picasso: Picasso, private val schoolId:String):RecyclerView.Adapter<HoodiesListAdapter.MyViewHolder>() {
    /**
     * Accepts only a '#' followed by exactly six or exactly three hex digits. Any other code
     * leaves the swatch transparent.
     */
    private var mPattern: Pattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
    private var mColorSize: Int = context.resources.getDimension(R.dimen.size_28dp).toInt()
    private var mColorMargin:Int = context.resources.getDimension(R.dimen.size_4dp).toInt()
    private var mBorderSize:Float = context.resources.getDimension(R.dimen.size_1dp)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // The row layout's root must be a SwipeRevealLayout, or this cast throws a
        // ClassCastException.
        val container = LayoutInflater.from(parent.context).inflate(R.layout.projects_hoodies_row, parent, false) as SwipeRevealLayout
        val holder = MyViewHolder(container)

        return  holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = items[position]
        // A new listener is set on every bind and replaces the one from the holder's earlier use.
        // It reports this bind's position and then closes the swiped-open row.
        holder.delete.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                listener.onItemDeleteClicked(position)
                holder.container.close(true)
            }

        })

        holder.name.text = currentItem.textile.name
        holder.type.text = currentItem.textile.productGroup
        holder.size.text = currentItem.size

        // A null code, or a code that fails the pattern after trimming, falls through to
        // transparent. For example, " #abc " trims to "#abc", which is four characters long, so
        // "abc" is expanded by doubling each digit to "#aabbcc". A code such as "#A1B2C3" passes
        // through unchanged.
        val colorCode = currentItem.textileColor.code?.trim()
        if (colorCode != null && mPattern.matcher(colorCode).matches()) {
            val hex = if (colorCode.length == 4) colorCode.drop(1).map { "$it$it" }.joinToString("", "#") else colorCode
            holder.color.setBackgroundColor(Color.parseColor(hex))
        } else {
            // Rows are recycled, so the swatch must be reset here, or it keeps the color of the
            // row this holder showed before.
            holder.color.setBackgroundColor(Color.TRANSPARENT)
        }
        // A null, empty or blank motif hides the motif view completely.
        if(currentItem.textileOption.motivUploaded.isNullOrBlank())
        {
            holder.motiv.visibility=View.GONE
        }else {
            holder.motiv.visibility=View.VISIBLE
            // The placeholder is set first so that a recycled view never shows an older motif
            // while Picasso loads the new one.
            holder.motiv.setImageResource(R.drawable.icn_nophotos)
            // The request address is built from the school id and the uploaded motif value.
            val uri = String.format("https://app.school-portal.example/API/schools/%s/motive/%s?qqfile=image.jpg",schoolId, currentItem.textileOption.motivUploaded)
            picasso.load(uri).error(R.drawable.icn_nophotos).placeholder(R.drawable.icn_nophotos).into(holder.motiv)
        }

        // The product picture is loaded for every row, with the same placeholder reset as the
        // motif.
        holder.picture.setImageResource(R.drawable.icn_nophotos)
        val uri = String.format("https://app.school-portal.example/images/%s",currentItem.textile.image)
        picasso.load(uri).error(R.drawable.icn_nophotos).placeholder(R.drawable.icn_nophotos).into(holder.picture)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addAll(itemList:List<GetTextilesAPIResponse.DetailledTextileSelection>){
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * Looks up each child view once per holder, so binding does not search the view tree again.
     */
    class MyViewHolder(val container: SwipeRevealLayout):RecyclerView.ViewHolder(container){
        val name: TextView = container.findViewById(R.id.name)
        val type: TextView = container.findViewById(R.id.type)
        val picture: ImageView = container.findViewById(R.id.picture)
        val delete: ImageView = container.findViewById(R.id.deleteButton)
        val color: ImageView = container.findViewById(R.id.color)
        val size: TextView = container.findViewById(R.id.size)
        val motiv: ImageView = container.findViewById(R.id.motiv)

    }
}
