/*
 * Lists a school's profile pages. Each row shows the page name, answered questions out of the
 * total, three photo indicators and an avatar loaded with Picasso from a path built from the
 * school id and the page's uid. The inflated row root is cast to ConstraintLayout here, and the
 * ViewHolder casts it to CommonBulletListItem, whose title, extra and picture views bind fills.
 * setData replaces all items and redraws. A row click reports the row's current position to the
 * listener.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.results.ResultsProfilePagesAPIResponse
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.utils.widgets.CommonBulletListItem

class ProfilePagesListAdapter(
    private val context: Context,
    private val items: MutableList<ResultsProfilePagesAPIResponse.Payload>,
    private val listener: ListItemClickListener,
    private val schoolId: Int,
    private val picasso: Picasso
) : RecyclerView.Adapter<ProfilePagesListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout. The
        // ViewHolder adds the same requirement for CommonBulletListItem.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.profile_pages_row,
            parent, false
        ) as ConstraintLayout
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    fun setData(it: List<ResultsProfilePagesAPIResponse.Payload>) {
        items.clear()
        items.addAll(it)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        /**
         * The cast requires the row layout's root to be a CommonBulletListItem.
         */
        val root = itemView as CommonBulletListItem

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: ResultsProfilePagesAPIResponse.Payload) {
            root.title.text = item.name
            // A question counts as answered when it has a non-blank answer or any options
            var answered = 0
            // For example, take three questions: one answered "Hi", one with a blank answer but
            // two options, and one with a blank answer and null options. That shows "2/3". An
            // answer made only of spaces counts as blank.
            for (q in item.questions) {
                val options = q.options
                if (q.answer.isNotBlank() || !options.isNullOrEmpty())
                    answered++
            }
            val total = item.questions.size

            root.extra.findViewById<TextView>(R.id.questions).text = "$answered/$total"

            // Each indicator is tied to one photo kind, in the order current, child and random,
            // and is enabled only if that photo exists.
            root.extra.findViewById<ImageView>(R.id.photo1).isEnabled = item.photos.currentPhotoExists()
            root.extra.findViewById<ImageView>(R.id.photo2).isEnabled = item.photos.childPhotoExists()
            root.extra.findViewById<ImageView>(R.id.photo3).isEnabled = item.photos.randomPhotoExists()

            // The school id and the page's uid fill the path in that order. The avatar drawable
            // shows while loading and on failure.
            val url = String.format("https://www.yearbook.example/API/schools/%s/users/%s/steckbrief/fotos/neues_foto?qqfile=image.jpg", schoolId, item.uid)
            picasso.load(url)
                .error(R.drawable.avatar)
                .placeholder(R.drawable.avatar)
                .into(root.picture)
        }

        override fun onClick(v: View) {
            // adapterPosition is read at click time. RecyclerView returns NO_POSITION (-1) for a
            // row that is being removed.
            listener.onItemClicked(adapterPosition)
        }
    }
}
