/*
 * Reply holding a payload object: its liste array becomes per-quote like summaries, and its likes
 * array becomes a plain list of integers.
 */
package de.welvotra.newversion.mvvm.models.quotes

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class GetLikesAPIResponse(
    success: Boolean,
    @field:SerializedName("payload") val payload: Payload
) : BaseAPIResponse(success) {
    class Payload(
        @field:SerializedName("liste") val quotesLikesSummaries: List<QuotesLikesSummary>,
        @field:SerializedName("likes") val likes: List<Int>
    )
}
