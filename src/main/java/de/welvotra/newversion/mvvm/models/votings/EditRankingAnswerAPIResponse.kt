/*
 * Gson target whose "payload" array is read as VotingRankingAnswer items, while the success flag
 * is handled by BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.VotingRankingAnswer

class EditRankingAnswerAPIResponse(
    success: Boolean,
    @SerializedName("payload") val answers: List<VotingRankingAnswer>) : BaseAPIResponse(success)
