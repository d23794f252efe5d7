/*
 * Gson-mapped response that hands its success flag to BaseAPIResponse and reads "payload" into a
 * nested object holding an optional active value, a deadline, school settings and a page-exists
 * flag.
 */
package de.welvotra.newversion.mvvm.models.createdPage

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.SchoolSetting

class GetCreatedPageAPIResponse (
    success: Boolean,
    @SerializedName(value = "payload")
    val payload: Payload,
    ) : BaseAPIResponse(
    isSuccess = success
) {
    class Payload (
        @SerializedName(value = "active")
        val active: Int?,
        @SerializedName(value = "deadline")
        val deadline: Deadline,
        @SerializedName(value = "settings")
        val settings: List<SchoolSetting>,
        @SerializedName(value = "eigeneseiteExists")
        val createdPageExists: Boolean?
    )
}
