/*
 * Gson target for loading a ranking: the payload holds the Voting under "ranking", together with
 * its questions, answers and target lists.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.VotingRankingAnswer
import de.welvotra.newversion.mvvm.models.VotingRankingQuestion

class GetRankingsAPIResponse(
    success: Boolean,
    @SerializedName("payload") val payload: Payload) : BaseAPIResponse(success) {
    /**
     * Every field is nullable, so callers must handle any of the four sections being absent from
     * the reply.
     */
    class Payload (
        @SerializedName("ranking") var voting: Voting?,
        @SerializedName("fragen") var questions: List<VotingRankingQuestion>?,
        @SerializedName("antworten") var answers: List<VotingRankingAnswer>?,
        @SerializedName("listen") var lists: List<Voting.TargetList>?
    )
}
