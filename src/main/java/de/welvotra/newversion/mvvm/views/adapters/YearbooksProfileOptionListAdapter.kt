/*
 * Shows the option list for a yearbook profile question: one row per suggested answer with its
 * check state, followed by a single row for adding an own answer. Positions below items.size are
 * answer rows, and position items.size is the add row. Clicks do not change any state here. Answer
 * rows report the answer and its inverted state to Listener.toggleAnswer, and the new state
 * appears only after the caller pushes a list through refreshData. The add row calls addOwnAnswer.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.databinding.ProfilePageOptionListAnswerRowBinding
import de.welvotra.newversion.databinding.ProfilePageOptionListNewAnswerRowBinding
import de.welvotra.newversion.mvvm.models.ProfileSuggestedAnswer
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.SelectedProfileAnswer

/**
 * These are the only view types; onCreateViewHolder throws for any other value.
 */
private const val ANSWER_TYPE: Int = 0
private const val ADD_TYPE: Int = 1

class YearbooksProfileOptionListAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<YearbooksProfileOptionListAdapter.ViewHolder>()
{
    interface Listener {
        fun toggleAnswer(answer: ProfileSuggestedAnswer, isChecked: Boolean)
        fun addOwnAnswer()
    }

    /**
     * The open base class lets both holder kinds fit the adapter's single holder type parameter.
     */
    open inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private val items = ArrayList<SelectedProfileAnswer>()

    fun refreshData(newItems: List<SelectedProfileAnswer>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            ANSWER_TYPE -> AnswerViewHolder(ProfilePageOptionListAnswerRowBinding.inflate(inflater, parent, false))
            ADD_TYPE -> AddViewHolder(ProfilePageOptionListNewAnswerRowBinding.inflate(inflater, parent, false))
            else -> throw RuntimeException("Not a valid ViewType")
        }
    }

    /**
     * Only answer rows hold data; the add row's holder is left as inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? AnswerViewHolder)?.bind(items[position])
    }

    /**
     * With 3 answers there are 4 rows, and the add row sits at position 3. An empty list shows
     * only the add row.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int =
        if(position == items.size) ADD_TYPE else ANSWER_TYPE

    inner class AnswerViewHolder(private val binding : ProfilePageOptionListAnswerRowBinding) : ViewHolder(binding.root) {
        fun bind(item: SelectedProfileAnswer) {
            binding.label.text = item.profileAnswer.answer
            // The check state is shown through isSelected, so the row's appearance depends on the
            // check view's selected state.
            binding.check.isSelected = item.isChecked
        }

        init {
            // The item is read at click time, and the opposite of its current state is sent to the
            // listener.
            binding.root.setOnClickListener {
                val item = items[adapterPosition]
                listener.toggleAnswer(item.profileAnswer, !item.isChecked)
            }
        }

    }
    inner class AddViewHolder(binding : ProfilePageOptionListNewAnswerRowBinding) : ViewHolder(binding.root) {
        init {
            // The listener is attached to the root of the row's included addButton layout.
            binding.addButton.root.setOnClickListener { listener.addOwnAnswer() }
        }
    }
}
