/*
 * Shows one inflated dot per page in a horizontal row, marking the current page and, when
 * showTrail is on, every page before it. The values come from XML attributes or currentIndicator,
 * and each change rebuilds every dot.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.welvotra.newversion.R

class CustomPageIndicator @JvmOverloads constructor(
		context: Context,
		attr: AttributeSet? = null,
		defStyleAttr: Int = 0,
		defStyleRes: Int = 0
) : LinearLayout(context, attr, defStyleAttr, defStyleRes) {

	/**
	 * The setters are private, so only the attributes and currentIndicator change these values.
	 */
	var pages: Int = 0
		private set
	var currentIndex: Int = 0
		private set
	var paginationOnDrawable: Int = R.drawable.common_page_indicator_on
		private set
	var paginationOffDrawable: Int = R.drawable.common_page_indicator_off
		private set
	var showTrail: Boolean = true
		private set

	private val mLayoutInflater by lazy { LayoutInflater.from(context) }

	init {
		orientation = HORIZONTAL

		attr?.let {
			val styledAttrs = context.obtainStyledAttributes(attr, R.styleable.CustomPageIndicator, defStyleAttr, defStyleRes)

			pages = styledAttrs.getInt(1, pages)
			currentIndex = styledAttrs.getInt(0, currentIndex)
			paginationOnDrawable = styledAttrs.getResourceId(3, paginationOnDrawable)
			paginationOffDrawable = styledAttrs.getResourceId(2, paginationOffDrawable)
			showTrail = styledAttrs.getBoolean(4, showTrail)

			styledAttrs.recycle()
		}

		drawIndicators()
	}

	private fun drawIndicators() {
		removeAllViews()
		for (i in 0 until pages) {
			val indi = mLayoutInflater.inflate(R.layout.custom_page_indicator_item, this, false)

			// With 4 pages and index 2, the dots are on, on, on, off with the trail and off, off,
			// on, off without it. An index of pages or more leaves no current dot.
			indi.setBackgroundResource(when {
				i == currentIndex -> paginationOnDrawable
				i < currentIndex && showTrail -> paginationOnDrawable
				else -> paginationOffDrawable
			})

			addView(indi)
		}
	}

	fun currentIndicator(current: Int, total: Int) {
		pages = total
		currentIndex = current

		drawIndicators()
	}
}
