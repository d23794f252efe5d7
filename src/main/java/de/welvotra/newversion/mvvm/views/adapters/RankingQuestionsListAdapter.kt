/*
 * Shows an editable list of ranking questions in which each row's text can be unlocked and edited
 * in place, or passed to a listener for deletion. setData fills the adapter with copies of the
 * given questions, a text watcher writes edits into those copies, and getData returns them, so the
 * caller's own objects keep their text. Deletion does not happen here: the
 * DeletableListItemClickListener receives the row position and has to change the data itself.
 */
package de.welvotra.newversion.mvvm.views.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.VotingRankingQuestion
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener

/**
 * items defaults to a new empty list, and setData fills it later.
 */
class RankingQuestionsListAdapter(private val items: MutableList<VotingRankingQuestion> = mutableListOf(), private val listener: DeletableListItemClickListener) : RecyclerView.Adapter<RankingQuestionsListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: LinearLayout = LayoutInflater.from(parent.context).inflate(R.layout.manage_ranking_questions, parent, false) as LinearLayout
        val holder = MyViewHolder(view)

        // Writes edited text back into the question at the holder's current position
        holder.name.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The watcher is set once per holder, so rebinding doesn't add more of them. A
                // null Editable is stored as an empty string, which keeps question non-null.
                items.get(holder.adapterPosition).question = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        return holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.name.text = items[position].question

        holder.delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reports the position from bind time. Nothing is removed from items here.
                listener.onItemDeleteClicked(position)
            }

        })

        holder.edit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping edit unlocks the field and moves focus into it; when focus leaves, the
                // listener below disables the field again.
                holder.name.isEnabled = true
                holder.name.requestFocus()
            }
        })

        holder.name.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    holder.name.isEnabled = false
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class MyViewHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val name: TextView = root.findViewById(R.id.title)
        val delete: ImageView = root.findViewById(R.id.delete)
        val edit: ImageView = root.findViewById(R.id.edit)
    }

    fun setData(itemList: List<VotingRankingQuestion>) {
        // Clears the list first, so afterwards it holds only itemList's questions, in the same
        // order.
        items.clear()

        // Stores copies so edits don't touch the caller's objects
        for (item in itemList) {
            items.add(VotingRankingQuestion(item.id, item.schoolId, item.votingId, item.gender, item.question, item.onlyOtherGender, item.type, item.position))
        }

        // Redraws all rows, because the old and new contents may differ at any index.
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own copies, with any typed edits, as a live list.
     */
    fun getData(): MutableList<VotingRankingQuestion> {
        return items
    }
}
