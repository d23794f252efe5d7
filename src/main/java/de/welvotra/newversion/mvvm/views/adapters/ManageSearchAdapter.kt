/*
 * Shows search results as bullet rows with a label and an avatar loaded by Picasso, and reports
 * taps to ItemClickListener. add replaces the whole list and redraws it. Each image address comes
 * from picUrlTemplate, filled with the logged-in user's schoolId and the item's id. The item's own
 * avatar drawable is shown while loading and on failure.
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
import de.welvotra.newversion.mvvm.models.SearchResultItem
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.utils.widgets.CommonBulletListItem

import java.util.ArrayList

class ManageSearchAdapter(
    val picasso: Picasso,
    val mLoginPayload: LoginAPIResponse.Payload,
    val picUrlTemplate: String,
    val mListener: ItemClickListener
) :
    RecyclerView.Adapter<ManageSearchAdapter.Holder>() {
    private val mItems = ArrayList<SearchResultItem>()

    /**
     * Replaces rather than appends: the list is cleared before the new items are added, so passing
     * an empty list empties the view.
     */
    fun add(items: List<SearchResultItem>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.manage_search_list_item_layout,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = mItems[position]
        holder.onBind(item)
    }

    interface ItemClickListener {
        fun onClick(item: SearchResultItem?)
    }

    inner class Holder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        private val bulletItem: CommonBulletListItem = itemView.findViewById(R.id.item)
        fun onBind(item: SearchResultItem) {
            val bullet = bulletItem
            val title = bullet.findViewById<View>(R.id.title) as TextView
            title.text = item.label
            // The template receives two format arguments in a fixed order: the user's schoolId
            // first, the item id second.
            picasso.load(
                String.format(
                    picUrlTemplate,
                    mLoginPayload.user.schoolId,
                    item.id
                )
            )
                .error(item.avatar)
                .placeholder(item.avatar)
                .into(bullet.findViewById<ImageView>(R.id.image))
        }

        override fun onClick(v: View) {
            // The position is read when the tap happens, so the reported item matches where the
            // holder currently sits rather than where it was at bind time.
            mListener.onClick(mItems[adapterPosition])
        }

        /**
         * Registered once per holder at creation rather than on every bind, which works because
         * onClick looks the item up by position.
         */
        init {
            itemView.setOnClickListener(this)
        }
    }
}
