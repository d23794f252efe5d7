/*
 * Shows books as rows with a picture and a title, taken from a list that the adapter owns.
 * refreshData replaces the whole list and redraws it. A tap on a row passes the Book at that row's
 * current position to clickHandler.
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
import de.welvotra.newversion.mvvm.models.learning.Book

class LearningBooksRecyclerAdapter(private val picasso: Picasso, private val clickHandler: (Book) -> Unit)
    : RecyclerView.Adapter<LearningBooksRecyclerAdapter.Holder>() {
    /**
     * Starts empty, so nothing is shown until refreshData is called.
     */
    private val items = arrayListOf<Book>()
    fun refreshData(newItems: List<Book>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.learning_book_item_layout, parent, false)
        return Holder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }


    /**
     * It is an inner class so that it can reach the adapter's items, picasso and clickHandler. The
     * click listener is registered once, in init, because the holder is reused for other books.
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val image = itemView.findViewById<ImageView>(R.id.picture)
        private val title = itemView.findViewById<TextView>(R.id.title)
        init {
            itemView.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            // The position is read when the tap happens, not when the row was bound, so the tap
            // goes to whichever book the row shows at that moment.
            clickHandler(items[adapterPosition])
        }
        fun bind(item: Book) {
            picasso.load(item.drawable).into(image)
            title.text = item.title
        }
    }
}
