/*
 * A selectable row with a title and a tick image. The title comes from the first styleable
 * attribute or from the title property, and the tick is shown only while the view is selected.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import de.welvotra.newversion.R

class RegisterChooseSelectableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var title = ""
        set(value) {
            findViewById<TextView>(R.id.text).text = value
            field = value
        }

    init {
        // Inflation must come first, because the title setter below writes into the inflated text
        // view.
        inflate(context, R.layout.register_choose_selectable_layout, this)
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.RegisterChooseSelectableButton, 0, 0).run {
                title = getString(0) ?: title
                recycle()
            }
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        findViewById<ImageView>(R.id.tick).visibility = if (selected) VISIBLE else INVISIBLE
    }

}
