/*
 * Lists forums with their title, an author line and a message count. A tap on a row reports its
 * bound position to the ListItemClickListener. setData replaces the contents of the caller's list
 * in place.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.forum.Forum
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener

class ForumsListAdapter(private val context: Context, private val myDataSet: MutableList<Forum>, private val listener: ListItemClickListener) : RecyclerView.Adapter<ForumsListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.fragment_forum_main_row, parent, false) as FrameLayout
        return MyViewHolder(root)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.root.setOnClickListener { listener.onItemClicked(position) }
        holder.title.text = myDataSet[position].title
        // A forum whose user is null throws a NullPointerException while its row is bound.
        holder.author.text = context.getString(R.string.forum_row_author, myDataSet[position].user!!.name)
        // toString keeps the Int from being taken as a string resource id by setText.
        holder.counter.text = myDataSet[position].messageCount.toString()
    }

    override fun getItemCount(): Int {
        return myDataSet.size
    }

    /**
     * The list is nullable, but null is rejected by the !! below only after the old contents are
     * cleared.
     */
    fun setData(it: List<Forum>?) {
        myDataSet.clear()
        myDataSet.addAll(it!!)
        notifyDataSetChanged()
    }

    class MyViewHolder(val root: FrameLayout) : RecyclerView.ViewHolder(root) {
        val title: TextView = root.findViewById(R.id.title)
        val author: TextView = root.findViewById(R.id.author)
        val counter: TextView = root.findViewById(R.id.counter)
    }
}
