/*
 * Encodes a bitmap as PNG into an in-memory stream and returns the resulting bytes.
 */
package de.welvotra.newversion.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

fun Bitmap.convertToByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, stream)
    return stream.toByteArray()
}
