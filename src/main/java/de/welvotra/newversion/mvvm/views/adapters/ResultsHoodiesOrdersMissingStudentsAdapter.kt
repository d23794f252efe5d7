/*
 * Shows a list of users as bullet rows, each with the user's name and a profile picture loaded
 * through Picasso from an endpoint built from schoolId and the user's id. refreshData replaces the
 * whole list and redraws every row, and onBindViewHolder hands each row's user to its Holder.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.TextileOrdersSummaryUser
import de.welvotra.newversion.utils.widgets.CommonBulletListItem

class ResultsHoodiesOrdersMissingStudentsAdapter(
private val picasso: Picasso,
private val schoolId: Int
) : RecyclerView.Adapter<ResultsHoodiesOrdersMissingStudentsAdapter.Holder>() {

    /**
     * The adapter owns this backing list, and callers change it only through refreshData, which
     * copies the items they pass in.
     */
    private val mItems = arrayListOf<TextileOrdersSummaryUser>()

    fun refreshData(items: List<TextileOrdersSummaryUser>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }


    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated item layout must have a CommonBulletListItem as its root, or this cast
         * throws when the holder is created.
         */
        val bulletView: CommonBulletListItem = itemView as CommonBulletListItem

        fun onBind(item: TextileOrdersSummaryUser) {
            // The avatar drawable shows while the picture loads and stays if the request fails.
            picasso.load(
                String.format(
                    "https://app.school-portal.example/API//schools/%s/user/%s/profilbild?qqfile=image.jpg",
                    schoolId.toString(),
                    item.id
                )
            )
                .error(R.drawable.avatar)
                .placeholder(R.drawable.avatar)
                .into(bulletView.picture)
            bulletView.title.text = item.name
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.results_hoodies_orders_missing_item_layout, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int = mItems.count()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.onBind(mItems[position])
    }

}
