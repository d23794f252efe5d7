/*
 * Gives each textiles list row side margins and a bottom gap, with a larger gap under the last
 * row.
 */
package de.welvotra.newversion.mvvm.views.manage.textiles

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.welvotra.newversion.R

class TextilesItemDecoration(val thisApply: RecyclerView) : RecyclerView.ItemDecoration() {

    val marginSide = thisApply.resources.getDimensionPixelSize(R.dimen.bloopers_item_margin_side)
    val spacing = thisApply.resources.getDimensionPixelSize(R.dimen.bloopers_item_margin_top)
    val marginBottom = thisApply.resources.getDimensionPixelSize(R.dimen.common_last_item_margin_with_fab)


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Shifted by one so the last row equals itemCount: with 5 items, position 4 becomes 5 and
        // gets marginBottom; without an adapter itemCount is null and spacing applies.
        val itemPosition = parent.getChildAdapterPosition(view) + 1
        val itemCount = parent.adapter?.itemCount

        outRect.bottom = if (itemPosition == itemCount) marginBottom else spacing
        outRect.left = marginSide
        outRect.right = marginSide
    }

}
