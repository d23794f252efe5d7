/*
 * Models the bloopers results response. It holds a success flag and a list of entries with ids,
 * the quote text read from "zitate", and a likes count.
 */
package de.welvotra.newversion.mvvm.models.results

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class GetResultsBloopersAPIResponse(
        success: Boolean,
        @SerializedName("payload") val payload: List<Payload>
) : BaseAPIResponse(success) {

    /**
     * likes is kept as a String, so sorting or adding likes needs parsing first.
     */
    inner class Payload(
            @SerializedName("id") val id: String,
            @SerializedName("zitate") val text: String,
            @SerializedName("uid") val uid: String,
            @SerializedName("schoolid") val schoolId: String,
            @SerializedName("likes") val likes: String
            )
}
