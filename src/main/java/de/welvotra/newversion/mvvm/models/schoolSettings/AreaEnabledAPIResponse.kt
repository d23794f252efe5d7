/*
 * Response listing under payload one entry per area setting, each tying a school id and branch to
 * an access level key and active value.
 */
package de.welvotra.newversion.mvvm.models.schoolSettings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class AreaEnabledAPIResponse(success: Boolean,

                             @SerializedName("payload")
                             val payloads: List<Payload>) : BaseAPIResponse(success) {

    /**
     * Values stay raw here, with no enum or boolean conversion.
     */
    class Payload(@SerializedName("schoolid") val schoolId: Int,
                  @SerializedName("branch") val branchId: Int,
                  @SerializedName("accesslevel") val accessLevel: String,
                  @SerializedName("active") val active: Int)
}
