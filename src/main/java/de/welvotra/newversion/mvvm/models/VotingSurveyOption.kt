package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

/**
 * The image is kept as text under "bild" and handled as an Int only through image and setImage.
 */
class VotingSurveyOption(
    @SerializedName("id")
    var id: Int,
    @SerializedName("frage")
    var questionId: Int,
    @SerializedName("schoolid")
    var schoolId: Int,
    @SerializedName("abstimmung")
    var votingId: Int,
    @SerializedName("text")
    var answer: String,
    @SerializedName("bild")
    private var imageText: String?
) {

    // Image id stored as text; missing or blank gives 0
    val image: Int get() {
        // Non-numeric text throws NumberFormatException instead of giving 0.
        return if (imageText.isNullOrBlank()) 0 else imageText!!.toInt()
    }

    fun setImage(image: Int) {
        this.imageText = image.toString()
    }

}
