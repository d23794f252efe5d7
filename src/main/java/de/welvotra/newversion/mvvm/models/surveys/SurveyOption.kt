/*
 * Holds one survey answer option as an immutable value. The companion builds it from a
 * VotingSurveyOption by copying its fields and adding an active flag.
 */
package de.welvotra.newversion.mvvm.models.surveys

import de.welvotra.newversion.mvvm.models.VotingSurveyOption

data class SurveyOption(
    val id: Int,
    val questionId: Int,
    val votingId: Int,
    val answer: String?,
    val image: Int,
    val active: Boolean
) : SurveyObject {

    companion object {

        /**
         * The active flag comes from the caller, not from the source option.
         */
        fun mapFrom(option: VotingSurveyOption, isActive: Boolean): SurveyOption =
            SurveyOption(
                id = option.id,
                questionId = option.questionId,
                votingId = option.votingId,
                answer = option.answer,
                image = option.image,
                active = isActive
            )
    }
}
