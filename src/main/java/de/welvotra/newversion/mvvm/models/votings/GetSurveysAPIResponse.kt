/*
 * Gson-mapped API response that carries a list of survey questions beside the success flag kept by
 * BaseAPIResponse. Each Payload entry holds a question's ids, its text and image, its options and
 * given answers, and three integer settings. The full constructor fills every field. The short one
 * builds an entry with only the two ids and empty option and answer lists, leaving anonym,
 * repliesAllowedCount and position at 0.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.VotingSurveyAnswer
import de.welvotra.newversion.mvvm.models.VotingSurveyOption

class GetSurveysAPIResponse(success: Boolean, @SerializedName("payload")
val payload: List<Payload>) : BaseAPIResponse(success) {
    class Payload {
        @SerializedName("id") var questionId: Int
        @SerializedName("schoolid") var schoolId: Int
        /**
         * Declared nullable although both constructors set a list, so code that reads a parsed
         * entry must allow for a missing list.
         */
        @SerializedName("optionen") var options: List<VotingSurveyOption>?
        @SerializedName("antworten") var answers: List<VotingSurveyAnswer>?
        @SerializedName("frage") var question: String? = null
        @SerializedName("image") var image: String? = null
        @SerializedName("namentlich") var anonym: Int = 0
        @SerializedName("nrofreplies") var repliesAllowedCount: Int = 0
        @SerializedName("position") var position: Int = 0

        constructor(questionId: Int,
                    schoolId: Int,
                    question: String,
                    image: String,
                    anonym: Int,
                    repliesAllowedCount: Int,
                    position: Int,
                    options: List<VotingSurveyOption>,
                    answers: List<VotingSurveyAnswer>) {
            this.questionId = questionId
            this.schoolId = schoolId
            this.question = question
            this.image = image
            this.anonym = anonym
            this.repliesAllowedCount = repliesAllowedCount
            this.position = position
            this.options = options
            this.answers = answers
        }

        // question and image stay unset here
        constructor(questionId: Int, schoolId: Int) {
            this.questionId = questionId
            this.schoolId = schoolId
            // Starting with empty mutable lists means the lists of an entry built by id alone are
            // never null.
            options = ArrayList()
            answers = ArrayList()
        }
    }

}
