/*
 * Lists bloopers, each showing its text and a likes counter in the correct plural form. setData
 * empties the list passed to the constructor, refills it with the new entries and redraws all
 * rows.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.results.GetResultsBloopersAPIResponse

class ResultsBloopersListAdapter(private val items: MutableList<GetResultsBloopersAPIResponse.Payload>) :
    RecyclerView.Adapter<ResultsBloopersListAdapter.MyViewHolder>() {

    class MyViewHolder(val root: LinearLayout) :
        RecyclerView.ViewHolder(root) {
        val title: TextView = root.findViewById(R.id.title)
        val counter: TextView = root.findViewById(R.id.counter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.results_bloopers_main_row, parent, false) as LinearLayout
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.title.text = items[position].text
        // likes.toInt() picks the plural category, such as one or other. The original likes value
        // fills the number placeholder in the chosen string.
        items[position].likes.also { likes ->
            holder.counter.text = holder.counter.context.resources.getQuantityString(
                R.plurals.likes,
                likes.toInt(),
                likes
            )
        }
    }

    override fun getItemCount() = items.size

    fun setData(newItems: List<GetResultsBloopersAPIResponse.Payload>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
