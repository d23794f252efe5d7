/*
 * A labelled search field whose text is reported to one optional Listener: every edit and every
 * tap on the search button pass the current text to searchDataUpdated, while searchData lets
 * callers read it on demand. The label comes from the first styleable attribute and becomes the
 * field's hint, so it has to be read before the layout is inflated.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import de.welvotra.newversion.R

class CustomSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    resAttrId: Int = 0
) : LinearLayout(context, attrs, resAttrId) {

    interface Listener {
        fun searchDataUpdated(data: String)
    }

    /**
     * Only read while the view is being built; assigning it later does not change the hint already
     * shown.
     */
    var label: String = ""
    var listener: Listener? = null

    val searchData: String get() = findViewById<EditText>(R.id.searchBox).text.toString()

    init {
        attrs?.let {
            context.obtainStyledAttributes(it,
                R.styleable.CustomSearchBar,
                0,
                0
            ).run {
                label = getString(0) ?: label
                recycle()
            }
        }
        LayoutInflater.from(context).inflate(R.layout.custom_search_bar, this, true).let {
            it.findViewById<EditText>(R.id.searchBox).hint = label
            it.findViewById<EditText>(R.id.searchBox)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Fires on every change, so a listener gets each intermediate string, and
                        // an empty string when the field is cleared.
                        listener?.searchDataUpdated(s?.toString() ?: "")
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                })

            it.findViewById<ImageView>(R.id.searchButton)
                .apply {
                    setOnClickListener { _ ->
                        listener?.searchDataUpdated(it.findViewById<EditText>(R.id.searchBox).text?.toString() ?: "")
                    }
                }
        }
    }


}
