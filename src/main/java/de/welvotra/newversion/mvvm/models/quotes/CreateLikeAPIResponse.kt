/*
 * Gson maps a like-creation reply: the inherited success flag plus a payload list whose entries
 * carry quote, school, user and branch ids under the server's short keys.
 */
package de.welvotra.newversion.mvvm.models.quotes

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class CreateLikeAPIResponse(
    success: Boolean,
    @field:SerializedName("payload") val payloads: List<Payload>
) : BaseAPIResponse(success) {
    class Payload(
        @field:SerializedName("refid") val quoteId: Int,
        @field:SerializedName("schoolid") val schoolId: Int,
        @field:SerializedName("uid") val userId: Int,
        @field:SerializedName("branch") val branchId: Int
    )
}
