/*
 * Holds one survey question. The companion builds it from a GetSurveysAPIResponse payload by
 * copying its four fields one to one.
 */
package de.welvotra.newversion.mvvm.models.surveys

import de.welvotra.newversion.mvvm.models.votings.GetSurveysAPIResponse

/**
 * Defaults of zero and null let it be built with no arguments.
 */
data class SurveyQuestion(
    val questionId: Int = 0,
    val schoolId: Int = 0,
    val question: String? = null,
    val image: String? = null
) : SurveyObject {

    companion object {

        fun mapFrom(payload: GetSurveysAPIResponse.Payload): SurveyQuestion =
            SurveyQuestion(
                questionId = payload.questionId,
                schoolId = payload.schoolId,
                question = payload.question,
                image = payload.image
            )
    }
}
