/*
 * Here "payload" is one Photo object, so Gson would fail to parse a JSON array in that place.
 */
package de.welvotra.newversion.mvvm.models.photos

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Photo

class CreatePhotoAPIResponse(
    success : Boolean,
    @field:SerializedName("payload")
    val photo: Photo
) : BaseAPIResponse(success)
