package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.databinding.FragmentBloopersMainRowBinding
import de.welvotra.newversion.mvvm.models.quotes.QuotesLikesSummary

/**
 * Lists bloopers (quotes). With showLikes each row shows its like counter, which toggles the
 * user's like; with deletable a row slides open to reveal its delete button.
 */
class BloopersListAdapter(
    private val items: MutableList<QuotesLikesSummary>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<BloopersListAdapter.ViewHolder>() {

    var showLikes = false
    var deletable = false

    interface ItemClickListener {
        fun onLikeClicked(item: QuotesLikesSummary)
        fun onDeleteClicked(item: QuotesLikesSummary)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FragmentBloopersMainRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Appends one page.
     */
    fun addAll(itemList: List<QuotesLikesSummary>) {
        val start = items.size
        items.addAll(itemList)
        notifyItemRangeInserted(start, itemList.size)
    }

    fun removeAll() {
        items.clear()
        notifyDataSetChanged()
    }

    fun remove(item: QuotesLikesSummary) {
        val index = items.indexOfFirst { it.quoteId == item.quoteId }
        if (index > -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Sets the like state of the blooper with this id; with increment its counter also goes up
     * (liked) or down (unliked) by one.
     */
    fun updateLike(id: Int, liked: Boolean, increment: Boolean) {
        val index = items.indexOfFirst { it.quoteId == id }
        if (index > -1) {
            items[index].liked = liked
            if (increment) items[index].likeCount += if (liked) 1 else -1
            notifyItemChanged(index)
        }
    }

    inner class ViewHolder(val binding: FragmentBloopersMainRowBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.counterWrapper.setOnClickListener { listener.onLikeClicked(items[adapterPosition]) }
            binding.deleteButton.setOnClickListener {
                // Closed without animation first, so the recycled row does not stay open.
                binding.root.close(false)
                listener.onDeleteClicked(items[adapterPosition])
            }
        }

        fun bind(item: QuotesLikesSummary) {
            binding.title.text = item.message
            binding.counterWrapper.visibility = if (showLikes) View.VISIBLE else View.GONE
            binding.counter.text = item.likeCount.toString()
            binding.counterIcon.isSelected = item.liked
            binding.root.setLockDrag(!deletable)
        }
    }
}
