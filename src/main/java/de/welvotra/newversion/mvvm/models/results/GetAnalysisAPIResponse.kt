/*
 * Models the participation analysis response. Payload maps Int ids to pupil names and groups seven
 * named areas. Each area is a Summary with two Int lists, for those who took part and those who
 * did not. The list entries share the type of the pupil map's keys.
 */
package de.welvotra.newversion.mvvm.models.results

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class GetAnalysisAPIResponse(
        success: Boolean,
        @SerializedName("payload") val payload: Payload
) : BaseAPIResponse(success) {
    /**
     * JSON object keys are always strings, so Gson parses each pupil key into an Int while reading
     * the map.
     */
    inner class Payload(
            @SerializedName("schueler") val pupil: Map<Int, String>,
            @SerializedName("bereiche") val areas: Areas
    ) {
        inner class Areas(
                @SerializedName("steckbrief") val profileSummary: Summary,
                @SerializedName("steckbrief_fotos") val profileFotosSummary: Summary,
                @SerializedName("abstimmungen") val votingsSummary: Summary,
                @SerializedName("abimotto") val mottoSummary: Summary,
                @SerializedName("lehrerkommentare") val teacherCommentsSummary: Summary,
                @SerializedName("selbstgestaltete_seiten") val createdPagesSummary: Summary,
                @SerializedName("fotos") val fotoSummary : Summary
        )
    }

    /**
     * Summary sits on the outer class rather than inside Areas, although only the Areas fields use
     * it.
     */
    inner class Summary(@SerializedName("teilgenommen") val participants: List<Int>,
                        @SerializedName("nicht_teilgenommen") val nonParticipants: List<Int>)
}
