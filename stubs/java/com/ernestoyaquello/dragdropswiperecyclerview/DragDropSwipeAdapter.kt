/*
 * Stand-in for com.ernestoyaquello.dragdropswiperecyclerview, which no registry here serves: only
 * the members the app calls, with working behaviour of its own.
 */
package com.ernestoyaquello.dragdropswiperecyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows dataSet in a DragDropSwipeRecyclerView, inflating its itemLayoutId for each row. Touching
 * the view that getViewToTouchToStartDraggingItem returns starts a drag; dropping an item moves it
 * in dataSet.
 */
abstract class DragDropSwipeAdapter<T, VH : DragDropSwipeAdapter.ViewHolder>(dataSet: List<T> = emptyList()) :
    RecyclerView.Adapter<VH>() {

    private var mItems: MutableList<T> = dataSet.toMutableList()

    var dataSet: List<T>
        get() = mItems
        set(value) {
            mItems = value.toMutableList()
            notifyDataSetChanged()
        }

    internal val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        // In this stub, rows move only up or down: no swipe direction is allowed and onSwiped does
        // nothing. The library itself also lets rows be swiped.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

        override fun isLongPressDragEnabled() = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
            mItems.add(to, mItems.removeAt(from))
            notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
    })

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    abstract fun getViewHolder(itemView: View): VH

    abstract fun getViewToTouchToStartDraggingItem(item: T, viewHolder: VH, position: Int): View?

    abstract fun onBindViewHolder(item: T, viewHolder: VH, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        getViewHolder(LayoutInflater.from(parent.context)
            .inflate((parent as DragDropSwipeRecyclerView).itemLayoutId, parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = mItems[position]
        onBindViewHolder(item, holder, position)
        getViewToTouchToStartDraggingItem(item, holder, position)?.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(holder)
            }
            false
        }
    }

    override fun getItemCount() = mItems.size
}
