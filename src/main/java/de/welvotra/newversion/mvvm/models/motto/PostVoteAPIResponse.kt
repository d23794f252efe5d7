/*
 * Gson maps the "payload" array to a list of MottoVote objects; success is handed to the
 * BaseAPIResponse constructor.
 */
package de.welvotra.newversion.mvvm.models.motto

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.MottoVote

class PostVoteAPIResponse(
    success: Boolean,
    @field:SerializedName("payload")
    val mottoVotes: List<MottoVote>
) : BaseAPIResponse(success)
