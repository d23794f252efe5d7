/*
 * ViewPager page transformer. position is the page's offset from the centre in page widths: 0 in
 * the middle, -1 one page to the left, 1 one to the right.
 */
package de.welvotra.newversion.utils.widgets

import android.view.View
import androidx.viewpager.widget.ViewPager

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f

/**
 * Pages shrink and fade while they slide out of the centre and grow back as they come in.
 */
class ZoomOutPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.apply {
            when {
                // Pages beyond one width are only made invisible. Their scale and translation keep
                // their last values.
                position < -1 || position > 1 -> alpha = 0f
                else -> {
                    val scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position))
                    val vertMargin = height * (1 - scaleFactor) / 2
                    val horzMargin = width * (1 - scaleFactor) / 2
                    // Pulls the shrunk page toward the centre. For a 1000x1000 page at position
                    // 0.1, scale 0.9 gives both margins 50 and translationX -25.
                    translationX = if (position < 0) horzMargin - vertMargin / 2 else -horzMargin + vertMargin / 2
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                    // Maps scale 0.85 to 1 onto alpha 0.5 to 1. At scale 0.9, alpha is 0.5 + 0.05
                    // / 0.15 × 0.5 ≈ 0.67.
                    alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
                }
            }
        }
    }
}
