package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

/**
 * The image is kept as text under "bild" and handled as an Int only through getImage and setImage.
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
    private var image: String?
) {

    // Image id stored as text; missing or blank gives 0
    fun getImage(): Int {
        // Non-numeric text throws NumberFormatException instead of giving 0.
        return if (image.isNullOrBlank()) 0 else image!!.toInt()
    }

    fun setImage(image: Int) {
        this.image = image.toString()
    }

}
