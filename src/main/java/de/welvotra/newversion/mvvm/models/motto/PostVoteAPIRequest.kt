/*
 * Sends the chosen id under the JSON key "vote", not "voteId".
 */
package de.welvotra.newversion.mvvm.models.motto

import com.google.gson.annotations.SerializedName

class PostVoteAPIRequest(
    @field:SerializedName("vote")
    val voteId: Int
)
