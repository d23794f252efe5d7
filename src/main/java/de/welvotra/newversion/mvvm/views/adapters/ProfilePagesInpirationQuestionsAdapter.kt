/*
 * Lists suggested profile questions. Each row shows the question, its emoji and a description
 * saying whether it is answered from an option list or as free text. The adapter owns its list and
 * fills it only through setData, which replaces the contents and redraws. Tapping a row's add
 * button passes the question bound to that row to the lambda given at construction.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.ManageProfilePagesAddQuestionInspirationBinding
import de.welvotra.newversion.mvvm.models.ProfileSuggestedQuestion

class ProfilePagesInpirationQuestionsAdapter(val listener: (ProfileSuggestedQuestion) -> Unit) :
    RecyclerView.Adapter<ProfilePagesInpirationQuestionsAdapter.ViewHolder>() {

    private val items: ArrayList<ProfileSuggestedQuestion> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ManageProfilePagesAddQuestionInspirationBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ).let(::ViewHolder)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ManageProfilePagesAddQuestionInspirationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The click handler is set once per holder but reads adapterPosition at click time, so
            // it follows the item the recycled holder shows now.
            binding.add.setOnClickListener {
                listener(items[adapterPosition])
            }
        }

        fun bind(item: ProfileSuggestedQuestion) {
            binding.content.title.text = item.question
            // answerList is converted to an Int. Exactly 1 selects the option-list text, and any
            // other value selects the free-text text.
            binding.content.description.text = getDescription(item.answerList.toInt() == 1)
            binding.content.icon.text = item.emoji
        }

        /**
         * The string is looked up through the row's context, so it comes from the app's string
         * resources.
         */
        private fun getDescription(isOptionList: Boolean): String = binding.root.context.getString(
            if (isOptionList) R.string.manage_profile_pages_questions_options_list else R.string.manage_profile_pages_questions_free_text
        )
    }

    fun setData(it: List<ProfileSuggestedQuestion>) {
        items.clear()
        items += it
        notifyDataSetChanged()
    }
}
