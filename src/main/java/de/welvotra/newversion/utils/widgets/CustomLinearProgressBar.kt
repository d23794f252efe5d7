/*
 * Draws a rounded horizontal bar: a full-width background line with a second line over it whose
 * length follows progressValue divided by maxValue, stroked with a two-colour gradient. Defaults
 * come from resources, and XML attributes override them in init.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import de.welvotra.newversion.R

class CustomLinearProgressBar @JvmOverloads constructor(
		context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

	/**
	 * Each assignment rebuilds the shader and invalidates, so setting the value is enough to
	 * repaint.
	 */
	var progressValue = 0
		set(value) {
			field = value
			refreshGradient()
		}

	private val progressPercentage: Float
		get() = (progressValue).toFloat() / maxValue

	var strokeWidth = resources.getDimension(R.dimen.hoodies_orders_progress_stroke_width)
	/**
	 * The paints copy these values only in init. Refreshing the gradient re-reads the two stroke
	 * colours, but later changes to the background colour or width do not reach the paints.
	 */
	@ColorInt var strokeColorStart: Int
	@ColorInt var strokeColorEnd: Int
	@ColorInt var progressBackgroundColor: Int

	var maxValue: Int

	val paintProgress = Paint()
	val paintBackground = Paint()

	init {
		// Defaults
		strokeColorStart = ContextCompat.getColor(context, R.color.hoodies_orders_progress_stroke_start)
		strokeColorEnd = ContextCompat.getColor(context, R.color.hoodies_orders_progress_stroke_end)
		progressBackgroundColor = ContextCompat.getColor(context, R.color.hoodies_orders_progress_background)
		maxValue = 100

		attributeSet?.let {
			val styledAtts = context.obtainStyledAttributes(it, R.styleable.CustomProgressBar)

			strokeWidth = styledAtts.getDimension(5, strokeWidth)
			strokeColorStart = styledAtts.getColor(4, strokeColorStart)
			strokeColorEnd = styledAtts.getColor(1, strokeColorEnd)
			progressBackgroundColor = styledAtts.getColor(
					0, progressBackgroundColor
			)
			maxValue = styledAtts.getInt(2, maxValue)
			// This is read after the colours because its setter builds the gradient from them. The
			// view has no size yet, so onSizeChanged builds the gradient again.
			progressValue = styledAtts.getInt(3, progressValue)

			styledAtts.recycle()
		}

		paintProgress.apply {
			color = strokeColorStart
			strokeWidth = this@CustomLinearProgressBar.strokeWidth
			isAntiAlias = true
			strokeCap = Paint.Cap.ROUND
			style = Paint.Style.STROKE
		}

		paintBackground.apply {
			color = progressBackgroundColor
			strokeWidth = this@CustomLinearProgressBar.strokeWidth
			isAntiAlias = true
			strokeCap = Paint.Cap.ROUND
			style = Paint.Style.STROKE
		}
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		refreshGradient()
	}

	override fun onDraw(c: Canvas?) {
		// Background
		super.onDraw(c)

		// Insetting by half the stroke keeps the round caps inside the view. With width 200 and
		// stroke 10, the track runs from 5 to 195, and 50% progress ends at 100.
		val startXY = strokeWidth / 2f
		val offsetY = height / 2f
		val endX = width - 2f * startXY

		c?.drawLine(startXY, offsetY, endX + startXY, offsetY, paintBackground)

		if (progressPercentage > 0) {
			c?.drawLine(startXY, offsetY, endX * progressPercentage + startXY, offsetY, paintProgress)
		}
	}

	private fun refreshGradient() {
		// The gradient runs diagonally across the current size. Once it is set, the shader rather
		// than the paint's plain colour gives the progress colour.
		val gradient = LinearGradient(
				0f, 0f, width.toFloat(), height.toFloat(), strokeColorStart, strokeColorEnd, Shader.TileMode.REPEAT
		)
		paintProgress.shader = gradient
		invalidate()
	}
}
