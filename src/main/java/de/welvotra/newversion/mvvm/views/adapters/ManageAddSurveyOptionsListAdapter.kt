/*
 * Edits a list of survey options in swipe-to-reveal rows. Each row's text field writes its changes
 * straight into the option list. Delete removes the option from the list here and reports the
 * removed index to the listener, while upload-image and delete-image taps are only forwarded to
 * the listener with the row's position. getData returns the same live list, so the caller reads
 * the edited options. A name field becomes editable only after its edit icon is tapped and is
 * locked again when it loses focus.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.squareup.picasso.Picasso
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.CreateSurveyOptionsAPIRequest
import de.welvotra.newversion.mvvm.views.listeners.DynamicDeletableListItemClickListener

/**
 * The list passed in, or a fresh empty list by default, is changed in place by deletes, edits and
 * setData.
 */
class ManageAddSurveyOptionsListAdapter(private val items:MutableList<CreateSurveyOptionsAPIRequest.Option> = mutableListOf<CreateSurveyOptionsAPIRequest.Option>(), private val listener:DynamicDeletableListItemClickListener, private val session: LoginAPIResponse.Payload, private val picasso: Picasso) : RecyclerView.Adapter<ManageAddSurveyOptionsListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val container = LayoutInflater.from(parent.context).inflate(R.layout.manage_add_survey_options_row, parent, false) as SwipeRevealLayout
        val holder = MyViewHolder(container)
        // Writes every edit back into the option at the holder's current position
        holder.name.addTextChangedListener(object:TextWatcher{
            // This also fires when onBindViewHolder sets the text, which writes the same value
            // back into that option. The target index is the holder's position at the moment the
            // text changes.
            override fun afterTextChanged(s: Editable?) {
                items[holder.adapterPosition].text=s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        return holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.name.text = items[position].text
        holder.delete.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is read again at tap time. NO_POSITION means the holder no longer
                // maps to an item, so the tap is ignored.
                val current = holder.adapterPosition
                if (current == RecyclerView.NO_POSITION) return
                // With options a, b and c, tapping b removes index 1 from the list, closes the
                // row, tells the listener about index 1, and then redraws, leaving a and c.
                items.removeAt(current)
                holder.root.close(true)
                listener.onItemRemoved(current)
                notifyDataSetChanged()
            }

        })
        holder.edit.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The field is editable only after this tap. The focus listener set below turns
                // editing off again.
                holder.name.isEnabled=true
                holder.name.requestFocus()
            }

        })
        holder.uploadImage.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onItemClicked(position)
            }

        })
        // An imageId of -1 means the option has no image. Only in that case can the upload button
        // be tapped and the delete-image icon stays hidden.
        holder.uploadImage.isEnabled=items[position].imageId == -1
        if(items[position].imageId !=-1) {
            // The address is built from the session user's school id and the option's image id.
            val url = String.format("https://app.school-portal.example/API//schools/%s/abstimmungen/optionen/image/%s?qqfile=image.jpg", session.user.schoolId, items[position].imageId)
            picasso.load(url).error(R.drawable.icn_nophotos).placeholder(R.drawable.icn_nophotos).into(holder.uploadImage)
        }else{
            // This clears any image a recycled holder still shows from an earlier option.
            holder.uploadImage.setImageBitmap(null)
        }
        holder.deleteImage.visibility= if(items[position].imageId==-1) View.GONE else View.VISIBLE
        holder.deleteImage.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onItemDeleteClicked(position)
            }

        })
        holder.name.onFocusChangeListener = object: View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(!hasFocus){
                    holder.name.isEnabled=false
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This returns the adapter's own list, not a copy, so later changes in the adapter show up in
     * what the caller holds.
     */
    fun getData(): List<CreateSurveyOptionsAPIRequest.Option> {
        return items
    }

    fun setData(itemsList:List<CreateSurveyOptionsAPIRequest.Option>){
        items.clear()
        items.addAll((itemsList))
        notifyDataSetChanged()
    }
    class MyViewHolder(val root:SwipeRevealLayout):RecyclerView.ViewHolder(root){
        val name: TextView = root.findViewById(R.id.option)
        val delete:ImageView = root.findViewById(R.id.deleteButton)
        val edit:ImageView = root.findViewById(R.id.edit)
        val uploadImage:ImageView = root.findViewById(R.id.uploadButton)
        val deleteImage:ImageView = root.findViewById(R.id.photoDeleter)
    }
}
