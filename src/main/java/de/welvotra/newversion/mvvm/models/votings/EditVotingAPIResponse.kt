/*
 * Same shape as the create reply: "payload" becomes a list of Voting, and success goes to
 * BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Voting

class EditVotingAPIResponse(success: Boolean,
   @SerializedName("payload") val votings: List<Voting>) : BaseAPIResponse(success)
