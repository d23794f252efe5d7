/*
 * Stand-in for com.ernestoyaquello.dragdropswiperecyclerview, which no registry here serves: only
 * the members the app calls, with working behaviour of its own.
 */
package com.ernestoyaquello.dragdropswiperecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView (vertical list unless a layout manager is set) whose DragDropSwipeAdapter items
 * reorder by drag. The item layout comes from the XML attribute item_layout or from itemLayoutId.
 */
open class DragDropSwipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    var itemLayoutId: Int = (0 until (attrs?.attributeCount ?: 0))
        .firstOrNull { attrs!!.getAttributeName(it) == "item_layout" }
        ?.let { attrs!!.getAttributeResourceValue(it, 0) } ?: 0

    /** How the list is laid out and which way its items are dragged. */
    var orientation: ListOrientation = ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING

    enum class ListOrientation {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING
    }

    init {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (adapter is DragDropSwipeAdapter<*, *>) {
            adapter.itemTouchHelper.attachToRecyclerView(this)
        }
    }
}
