/*
 * Lists ranking candidates, each with a name and a profile picture, and highlights the entry whose
 * id matches the current selection. Row clicks are passed to the ListItemClickListener as a
 * position; the adapter does not change the selection itself. The selection is held only as an Int
 * id in mSelected, set through setSelected, which then redraws all rows. Pictures are loaded with
 * Picasso from an address built from schoolId and the entry id, and the bundled avatar is shown
 * while loading and on error.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener

class RankingOptionsListAdapter(private val context: Context, private val items: MutableList<Voting.TargetList.Entry>, private val listener: ListItemClickListener, private val schoolId: Int, private val picasso: Picasso) : RecyclerView.Adapter<RankingOptionsListAdapter.MyViewHolder>() {

    /**
     * Id of the selected entry, or -1 for none; onBindViewHolder compares it with each entry's id.
     */
    private var mSelected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: ConstraintLayout = LayoutInflater.from(parent.context).inflate(R.layout.yearbooks_rankings_options_row, parent, false) as ConstraintLayout
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes the position that was given at bind time.
                listener.onItemClicked(position)
            }

        })

        // Example: after setSelected("12"), the row whose entry id is 12 shows selectedIcon and
        // primary-coloured text, and every other row hides the icon and uses the default text
        // colour.
        when (mSelected) {
            items[position].id -> {
                holder.button.visibility = View.VISIBLE
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
            else -> {
                holder.button.visibility = View.GONE
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.projects_land_text_color))
            }
        }

        holder.name.text = items[position].name
        // Resets the recycled image first, so that a previous row's photo doesn't show before
        // Picasso's request starts.
        holder.picture.setImageResource(R.drawable.avatar)

        // schoolId and the entry id fill the two %s slots in the address, so each entry gets its
        // own picture request.
        picasso.load(String.format("https://www.yearbook-api.example/API/schools/%s/user/%s/profilbild?qqfile=image.jpg", schoolId, items[position].id))
                .error(R.drawable.avatar)
                .placeholder(R.drawable.avatar)
                .into(holder.picture)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class MyViewHolder(val root: ConstraintLayout) : RecyclerView.ViewHolder(root) {
        val name: TextView = root.findViewById(R.id.name)
        val picture: ImageView = root.findViewById(R.id.picture)
        val button: ImageView = root.findViewById(R.id.selectedIcon)

    }

    fun add(item: Voting.TargetList.Entry) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addAll(itemList: MutableList<Voting.TargetList.Entry>) {
        for (item in itemList) {
            add(item)
        }
    }

    fun removeAll() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setData(it: MutableList<Voting.TargetList.Entry>){
        removeAll()
        addAll(it)
        notifyDataSetChanged()
    }

    fun setSelected(it: String?) {
        // Null sets -1, which clears the selection; a non-numeric string makes toInt throw
        // NumberFormatException. All rows are redrawn because both the old and the new selected
        // row need a rebind.
        mSelected = it?.toInt() ?: -1
        notifyDataSetChanged()
    }
}
