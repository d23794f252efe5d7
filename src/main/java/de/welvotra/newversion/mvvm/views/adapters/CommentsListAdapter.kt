/*
 * Shows comments as swipe-to-reveal rows that display each comment's message, and reports row taps
 * and delete taps to a DeletableListItemClickListener by position. The adapter changes the mutable
 * list it was given only through add, addAll, removeAll and setData, and each of these notifies
 * the RecyclerView.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Comment
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener

class CommentsListAdapter( private val items: MutableList<Comment>,
                           private val listener: DeletableListItemClickListener ) : RecyclerView.Adapter<CommentsListAdapter.MyViewHolder>()
{

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsListAdapter.MyViewHolder
  {
    val v = LayoutInflater.from(parent.context).inflate( R.layout.fragment_comments_list_row, parent, false) as SwipeRevealLayout
    return MyViewHolder(v)
  }

  override fun onBindViewHolder(holder: CommentsListAdapter.MyViewHolder, position: Int)
  {
    // Both click handlers are replaced on every bind and capture the position passed to that bind.
    holder.container.setOnClickListener { listener.onItemClicked(position) }
    holder.deleteButton.setOnClickListener{
      // Closes the revealed delete action without animation before the deletion is reported.
      holder.root.close(false)
      listener.onItemDeleteClicked(position)
    }
    holder.name.text = items[position].message
  }

  override fun getItemCount(): Int = items.size

  fun add(item: Comment)
  {
    items.add(item)
    // The new element is last, so its index is size minus one: after adding to two items, position
    // 2 is inserted.
    notifyItemInserted(items.size - 1 )
  }

  fun addAll(itemList: List<Comment>)
  {
    for (item in itemList) { add(item) }
  }

  fun removeAll() {
    items.clear()
    notifyDataSetChanged()
  }

  fun setData(it: List<Comment>) {
    // Replaces the contents by clearing first, then appending each new comment through add.
    removeAll()
    addAll(it)
    notifyDataSetChanged()
  }

  class MyViewHolder(val root: SwipeRevealLayout) : RecyclerView.ViewHolder(root)
  {
    val name: TextView = root.findViewById(androidx.media.R.id.title)
    val deleteButton: ImageView = root.findViewById(de.abihome.abihome.R.id.deleteButton)
    val container: LinearLayout = root.findViewById(de.abihome.abihome.R.id.container)
  }
}
