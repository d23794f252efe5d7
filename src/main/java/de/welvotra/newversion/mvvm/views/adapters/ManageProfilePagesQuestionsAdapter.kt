/*
 * Shows ProfileQuestion rows in a drag-and-swipe list and switches every row between an edit mode
 * and a reorder mode. The isDragEnabled flag is the shared state: setting it redraws all rows, and
 * ViewHolder.bind reads it to show the drag handle, lock swiping and decide whether title taps
 * reach the Listener. Delete and edit actions go out through Listener. Questions whose answerList
 * is "1" get a star icon and no edit handler.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter

import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.ManageProfilePagesQuestionRowBinding
import de.welvotra.newversion.mvvm.models.ProfileQuestion

class ManageProfilePagesQuestionsAdapter(dataSet: List<ProfileQuestion> = emptyList(), val listener: Listener) :
    DragDropSwipeAdapter<ProfileQuestion, ManageProfilePagesQuestionsAdapter.ViewHolder>(dataSet) {

    fun refreshData(items: List<ProfileQuestion>) {
        dataSet = items
    }

    /**
     * Changing the flag rebinds every row, because bind reads it for handle visibility, swipe
     * locking and title enabling; without notifyDataSetChanged, rows already on screen would keep
     * the old mode.
     */
    var isDragEnabled = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getViewHolder(itemView: View) = ViewHolder(itemView)

    /**
     * The dragger view is the only handle for starting a drag, and bind hides it unless
     * isDragEnabled is true.
     */
    override fun getViewToTouchToStartDraggingItem(item: ProfileQuestion, viewHolder: ViewHolder, position: Int) = viewHolder.getDrag()

    override fun onBindViewHolder(item: ProfileQuestion, viewHolder: ViewHolder, position: Int) = viewHolder.bind(item)

    interface Listener {
        fun deleteItem(item: ProfileQuestion)
        fun editItem(item: ProfileQuestion)
    }

    inner class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
        private val binding = ManageProfilePagesQuestionRowBinding.bind(itemView)
        fun getDrag(): View = binding.dragger

        fun bind(item: ProfileQuestion) {
            binding.title.text = item.question
            // The right-hand drawable marks the row type: a star when answerList is "1", otherwise
            // an edit icon.
            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ResourcesCompat.getDrawable(
                    binding.root.context.resources,
                    if (item.answerList == "1") R.drawable.ic_star else R.drawable.ic_edit,
                    null
                ),
                null
            )
            // The flag is checked again at tap time so a listener set before drag mode was
            // switched on cannot open the editor. Star rows have their listener cleared
            // explicitly, since a recycled holder may still carry one from an editable item.
            if (item.answerList != "1") {
                binding.titleContainer.setOnClickListener {
                    if (!isDragEnabled)
                        listener.editItem(item)
                }
            } else {
                binding.titleContainer.setOnClickListener(null)
            }
            binding.deleteButton.setOnClickListener { listener.deleteItem(item) }
            binding.dragger.visibility = if (isDragEnabled) View.VISIBLE else View.GONE
            binding.mainContent.setLockDrag(isDragEnabled)
            // Collapses any swiped-open state without animation, so a recycled row starts closed.
            binding.mainContent.close(false)
            // In drag mode the title is always disabled; otherwise it is enabled only if a click
            // listener was set above, which leaves star rows non-clickable.
            binding.titleContainer.isEnabled =
                if (isDragEnabled) false
                else binding.titleContainer.hasOnClickListeners()
        }
    }
}
