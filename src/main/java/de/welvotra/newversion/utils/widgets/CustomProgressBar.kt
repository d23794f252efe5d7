/*
 * Draws a progress ring: a full background circle with an arc starting near the top that sweeps
 * clockwise in proportion to progressValue over maxValue. The arc uses a sweep gradient rotated to
 * start at the top. The shader is rebuilt on each progress change and resize, and a redraw
 * follows.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import de.welvotra.newversion.R

class CustomProgressBar @JvmOverloads constructor(
		context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

	var progressValue = 0
		set(value) {
			field = value
			refreshGradient()
		}

	private val progressPercentage: Float
		get() = (progressValue).toFloat() / maxValue

	/**
	 * Below full, the arc stops short of a closed ring: 50% gives 175 degrees and 99% gives 346.5.
	 * Only an exact fraction of 1 gives 360.
	 */
	private val sweepAngle: Float
		get() = when {
			progressPercentage == 1f -> 360f
			else -> 350f * progressPercentage
		}

	var strokeWidth = resources.getDimension(R.dimen.results_progress_stroke_width)
	@ColorInt var strokeColorStart: Int
	@ColorInt var strokeColorEnd: Int
	@ColorInt var progressBackgroundColor: Int

	var maxValue: Int
	val paintProgress = Paint()
	val paintBackground = Paint()

	init {
		// Defaults
		strokeColorStart = ContextCompat.getColor(context, R.color.results_progress_stroke_start)
		strokeColorEnd = ContextCompat.getColor(context, R.color.results_progress_stroke_end)
		progressBackgroundColor = ContextCompat.getColor(context, R.color.results_progress_background)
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
			// This is set after the colours because its setter builds the gradient from them.
			// onSizeChanged rebuilds the gradient once the view has a size.
			progressValue = styledAtts.getInt(3, progressValue)

			styledAtts.recycle()
		}

		paintProgress.apply {
			color = strokeColorStart
			strokeWidth = this@CustomProgressBar.strokeWidth
			isAntiAlias = true
			strokeCap = Paint.Cap.ROUND
			style = Paint.Style.STROKE
		}

		paintBackground.apply {
			color = progressBackgroundColor
			strokeWidth = this@CustomProgressBar.strokeWidth
			isAntiAlias = true
			style = Paint.Style.STROKE
		}
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		refreshGradient()
	}

	override fun onDraw(c: Canvas?) {
		// Background
		super.onDraw(c)

		// The ring fits the smaller side, anchored at the top-left and inset by half the stroke.
		val size = Math.min(width, height).toFloat()
		val startXY = (strokeWidth / 2.0).toFloat()
		val endXY = size - startXY

		val oval = RectF(startXY, startXY, endXY, endXY)

		c?.drawArc(oval, 0f, 360f, false, paintBackground)
		// The arc starts at -86 degrees, which is 4 degrees clockwise of twelve o'clock, since 0
		// points right.
		c?.drawArc(oval, -86f, sweepAngle, false, paintProgress)
	}

	private fun refreshGradient() {
		val offsetX = width.toFloat() / 2
		val offsetY = height.toFloat() / 2

		// The colours go from start at the top to end at 92.5% of the turn, then back to start. At
		// full progress all three are the end colour, so the ring is one solid colour.
		val sweepGradient = SweepGradient(offsetX, offsetY, IntArray(3).apply {
			this[0] = if (progressValue != maxValue) strokeColorStart else strokeColorEnd
			this[1] = strokeColorEnd
			this[2] = if (progressValue != maxValue) strokeColorStart else strokeColorEnd
		}, floatArrayOf(0f, .925f, 1f))

		val matrix = Matrix()
		// This rotation moves the gradient's zero position from three o'clock to the top.
		matrix.setRotate(-90f, offsetX, offsetY)
		sweepGradient.setLocalMatrix(matrix)

		paintProgress.shader = sweepGradient

		invalidate()
	}
}
