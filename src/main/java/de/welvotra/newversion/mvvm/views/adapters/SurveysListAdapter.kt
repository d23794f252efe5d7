/*
 * Lists votings as rows showing a title and an icon chosen by isSurvey. addAll replaces the whole
 * contents rather than appending. A tap reports only the row's adapter position to
 * ListItemClickListener, not the Voting itself.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.utils.widgets.CommonBulletListItem

class SurveysListAdapter(
        private val items: MutableList<Voting>,
        private val listener: ListItemClickListener
) :
        RecyclerView.Adapter<SurveysListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveysListAdapter.ViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_surveys_main_row, parent, false) as ConstraintLayout

        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: SurveysListAdapter.ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * Clears first, so an empty itemList empties the list.
     */
    fun addAll(itemList: List<Voting>) {
        items.clear()
        for (voting in itemList) items.add(voting)
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        /**
         * The inflated root is cast to ConstraintLayout in onCreateViewHolder and to
         * CommonBulletListItem here, so the row layout must satisfy both casts or a
         * ClassCastException is thrown.
         */
        val root: CommonBulletListItem = itemView as CommonBulletListItem

        init {
            root.setOnClickListener(this)
        }

        fun bind(item: Voting) {
            root.title.text = item.title
            // The icon is reassigned on every bind, so a recycled row never keeps the other kind's
            // drawable.
            root.icon = ContextCompat.getDrawable(root.context, if (item.isSurvey()) R.drawable.ic_survey else R.drawable.ic_trophy_new)
        }

        override fun onClick(p0: View?) {
            listener.onItemClicked(adapterPosition)
        }
    }
}
