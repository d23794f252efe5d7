/*
 * Models the profile pages results response. Each Payload entry pairs a name and uid with photo
 * flags and a list of answered profile questions. Photos keeps the three raw flag strings and
 * turns each into a Boolean on request.
 */
package de.welvotra.newversion.mvvm.models.results

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class ResultsProfilePagesAPIResponse (
    success: Boolean,
    @SerializedName("payload") val payload: List<Payload>
) : BaseAPIResponse(success) {

    inner class Payload(
        @SerializedName("name") val name: String,
        @SerializedName("uid") val uid: String,
        @SerializedName("fotos") val photos: Photos,
        @SerializedName("steckbrief") val questions: List<Question>
    )

    /**
     * For example, childPhoto "1" makes childPhotoExists() return true, while "0" or an empty
     * string returns false.
     */
    inner class Photos(
        @SerializedName("altes_foto") val childPhoto: String,
        @SerializedName("neues_foto") val currentPhoto: String,
        @SerializedName("beliebiges_foto") val randomPhoto: String) {
        // An existing photo is flagged with "1"
        fun childPhotoExists(): Boolean = childPhoto.equals("1", ignoreCase = true)
        fun currentPhotoExists(): Boolean = currentPhoto.equals("1", ignoreCase = true)
        fun randomPhotoExists(): Boolean = randomPhoto.equals("1", ignoreCase = true)
    }

    /**
     * options is nullable. When "poolantwort" is absent, the field stays null, so readers must
     * check it before use.
     */
    inner class Question(
        @SerializedName("frage") val question: String,
        @SerializedName("antwort") val answer: String,
        @SerializedName("poolantwort") val options: List<String>? = null)
}
