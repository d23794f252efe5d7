/*
 * Holds one answer row of a result: a description, an optional image and a whole-number percent.
 * The two mapFrom overloads fill it from a survey option or from a ranking placement.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import de.welvotra.newversion.mvvm.models.votings.GetRankingResultsAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetSurveyResultsAPIResponse

data class SurveyResultItemOption(

    val description: String?,

    val image: String?,

    val percent: Int

) {
    companion object {

        fun mapFrom(surveyOption: GetSurveyResultsAPIResponse.Result.Option): SurveyResultItemOption {
            return SurveyResultItemOption(
                surveyOption.response.text,
                surveyOption.response.image,
                surveyOption.percent
            )
        }

        /**
         * Placements have no image, so null is passed. Their percent goes through toInt() to fit
         * the Int field that survey options fill directly.
         */
        fun mapFrom(rankingOption: GetRankingResultsAPIResponse.Result.Placement): SurveyResultItemOption {
            return SurveyResultItemOption(
                rankingOption.name,
                null,
                rankingOption.percent.toInt()
            )
        }
    }

}
