/*
 * An edit field that reports three events to an InputListener: gaining focus, an edit that leaves
 * exactly one character, and a delete key pressed while the field is already empty. The watcher is
 * registered once at construction. The listener can be set later, since every call on it is
 * null-safe.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class CodeInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // This fires after any edit that leaves exactly one character, including deleting down
            // to one.
            if (s?.length == 1) {
                listener?.goForward(this@CodeInputEditText)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    var listener: InputListener? = null

    init {
        addTextChangedListener(textWatcher)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            listener?.acquiredFocus(this)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && event?.keyCode == KeyEvent.KEYCODE_DEL) {
            val editable = getEditableText()

            // This runs before super handles the key, so it fires only when the field was already
            // empty, not on the press that empties it.
            if (editable.isEmpty()) {
                listener?.goBack(this)
            }
        }

        return super.dispatchKeyEvent(event)
    }

    interface InputListener {
        fun acquiredFocus(view: View)

        fun goBack(view: View)

        fun goForward(view: View)
    }
}
