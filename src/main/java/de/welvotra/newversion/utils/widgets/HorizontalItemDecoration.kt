package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of 8dp between the items of a horizontal list; the last item gets none.
 */
class HorizontalItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val mSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.right = mSpace
        }
    }
}
