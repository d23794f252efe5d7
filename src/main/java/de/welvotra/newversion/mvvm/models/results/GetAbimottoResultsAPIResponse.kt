/*
 * Models the motto results response. It passes the success flag to BaseAPIResponse and holds a
 * list of mottos, each with a vote count and an integer percentage.
 */
package de.welvotra.newversion.mvvm.models.results

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class GetAbimottoResultsAPIResponse(
        success: Boolean,
        @SerializedName("payload") val payload: List<Payload>
) : BaseAPIResponse(success) {
    inner class Payload (
         val votes: Int,
         val motto: String,
         val percentage: Int
    )
}
