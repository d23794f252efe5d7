/*
 * Shows an editable list of survey questions, one row per question with a text field plus delete
 * and edit icons. setData copies the incoming payloads into the adapter's own list. A text watcher
 * writes every edit back into that list, so getData returns the questions with the user's changes.
 * The edit icon enables and focuses the field, and losing focus disables it again. Delete taps go
 * to the listener by position; the adapter never removes the row itself.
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
import de.welvotra.newversion.mvvm.models.votings.GetSurveysAPIResponse
import de.welvotra.newversion.mvvm.views.listeners.DeletableListItemClickListener

class SurveyQuestionsListAdapter(private val items: MutableList<GetSurveysAPIResponse.Payload> = arrayListOf(), private val listener: DeletableListItemClickListener) : RecyclerView.Adapter<SurveyQuestionsListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val root = LayoutInflater.from(parent.context).inflate(R.layout.manage_ranking_questions, parent, false) as LinearLayout

        val holder = MyViewHolder(root)

        // Writes the edited question text back into the backing item
        holder.name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                items[holder.adapterPosition].question = p0?.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        return holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.name.setText(items[position].question)

        holder.delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Uses the position captured when this row was bound, not a value looked up at
                // click time.
                listener.onItemDeleteClicked(position)
            }

        })

        holder.edit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                holder.name.isEnabled = true
                holder.name.requestFocus()
            }

        })

        holder.name.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, p1: Boolean) {
                // Disabling on focus loss means the field only accepts typing after the edit icon
                // is tapped.
                if (!p1) holder.name.isEnabled = false
            }

        }
    }

    override fun getItemCount() = items.size

    /**
     * Builds new Payload objects, so edits to question land on the adapter's copies rather than
     * the caller's payloads. A null question, image, options or answers in any payload throws a
     * NullPointerException at !! before notifyDataSetChanged runs.
     */
    fun setData(itemList: List<GetSurveysAPIResponse.Payload>) {
        items.clear()

        for (payload in itemList) {
            items.add(GetSurveysAPIResponse.Payload(
                    payload.questionId,
                    payload.schoolId,
                    payload.question!!,
                    payload.image!!,
                    payload.anonym,
                    payload.repliesAllowedCount,
                    payload.position,
                    payload.options!!,
                    payload.answers!!
            ))
        }

        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    fun getData() = items

    class MyViewHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val name: TextView = root.findViewById(R.id.title)
        val delete: ImageView = root.findViewById(R.id.delete)
        val edit: ImageView = root.findViewById(R.id.edit)
    }
}
