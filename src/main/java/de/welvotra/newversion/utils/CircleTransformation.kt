/*
 * One shared Picasso Transformation. It cuts the centred square out of the loaded bitmap and
 * paints that square into a new bitmap as an anti-aliased circle through a clamped BitmapShader.
 */
package de.welvotra.newversion.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops the loaded image to its centred square and draws it as a circle.
 */
val circleTransformation: Transformation = object : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // For a 400x300 source, size is 300 and the crop starts at x 50, y 0. A square source can
        // come back as the same bitmap, so source is recycled only when they differ.
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        if (squared != source) {
            source.recycle()
        }
        val bitmap = Bitmap.createBitmap(size, size, source.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        Canvas(bitmap).drawCircle(r, r, r, paint)
        squared.recycle()
        return bitmap
    }

    // Picasso adds this key to its cache key, so circular results are cached apart from the plain
    // image.
    override fun key(): String = "circle"
}
