/*
 * Lets RoundedImageView measure first, then replaces the height with the measured width. The
 * height spec from the parent therefore has no effect on the final size.
 */
package de.welvotra.newversion.utils.widgets

import android.content.Context
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView

/**
 * A RoundedImageView whose height always equals its measured width.
 */
class SquareRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RoundedImageView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A 120 px measured width yields 120x120 px.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
