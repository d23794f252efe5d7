/*
 * A fixed-height list row inflated from a layout that holds an image, an icon, a title and an
 * optional extra container, configured from XML attributes or through its properties. Setting icon
 * hides the image view, and clearing it shows the image view again. iconHasStroke swaps the icon's
 * background drawable. The picture, title and extra properties look up their child views on every
 * access.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import de.welvotra.newversion.R

class CommonBulletListItem @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    var icon: Drawable? = null
        set(value) {
            // Only a non-null value changes the icon view; null just makes the image view visible
            // again.
            if (value != null) {
                findViewById<RoundedImageView>(R.id.image).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.icon).setImageDrawable(value)

                field = value
            } else {
                findViewById<RoundedImageView>(R.id.image).setVisibility(View.VISIBLE)
                field = value
            }
        }

    var iconHasStroke: Boolean = false
        set(value) {
            field = value

            findViewById<View>(R.id.icon).setBackgroundResource(
                when {
                    // This reads the field assigned just above, so the new value picks the
                    // drawable.
                    iconHasStroke -> R.drawable.common_bullet_item_icon_stroke_background
                    else -> R.drawable.common_bullet_item_icon_background
                }
            )
        }

    val picture: ImageView
        get() = findViewById(R.id.image)

    val title: TextView
        get() = findViewById(R.id.title)

    val extra: ViewGroup
        get() = findViewById(R.id.extra)

    init {
        // Inflation must come first, since every setter and lookup below finds its child views by
        // id.
        View.inflate(context, R.layout.common_bullet_list_item, this)
        background = ContextCompat.getDrawable(context, R.drawable.common_bullet_list_item_background)

        attributes?.let {
            val styledAttributes = context.obtainStyledAttributes(it, R.styleable.CommonBulletListItem)
            iconHasStroke = styledAttributes.getBoolean(R.styleable.CommonBulletListItem_iconHasStroke, false)
            // The icon is set after the stroke flag. A missing attribute yields null, which makes
            // the image view visible.
            icon = styledAttributes.getDrawable(R.styleable.CommonBulletListItem_icon)

            val image = styledAttributes.getDrawable(R.styleable.CommonBulletListItem_image)
            image?.let {
                // An image attribute makes the image view visible again, even when an icon was set
                // just above.
                findViewById<RoundedImageView>(R.id.image).setVisibility(View.VISIBLE)
                findViewById<RoundedImageView>(R.id.image).setImageDrawable(it)
            }


            val text = styledAttributes.getString(R.styleable.CommonBulletListItem_title)
            text?.let {
                title.text = it
            }

            // -1 marks a missing extraContent attribute; otherwise that layout is inflated into
            // the extra container, which is made visible.
            val extraContent = styledAttributes.getResourceId(R.styleable.CommonBulletListItem_extraContent, -1)
            if (extraContent != -1) {
                extra.visibility = View.VISIBLE
                View.inflate(context, extraContent, extra)
            }

            styledAttributes.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always forced to exactly the common_bullet_item_height dimension, while
        // the width spec passes through unchanged.
        super.onMeasure(
            widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                resources.getDimensionPixelSize(R.dimen.common_bullet_item_height),
                View.MeasureSpec.EXACTLY
            )
        )
    }
}
