/*
 * Feeds a RecyclerView with Gallery rows, each inside a swipe-to-reveal layout. Each row shows the
 * gallery name and a thumbnail that Picasso loads from a URL built from the school id, the gallery
 * id and the latest photo id. addAll replaces the whole backing list and redraws every row. Taps
 * on the row body and on its delete button go to the ViewHolder, which passes the adapter position
 * to the DeletableListItemClickListener; a delete tap also closes the swiped row.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.squareup.picasso.Picasso
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Gallery
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener
import de.welvotra.newversion.utils.widgets.CommonBulletListItem

class GalleriesListAdapter(
    private val context: Context,
    private val items: MutableList<Gallery>,
    private val listener: DeletableListItemClickListener,
    private val schoolId: Int,
    private val picasso: Picasso
) : RecyclerView.Adapter<GalleriesListAdapter.ViewHolder>(){

    /**
     * Rows are inflated without attaching them to the parent. The cast needs the layout's root to
     * be a SwipeRevealLayout, or a ClassCastException is thrown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        (LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_galleries_main_row, parent, false) as SwipeRevealLayout))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    /**
     * This replaces the contents rather than appending: the list is cleared first, so passing an
     * empty list empties the view.
     */
    fun addAll(itemList: List<Gallery>){
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * Being an inner class lets the holder reach the adapter's listener, schoolId and picasso. It
     * registers itself as the click listener for both the row body and the delete button.
     */
    inner class ViewHolder(val container: SwipeRevealLayout) : RecyclerView.ViewHolder(container), View.OnClickListener{

        val root: CommonBulletListItem = container.findViewById(R.id.root)
        val delete: ImageView = container.findViewById(R.id.deleteButton)

        init {
            root.setOnClickListener(this)
            delete.setOnClickListener(this)
        }

        fun bind(item: Gallery){

            root.title.text = item.name

            // The no-photos icon serves as both the placeholder and the error image, so a gallery
            // whose latest photo cannot be loaded keeps showing that icon.
            picasso
                .load(String.format(
                    "https://www.classbook.example/API/schools/%s/galleries/%s/fotos/%s?qqfile=image.jpg",
                    schoolId,
                    item.id,
                    item.latestFotoId))
                .error(R.drawable.icn_nophotos)
                .placeholder(R.drawable.icn_nophotos)
                .into(root.picture)


        }

        /**
         * Only root and delete have this listener, so the else branch is reached only if another
         * view is wired to it later.
         */
        override fun onClick(v: View?) {
            when(v){
                root -> listener.onItemClicked(adapterPosition)
                delete -> {
                    listener.onItemDeleteClicked(adapterPosition)
                    // After the delete is reported, the revealed delete area is closed with an
                    // animation.
                    container.close(true)
                }
                else -> throw IllegalArgumentException("Incorrect view selected")
            }
        }


    }


}
