/*
 * Builds the Gson JSON body for changing an existing survey question and its options, under the
 * same "frage" and "optionen" keys as the create request but with an id on the question and on
 * each option. All fields are private, so only Gson reads them, through reflection.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.AdministrationVotingsEditSurveyOptionsListItem
import de.welvotra.newversion.mvvm.models.VotingSurveyOption

class EditSurveyOptionsAPIRequest(
    @SerializedName("frage") private val question: Question,
    @SerializedName("optionen") private val options: List<Option>) {

    class Question(
        @SerializedName("id") private val id: Int,
        @SerializedName("frage") private val frage: String)
    class Option(
        @SerializedName("id") private val id: Int,
        @SerializedName("text") private val text: String,
        @SerializedName("bild") private val imageId: Int) {

        companion object {
            fun generate(items: List<AdministrationVotingsEditSurveyOptionsListItem>): List<Option> {
                return items.map {
                    it.votingSurveyOption!!
                    Option(
                        it.votingSurveyOption.id,
                        it.votingSurveyOption.answer!!,
                        it.votingSurveyOption.image
                    )
                }
            }
        }
    }


}
