/*
 * Holds one question's title, optional image and option rows in a single display shape. The two
 * mapFrom overloads convert either a survey result or a ranking result into it, so both kinds can
 * be shown the same way.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import de.welvotra.newversion.mvvm.models.votings.GetRankingResultsAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetSurveyResultsAPIResponse

data class SurveyResultItem(

    val title: String?,

    val image: String?,

    val options: List<SurveyResultItemOption>

) {
    companion object {

        fun mapFrom(surveyResult: GetSurveyResultsAPIResponse.Result): SurveyResultItem {
            return SurveyResultItem(
                surveyResult.question.text,
                surveyResult.question.image,
                surveyResult.options.map { SurveyResultItemOption.mapFrom(it) }
            )
        }

        /**
         * Ranking results supply no image, so null is used, and each placement becomes one option
         * row.
         */
        fun mapFrom(rankingResult: GetRankingResultsAPIResponse.Result): SurveyResultItem {
            return SurveyResultItem(
                rankingResult.question,
                null,
                rankingResult.placements.map { SurveyResultItemOption.mapFrom(it) }
            )
        }

    }
}
