/*
 * Gson-mapped response whose payload is a list of Voting entries, next to BaseAPIResponse's
 * success flag.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Voting

class GetVotingAPIResponse(success: Boolean, @SerializedName("payload") val payload: List<Voting>)
    : BaseAPIResponse(success) {


}
