/*
 * Holds one suggested profile question as Gson reads it, with order taken from the JSON key
 * "orderank" and every field kept as a string.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class ProfileSuggestedQuestion(
        val id: String,
        val category: String,
        @SerializedName("orderank")
        val order: String,
        val question: String,
        val emoji: String,
        val answerList: String,
        val recommended: String
) {

}
