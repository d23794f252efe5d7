/*
 * Gson target for ranking results. The payload splits into a Summary, which holds the title,
 * participant count and participation percentage, and a list of Result entries; each Result
 * carries its question, type, votes, percentage and its own list of Placement ranks.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class GetRankingResultsAPIResponse(success: Boolean,
                                   @SerializedName("payload") val payload: Payload) : BaseAPIResponse(success) {
    inner class Payload(
        @SerializedName("summary") val summary: Summary,
        @SerializedName("ergebnisse") val results: List<Result>
    )

    inner class Summary(
        @SerializedName("titel") val title: String,
        @SerializedName("teilnehmer") val participants: Int,
        @SerializedName("beteiligung") val participationPercent: Int
    )

    inner class Result(
        @SerializedName("frage") val question: String,
        @SerializedName("typ") val type: Int,
        @SerializedName("stimmen") val votes: Int,
        @SerializedName("prozent") val percent: Int,
        @SerializedName("platzierungen") val placements: List<Placement>
    ) {
        /**
         * One rank within a result. Its percent is a Double, so it can carry fractions, while
         * Result.percent is a whole number.
         */
        inner class Placement(
            @SerializedName("platz") val placement: Int,
            @SerializedName("name") val name: String,
            @SerializedName("prozent") val percent: Double,
            @SerializedName("stimmen") val votes: Int
        )
    }
}
