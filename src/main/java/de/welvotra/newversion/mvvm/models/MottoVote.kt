/*
 * Gson model of a vote, mapping the JSON key uid to userId and vote to voteId.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class MottoVote(
        @SerializedName("id") var id: Int,
        @SerializedName("uid") var userId: Int,
        @SerializedName("schoolid") var schoolId: Int,
        @SerializedName("vote") var voteId: Int)
