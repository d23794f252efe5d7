/*
 * The "payload" is read as a list of Gallery objects, not a single gallery; success goes to the
 * BaseAPIResponse constructor.
 */
package de.welvotra.newversion.mvvm.models.photos

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Gallery

class CreateGalleryAPIResponse(
    success : Boolean,
    @field:SerializedName("payload")
    val galleries: List<Gallery>
) : BaseAPIResponse(success)
