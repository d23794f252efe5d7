/*
 * Shows comment rows and reports taps to an ItemClickListener by adapter position. A
 * GestureDetector on each row tells single taps from double taps: a confirmed single tap goes
 * through performClick to the row's click listener, and a double tap goes straight to
 * onItemDoubleTapped. bind fills in author, recipient, message and like state, and loads both
 * profile pictures from the main base URL using schoolId.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABI_HOME_BASE_URL
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.FragmentAllCommentsRowBinding
import de.welvotra.newversion.mvvm.models.Comment

/**
 * Lists comments with author, recipient and like counter. A tap and a double tap on a row are
 * reported separately, by position.
 */
class AllCommentsListAdapter(
    private val picasso: Picasso,
    private val schoolId: Int,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<AllCommentsListAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by both setData and updateItem.
     */
    private val mItems = mutableListOf<Comment>()

    interface ItemClickListener {
        fun onItemClicked(index: Int)
        fun onItemDoubleTapped(index: Int)
    }

    fun setData(items: List<Comment>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Takes the new list but redraws only the row at index.
     */
    fun updateItem(index: Int, items: List<Comment>) {
        // Only row index is notified, so changes elsewhere in items stay undrawn until those rows
        // are rebound.
        mItems.clear()
        mItems.addAll(items)
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FragmentAllCommentsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mItems[position])
    }

    override fun getItemCount(): Int = mItems.size

    inner class ViewHolder(val binding: FragmentAllCommentsRowBinding) : RecyclerView.ViewHolder(binding.root) {

        private val gestureDetector = GestureDetector(binding.root.context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown lets the detector keep following the gesture, which it
            // needs to recognise taps at all.
            override fun onDown(e: MotionEvent): Boolean = true

            // The detector calls this only after the double-tap timeout passes with no second tap.
            // Going through performClick hands the event to the click listener set in init.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean = binding.root.performClick()

            override fun onDoubleTap(e: MotionEvent): Boolean {
                listener.onItemDoubleTapped(adapterPosition)
                return true
            }
        })

        init {
            // This listener is reached through performClick from the gesture detector's confirmed
            // single tap.
            binding.root.setOnClickListener { listener.onItemClicked(adapterPosition) }
            // Whatever the detector returns is passed back as this listener's result, which
            // decides whether the view's own touch handling also runs.
            binding.root.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        }

        fun bind(item: Comment) {
            val context = binding.root.context
            // Anonymous comments show a fixed string resource instead of the author's name.
            binding.author.text = if (item.isAnonym) context.getString(R.string.comment_author_anonym) else item.author
            binding.destination.text = item.destination
            binding.comment.text = item.message
            binding.counter.text = item.likes.toString()
            binding.counterIcon.isSelected = item.liked
            // For anonymous comments, null is passed, so the author slot shows the default avatar
            // instead of loading the real picture.
            loadPhoto(if (item.isAnonym) null else item.userId, binding.authorPhoto)
            loadPhoto(item.recipientId, binding.destinationPhoto)
        }

        private fun loadPhoto(userId: Int?, view: ImageView) {
            // A null id shows the default avatar without any network request.
            if (userId == null) {
                view.setImageResource(R.drawable.avatar)
                return
            }
            // Example: with schoolId 12 and userId 345, the path after the base URL is
            // "schools/12/user/345/profilbild?qqfile=image.jpg"; the avatar shows while loading
            // and on failure.
            picasso.load(String.format("%sschools/%s/user/%s/profilbild?qqfile=image.jpg", ABI_HOME_BASE_URL, schoolId, userId))
                .error(R.drawable.avatar)
                .placeholder(R.drawable.avatar)
                .into(view)
        }
    }
}
