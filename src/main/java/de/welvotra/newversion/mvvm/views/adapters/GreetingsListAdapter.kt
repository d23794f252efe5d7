/*
 * Lists Teacher rows as CommonBulletListItem views. A row's extra view is marked selected when the
 * teacher has already been commented on. Each teacher's profile photo is loaded through Picasso,
 * with a gender-based drawable as the fallback. add grows the list one item at a time and notifies
 * a single insertion each time, while setData clears the list and refills it. A tap anywhere on a
 * row passes its adapter position to the ListItemClickListener.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Teacher
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.utils.widgets.CommonBulletListItem

class GreetingsListAdapter(
    private val picasso: Picasso,
    private val items: MutableList<Teacher>,
    private val listener: ListItemClickListener,
    private val schoolId: Int,
    private val session: String
) : RecyclerView.Adapter<GreetingsListAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        (LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_comments_main_row, parent, false) as ConstraintLayout)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Appends at the end and notifies only that index. For example, with 3 items the new one is
     * reported as inserted at position 3.
     */
    fun add(item: Teacher){
        this.items.add(item)
        notifyItemInserted(this.items.size-1)
    }

    /**
     * Each item is added and notified on its own, so n items produce n separate insertion events.
     */
    fun addAll(itemList: List<Teacher>){
        for(i in itemList){
            add(i)
        }
    }

    fun removeAll(){
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Clears the list, refills it and then redraws everything, so the rows shown match the given
     * list exactly.
     */
    fun setData(it: List<Teacher>) {
        removeAll()
        addAll(it)
        notifyDataSetChanged()

    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener{

        /**
         * The row root is cast twice: to ConstraintLayout in onCreateViewHolder and to
         * CommonBulletListItem here. It must satisfy both casts, or holder creation fails.
         */
        val bulletItem: CommonBulletListItem = itemView as CommonBulletListItem

        init {
            bulletItem.setOnClickListener(this)
        }

        fun bind(item: Teacher){

            bulletItem.extra.isSelected = item.commented
            bulletItem.title.text = item.name

            // A gender that maps to neither Male nor Female, or has no mapping at all, falls back
            // to the generic avatar. The chosen drawable is used both while loading and when
            // loading fails.
            val placeholder = when(User.genderMap[item.gender]){
                User.Gender.Male -> R.drawable.ic_male
                User.Gender.Female -> R.drawable.ic_female
                else -> R.drawable.avatar
            }

            picasso
                .load(String.format(
                    "https://www.classbook.example/API/schools/%s/users/%s/steckbrief/fotos/neues_foto?qqfile=image.jpg",
                    schoolId,
                    item.id))
                .error(placeholder)
                .placeholder(placeholder)
                .into(bulletItem.picture)

        }

        override fun onClick(v: View?) {
            listener.onItemClicked(adapterPosition)
        }




    }



}
