/*
 * Gson target whose "payload" array is read as VotingRankingQuestion items, while the success flag
 * is handled by BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.VotingRankingQuestion

class EditRankingQuestionAPIResponse(
    success: Boolean,
    @SerializedName("payload") val questions: List<VotingRankingQuestion>) : BaseAPIResponse(success)
