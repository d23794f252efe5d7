/*
 * Shows Recruitment entries in a RecyclerView. Each row gets the company title, the recruitment
 * title, a category label and the first image content, which Picasso loads. refreshData replaces
 * the whole list and redraws every row. Rows are inflated from the layout resource passed to the
 * constructor, which must contain views with the ids name, description, label and image. Tapping a
 * row passes the item at the holder's current position to clickHandler.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.abihome.abihome.R
import de.welvotra.newversion.mvvm.models.recruitment.Recruitment
import de.welvotra.newversion.mvvm.models.recruitment.RecruitmentContentType

class RecruitmentAdapter(
    val clickHandler: (Recruitment) -> Unit,
    val picasso: Picasso,
    val layout: Int
) : RecyclerView.Adapter<RecruitmentAdapter.Holder>() {

    /**
     * The adapter keeps its own copy of the entries, so later changes to the caller's list do not
     * reach the rows until refreshData runs again.
     */
    private val items = ArrayList<Recruitment>()

    fun refreshData(items: List<Recruitment>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {

        val name: TextView = itemView.findViewById(R.id.name)
        val description: TextView = itemView.findViewById(R.id.description)
        val label: TextView = itemView.findViewById(R.id.label)
        val image: ImageView = itemView.findViewById(R.id.image)

        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, not at bind time, so the item
                // matches the row's current place in the list.
                clickHandler(items[adapterPosition])
            }
        }

        fun bind(item: Recruitment) {
            name.text = item.company.title
            description.text = item.title
            label.text = itemView.context.getString(item.category.associatedResource())

            // Only the first IMAGE entry counts. A missing entry or a blank value becomes null
            // because Picasso rejects an empty path but treats null as "no request" and shows just
            // the placeholder.
            val url = item.content
                .firstOrNull { it.type == RecruitmentContentType.IMAGE }
                ?.value.orEmpty()
                .let { if (it.isNotBlank()) it else null }
            picasso
                .load(url)
                .placeholder(de.welvotra.newversion.R.drawable.icn_nophotos)
                .fit()
                .centerCrop()
                .into(image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

}
