/*
 * Builds the Gson JSON body for a new survey question and its answer options, under the German
 * keys "frage" and "optionen". Question is filled in directly, while Option.generate turns
 * AdministrationVotingsEditSurveyOptionsListItem entries into options in the same order; an empty
 * input list gives an empty options list.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.AdministrationVotingsEditSurveyOptionsListItem
import de.welvotra.newversion.mvvm.models.VotingSurveyOption

class CreateSurveyOptionsAPIRequest(
    @SerializedName("frage") val question: Question,
    @SerializedName("optionen") val options: List<Option>) {

    class Question(
        @SerializedName("frage") var frage: String?,
        @SerializedName("image") var image: Int,
        @SerializedName("namentlich") var anonym: Int,
        @SerializedName("nrofreplies") var replyCount: Int)
    /**
     * Text may stay null here, and Gson then omits the "text" key by default.
     */
    class Option(
        @SerializedName("text") var text: String? = null,
        @SerializedName("bild") var imageId: Int) {

        companion object {
            fun generate(items: List<AdministrationVotingsEditSurveyOptionsListItem>): List<Option> {
                return items.map {
                    // Throws a NullPointerException if any item has no votingSurveyOption; past
                    // this line the smart cast lets the following lines read it without further
                    // checks.
                    it.votingSurveyOption!!
                    Option(
                        it.votingSurveyOption.answer,
                        it.votingSurveyOption.image
                    )
                }
            }
        }
    }
}
