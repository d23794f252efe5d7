/*
 * Shows suggested profile questions in a RecyclerView and reports a tapped question to the
 * listener given in the constructor. The adapter keeps its own copy of the list, which setData
 * replaces as a whole. onBindViewHolder passes each item to the view holder. The holder fills the
 * inflated binding with the question text, the emoji and a description chosen by answer type.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.ManageProfilePagesQuestionSuggestionBinding
import de.welvotra.newversion.mvvm.models.ProfileSuggestedQuestion

class ProfileSuggestedQuestionsAdapter(private val listener: (ProfileSuggestedQuestion) -> Unit):
        RecyclerView.Adapter<ProfileSuggestedQuestionsAdapter.ViewHolder>()  {

    /**
     * Backing list owned by the adapter; setData copies the caller's list into it, so later
     * changes to the caller's list are not seen until setData runs again.
     */
    private val items = ArrayList<ProfileSuggestedQuestion>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ManageProfilePagesQuestionSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(it: List<ProfileSuggestedQuestion>) {
        items.clear()
        items.addAll(it)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ManageProfilePagesQuestionSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The item is looked up when the click happens rather than captured in bind, so a
                // recycled holder reports the question it currently shows.
                listener(items[adapterPosition])
            }
        }

        fun bind(item: ProfileSuggestedQuestion) {
            binding.content.title.text = item.question
            // An answerList value of 1 picks the options-list description; 0 or any other number
            // picks the free-text description.
            binding.content.description.text = getDescription(item.answerList.toInt() == 1)
            binding.content.icon.text = item.emoji
        }

        private fun getDescription(isOptionList: Boolean): String {
            return binding.root.context.getString(
                if (isOptionList) { R.string.manage_profile_pages_questions_options_list }
                else { R.string.manage_profile_pages_questions_free_text })
        }
    }
}
