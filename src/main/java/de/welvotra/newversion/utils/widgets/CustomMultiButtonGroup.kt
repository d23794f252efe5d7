package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import de.welvotra.newversion.R

/***
 * Provides a view that acts as a group of other views (Buttons or similar).
 * Only one of the items in the group can be selected at the time, it happens an override of the view selected state.
 * The view has 2 properties:
 *  - currentSelected: Int? - the id of the currently selected item.
 *  - listener: CustomMultiButtonGroup.Listener - the listener of the selected state.
 *
 *  There are several limitations:
 *  - No item is selected initially, unless one is selected via xml attribute.
 *  - The incoming view should have an ID.
 *  - The layout for the components doesn't matter, since it will be divided equally.
 */
class CustomMultiButtonGroup @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleArray: Int = 0
) : LinearLayout(context, attributeSet, defStyleArray) {

    interface Listener {
        fun itemSelected(id: Int?)
    }

    var listener: Listener? = null

    /***
     * The id of the selected item, or null if no item is selected.
     */
    val currentSelected: Int?
        get() {
            val possibleSelected = _currentSelected
            return when {
                possibleSelected != -1 -> possibleSelected
                else -> null
            }
        }

    /**
     * -1 means nothing is selected; currentSelected maps it to null.
     */
    private var _currentSelected: Int = -1

    /**
     * The old item is cleared before the id changes. findViewById returns null for -1, so the
     * first selection has nothing to clear.
     */
    private fun set_currentSelected(newSelection: Int) {
        findViewById<View>(_currentSelected)?.let {
            if(it is ToggleButton) it.isChecked = false
            it.isSelected = false
        }
        _currentSelected = newSelection

        findViewById<View>(newSelection)?.let {
            if(it is ToggleButton) it.isChecked = true
            it.isSelected = true
        }
    }

    init {
        orientation = HORIZONTAL

        attributeSet?.let {
            val sets = context.obtainStyledAttributes(it, R.styleable.CustomMultiButtonGroup)

            // During init no children exist yet, so only the id is stored here. onViewAdded sets
            // the checked state as each child arrives.
            set_currentSelected(sets.getResourceId(0, _currentSelected))

            sets.recycle()
        }
    }

    private val clickListener: OnClickListener = object : OnClickListener {
        override fun onClick(v: View) {
            // Clicking the selected item again does nothing and does not notify again. A child
            // without an id reports -1, so clicking it clears the selection.
            if (v.id != _currentSelected) {
                set_currentSelected(v.id)
                listener?.itemSelected(currentSelected)
            }
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        child?.let {
            (it as? ToggleButton)?.isChecked = it.id == _currentSelected
            if (currentSelected != null && it.id == _currentSelected) it.isSelected = true

            it.setOnClickListener(clickListener)
            // Replaces any XML layout params, so every child gets an equal share of the width.
            it.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        }
    }
}
