/*
 * Gson reads "payload" into the nested Payload, with the gallery list taken from the JSON key
 * "galerien".
 */
package de.welvotra.newversion.mvvm.models.photos

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.Gallery
import de.welvotra.newversion.mvvm.models.SchoolSetting

class GetGalleriesAPIResponse(
    success: Boolean,
    @field:SerializedName("payload")
    val payload: Payload
) : BaseAPIResponse(success) {
    class Payload(
        @field:SerializedName("active") val active: Int?,
        @field:SerializedName("deadline") val deadline: Deadline,
        @field:SerializedName("settings") val settings: List<SchoolSetting>,
        @field:SerializedName("galerien") val galleries: List<Gallery>
    )
}
