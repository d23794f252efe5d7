/*
 * Holds a private checked flag and adds android's state_checked to the drawable state while the
 * flag is set, so selectors switch their images. setChecked calls refreshDrawableState only when
 * the value actually changes. Repeated calls with the same value are therefore free.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageButton

/**
 * An ImageButton that holds a checked state, like ToggleButton. While checked, state_checked entries
 * in its selectors apply.
 */
class ToggleImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.imageButtonStyle
) : ImageButton(context, attrs, defStyle), Checkable {

    private var _checked: Boolean = false
    private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room for the single checked state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (_checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        if (_checked != checked) {
            _checked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return _checked
    }

    override fun toggle() {
        // Assigns through the isChecked property, that is setChecked, so a toggle also refreshes
        // the drawable.
        isChecked = !_checked
    }
}
