/*
 * Shows curRating copies of one drawable in a horizontal row and rebuilds the row whenever the
 * rating is set.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import de.welvotra.newversion.R

class CustomRatingBar @JvmOverloads constructor(
		context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

	var resource = R.drawable.ic_rating_star

	var maxRating: Int = 5

	var curRating: Int = 0
		set(value) {
			field = value
			drawBar()
		}

	private val spacing: Int

	init {
		orientation = HORIZONTAL

		// This must be assigned before the attributes are read, because setting curRating calls
		// drawBar, which uses spacing.
		spacing = resources.getDimensionPixelSize(R.dimen.custom_rating_bar_spacing)
		attributeSet?.let {
			val styledAtts = context.obtainStyledAttributes(it, R.styleable.CustomRatingBar)

			// This is read before curRating, so the stars drawn by its setter use this drawable.
			// Changing resource later redraws nothing.
			resource = styledAtts.getResourceId(1, resource)
			maxRating = styledAtts.getInt(2, maxRating)
			curRating = styledAtts.getInt(0, curRating)

			styledAtts.recycle()
		}

		drawBar()
	}

	private fun drawBar() {
		removeAllViews()

		// A rating of zero or less leaves the row empty. Every star, the last included, gets the
		// end margin.
		for (i in 0 until curRating) {
			val img = ImageView(context)

			img.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
				marginEnd = spacing
			}

			img.setImageResource(resource)
			img.scaleType = ImageView.ScaleType.FIT_CENTER

			addView(img)
		}
	}
}
