package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

private const val CHILD_NUMBER: Int = 5

/**
 * A row of CHILD_NUMBER one-character fields. Typing a character moves to the next field, delete on
 * an empty field steps back, and a character in the last field submits the whole code.
 */
class CodeInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), CodeInputEditText.InputListener {

    private var mSubmitListener: SubmitListener? = null

    private val mChildren = List(CHILD_NUMBER) {
        CodeInputEditText(context).apply {
            filters = arrayOf(InputFilter.LengthFilter(1))
            listener = this@CodeInputField
            addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    init {
        orientation = HORIZONTAL
    }

    fun setSubmitListener(listener: SubmitListener) {
        mSubmitListener = listener
    }

    override fun acquiredFocus(view: View) = Unit

    override fun goBack(view: View) {
        mChildren.getOrNull(mChildren.indexOf(view) - 1)?.requestFocus()
    }

    override fun goForward(view: View) {
        val next = mChildren.getOrNull(mChildren.indexOf(view) + 1)
        if (next != null) {
            next.requestFocus()
        } else {
            mSubmitListener?.submitData(mChildren.joinToString("") { it.text.toString() })
        }
    }

    interface SubmitListener {
        fun submitData(value: String)
    }
}
