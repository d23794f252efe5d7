/*
 * Shows a list of answer options in which each row's text can be unlocked for editing, changed in
 * place or deleted. A watcher on each row writes typed text straight into the backing
 * VotingList.Option objects. The delete button removes options from that same list, so getData
 * returns what the user has edited. The list given to the constructor is the one that gets
 * changed: add, addAll, removeAll and setData all change it and then tell the RecyclerView.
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
import de.welvotra.newversion.mvvm.models.VotingList

class RankingAnswerOptionsListAdapter(private val items: MutableList<VotingList.Option>) : RecyclerView.Adapter<RankingAnswerOptionsListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: LinearLayout = LayoutInflater.from(parent.context).inflate(R.layout.manage_rankings_add_answer_row, parent, false) as LinearLayout
        val holder = MyViewHolder(view)

        // Writes edited text back into the option at the holder's current position
        holder.name.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The watcher is added once per holder in onCreateViewHolder rather than on each
                // bind, so recycled rows don't collect extra watchers. adapterPosition selects the
                // item the holder shows at the moment the user types.
                items.get(holder.adapterPosition).text = s?.toString()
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

        holder.delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is read at click time rather than taken from bind, because earlier
                // deletions shift rows. NO_POSITION means the holder is no longer tied to an item,
                // so the click is ignored.
                val current = holder.adapterPosition
                if (current == RecyclerView.NO_POSITION) return
                items.removeAt(current)
                // Rebinds every row so that the rows after the removed one show their shifted
                // contents.
                notifyDataSetChanged()
            }

        })

        holder.edit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The field stays disabled until edit is tapped; enabling it and then requesting
                // focus lets the user type, and the focus listener below locks it again.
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

    fun add(item: VotingList.Option) {
        items.add(item)
        // The new item sits at the last index; for example, three items before the call means
        // index 3 is announced.
        notifyItemInserted(items.size - 1)
    }

    fun addAll(itemList: MutableList<VotingList.Option>) {
        for (item in itemList) {
            add(item)
        }
    }

    fun removeAll() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents by clearing the list and then appending each item of it in order.
     */
    fun setData(it: MutableList<VotingList.Option>){
        removeAll()
        addAll(it)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own live list, including typed edits, rather than a copy.
     */
    fun getData(): MutableList<VotingList.Option> {
        return items
    }
}
