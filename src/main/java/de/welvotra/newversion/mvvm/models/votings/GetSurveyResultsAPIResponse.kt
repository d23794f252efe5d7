/*
 * Gson target for survey results. The payload pairs a Summary, which holds the title, participant
 * count and participation percentage, with a list of Result entries; each Result is made of one
 * Question and its answer Options, and each Option carries its tally.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class GetSurveyResultsAPIResponse(success: Boolean,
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
        @SerializedName("frage") val question: Question,
        @SerializedName("optionen") val options: List<Option>
    ) {
        /**
         * Here the image arrives as a String, while the survey requests send image ids as Int.
         */
        inner class Question(
            @SerializedName("text") val text: String,
            @SerializedName("bild") val image: String
        )
        /**
         * The tally for one answer option: the answer itself sits under the "option" key, along
         * with its vote count, a whole-number percentage and a list of name strings.
         */
        inner class Option(
            @SerializedName("option") val response: Response,
            @SerializedName("stimmen") val votes: Int,
            @SerializedName("prozent") val percent: Int,
            @SerializedName("namen") val names: List<String>
        ) {
            inner class Response(
                @SerializedName("text") val text: String,
                @SerializedName("bild") val image: String
            )
        }
    }
}
