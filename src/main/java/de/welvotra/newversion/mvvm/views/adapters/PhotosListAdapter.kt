/*
 * Shows gallery photos as image cells. Each image is loaded with Picasso from a server path built
 * from the school id, the gallery id and the photo's id. A no-photos icon fills the cell while it
 * loads and if the load fails. Clicking a cell passes its position to the listener. add appends
 * one photo, and addAll replaces the whole list.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Photo
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener

class PhotosListAdapter(
    private val items: MutableList<Photo>,
    private val listener: ListItemClickListener,
    private val schoolId: Int,
    private val galleryId: Int,
    private val picasso: Picasso
) : RecyclerView.Adapter<PhotosListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val cellView = inflater.inflate(R.layout.fragment_album_cell, parent, false)
        return MyViewHolder(cellView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The lambda captures the position passed to this bind, not the holder's live position.
        holder.root.setOnClickListener { listener.onItemClicked(position) }
        // Resetting the image first keeps a recycled cell from showing the photo of its previous
        // binding until Picasso delivers.
        holder.root.setImageResource(R.drawable.icn_nophotos)
        // The three ids fill the path in the order school, gallery, photo. Each is an Int, so %s
        // writes it as plain decimal digits.
        val url = String.format(
            "https://www.yearbook.example/API/schools/%s/galleries/%s/fotos/%s?qqfile=image.jpg",
            schoolId, galleryId, items[position].id
        )
        picasso.load(url).error(R.drawable.icn_nophotos).placeholder(R.drawable.icn_nophotos)
            .into(holder.root)
    }

    override fun getItemCount(): Int = items.size

    fun add(item: Photo) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addAll(itemList: List<Photo>) {
        items.clear()
        // Each add also sends its own insert notification before the full refresh below.
        for (photo in itemList) add(photo)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val root = view.findViewById<ImageView>(R.id.picture)
    }
}
