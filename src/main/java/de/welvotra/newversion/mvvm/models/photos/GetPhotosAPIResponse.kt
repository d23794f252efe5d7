/*
 * The "payload" array is read into a list of Photo objects; success goes to the BaseAPIResponse
 * constructor.
 */
package de.welvotra.newversion.mvvm.models.photos

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Photo

class GetPhotosAPIResponse(
    success : Boolean,
    @field:SerializedName("payload")
    val photos: List<Photo>
) : BaseAPIResponse(success)
