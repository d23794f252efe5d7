/*
 * Shows forum messages in swipeable rows. Each row shows the message text and a formatted author
 * and creation-date line. Swiping reveals a delete button, which reports the bound position to the
 * DeletableListItemClickListener. setData replaces the caller's mutable list in place.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.forum.ForumMessage
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener
import de.welvotra.newversion.utils.DateUtils

/**
 * The context is used only to format the author line from string resources.
 */
class ForumMessagesListAdapter(private val context: Context, private val myDataSet: MutableList<ForumMessage>, private val listener: DeletableListItemClickListener) : RecyclerView.Adapter<ForumMessagesListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The row layout's root must be a SwipeRevealLayout, which provides the swipe that reveals
        // deleteButton.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.fragment_forum_message_row, parent, false) as SwipeRevealLayout
        return MyViewHolder(root)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.title.text = myDataSet[position].forumMessage
        // A message without a user shows an empty name; the creation date is formatted by
        // DateUtils before it is put into forum_message_row_author.
        holder.author.text = context.getString(R.string.forum_message_row_author, myDataSet[position].user?.name ?: "", DateUtils.getForumMessageCreationDate(myDataSet[position].dateOfCreation))
        // The delete callback receives the index captured at bind time, not the message.
        holder.deleteButton.setOnClickListener { listener.onItemDeleteClicked(position) }
    }

    override fun getItemCount(): Int {
        return myDataSet.size
    }

    fun setData(it: List<ForumMessage>?) {
        myDataSet.clear()
        // Passing null throws a NullPointerException here, after the list has already been
        // cleared.
        myDataSet.addAll(it!!)
        notifyDataSetChanged()
    }

    class MyViewHolder(root: SwipeRevealLayout) : RecyclerView.ViewHolder(root) {
        val title: TextView = root.findViewById(R.id.title)
        val author: TextView = root.findViewById(R.id.author)
        val deleteButton: ImageView = root.findViewById(R.id.deleteButton)
    }
}
