/*
 * Quiz feed entry whose derived properties read from the parsed payload. The correct answer is the
 * entry keyed "right" in the answers map, and the user's reply is looked up under "byCurrentUser"
 * in the interactions map.
 */
package de.welvotra.newversion.mvvm.models.feed

import com.google.gson.internal.LinkedTreeMap
import java.util.HashMap

private const val CORRECT_ANSWER_KEY = "right"
private const val USER_REPLIED_KEY = "byCurrentUser"
private const val STATUS_LIVE = "live"

data class QuizItem (
                     val value: Payload) : FeedItem(FeedItem.Type.QUIZ){
    val correctAnswerPosition: Int
        get() = value.answers.keys.indexOf(CORRECT_ANSWER_KEY)

    val userAnswerKey: String?
        get() = value.interactions.answered[USER_REPLIED_KEY]

    val userAnswered: Boolean
        get() = userAnswerKey != null

    fun isLive() = value.status == STATUS_LIVE

    data class Payload (
                        val answers: LinkedTreeMap<String, String>,
                        val interactions: Interactions,
                        internal val status: String,
                        val question: String,
                        val sponsorName: String,
                        val sponsorLogo: String,
                        val sponsorCTA: String,
                        val id: String) {
        data class Interactions (
                                                       val answered: HashMap<String, String>)
    }
}
