/*
 * A Button that keeps its own checked flag and adds Android's checked state to its drawable state
 * while the flag is set, so state-list backgrounds and colours react to setChecked and toggle.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.Checkable

class ToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.buttonStyle
) : Button(context, attrs, defStyle), Checkable {

    private var _checked: Boolean = false
    private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

    private fun set_checked(value: Boolean) {
        // Refreshing only on a real change avoids redrawing when the same value is set again.
        if (_checked != value) {
            _checked = value
            refreshDrawableState()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Add the state for the checkable button
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (_checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    // Implementation of the Checkable functionality
    override fun setChecked(checked: Boolean) {
        set_checked(checked)
    }

    override fun isChecked(): Boolean {
        return _checked
    }

    override fun toggle() {
        set_checked(!_checked)
    }
}
