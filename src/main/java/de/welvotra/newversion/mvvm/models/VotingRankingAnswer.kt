/*
 * Holds one user's answer to a ranking question in a voting; the two answer fields stay strings
 * but are read and set as Ints through helpers, and clone copies every field.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class VotingRankingAnswer(
    @SerializedName("id")
    var questionId: Int,
    @SerializedName("schoolid")
    var schoolId: Int,
    @SerializedName("abstimmung")
    var votingId: Int,
    @SerializedName("uid")
    var userId: Int,
    @SerializedName("antwort")
    var answer: String?,
    @SerializedName("antwort2")
    var answerSecond: String?,
    @SerializedName("antwort_frei")
    var answerFree: String?
): Cloneable {

    // Stored answer read as a number; missing or blank gives 0
    fun getAnswer_2(): Int {
        // Text that is not a whole number, such as "2a", makes toInt throw NumberFormatException.
        return if (answer.isNullOrBlank()) 0 else answer!!.toInt()
    }

    fun setAnswer(answer: Int) {
        this.answer = answer.toString()
    }

    fun getAnswerSecond_2(): Int {
        return if (answerSecond.isNullOrBlank()) 0 else answerSecond!!.toInt()
    }

    fun setAnswerSecond(answer: Int) {
        this.answerSecond = answer.toString()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // All fields are Ints or Strings, so reassigning a field on the copy leaves the original
        // unchanged.
        return super.clone()
    }

    override fun toString(): String {
        val json = Gson().toJson(this)
        return json
    }
}
