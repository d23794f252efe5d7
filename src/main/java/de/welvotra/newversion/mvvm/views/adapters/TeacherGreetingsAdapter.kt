/*
 * Shows each teacher with the number of greetings attached, one row per teacher in a RecyclerView
 * list. refreshData replaces the whole backing list and redraws it. onBindViewHolder hands each
 * entry to Holder.bind, which fills the name and count and loads a profile picture through the
 * injected Picasso, with a gender-based drawable as fallback. Taps on a row go to the optional
 * listener with the entry at the holder's current position.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.viewmodels.results.TeacherAndGreetings
import de.welvotra.newversion.utils.widgets.CommonBulletListItem

/**
 * Adapter to show connection between teacher and greetings
 *
 */
class TeacherGreetingsAdapter(
    private val listener: ItemClickListener? = null,
    private val picasso: Picasso
) : RecyclerView.Adapter<TeacherGreetingsAdapter.Holder>() {

    interface ItemClickListener {
        fun onItemClicked(item: TeacherAndGreetings)
    }

    /**
     * Owned by the adapter and replaced as a whole by refreshData, so rows never follow later
     * changes to the caller's list.
     */
    private val items = ArrayList<TeacherAndGreetings>()

    fun refreshData(items: List<TeacherAndGreetings>) {
        this.items.clear()
        this.items.addAll(items)

        // Every row is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.teacher_greetings_item_layout, parent, false)
        return Holder(itemView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * The row layout's root must be a CommonBulletListItem, or this cast fails when the holder
         * is created.
         */
        val root = itemView as CommonBulletListItem

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: TeacherAndGreetings) {
            root.title.text = item.teacher.name
            // The count label sits inside the item's extra view and is looked up again on every
            // bind.
            val greetingCount = (root.extra as View).findViewById<TextView>(R.id.label)
            greetingCount.text = item.greetings.size.toString()

            // A gender code missing from User.genderMap yields null and falls through to the
            // generic avatar.
            val imgPlaceholder =
                when(User.genderMap[item.teacher.gender]) {
                    User.Gender.Female -> R.drawable.ic_female
                    User.Gender.Male -> R.drawable.ic_male
                    else -> R.drawable.avatar // Fallback
                }

            // The picture address is built from the teacher's school id and teacher id.
            val teacherImageUrl = String.format(
                "https://app.school-portal.example/API//schools/%s/lehrer/%s/profilbild?qqfile=image.jpg",
                item.teacher.schoolId,
                item.teacher.id
            )

            // The same drawable serves as placeholder and error image, so a failed download leaves
            // the gender icon in place.
            picasso
                .load(teacherImageUrl)
                .placeholder(imgPlaceholder)
                .error(imgPlaceholder)
                .into(root.picture)
        }

        /**
         * With no listener, taps are ignored. The entry is read at click time, so it matches the
         * current data rather than the data at bind time.
         */
        override fun onClick(v: View?) {
            listener?.onItemClicked(items[adapterPosition])
        }

    }
}
