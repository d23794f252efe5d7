/*
 * Gson target whose "payload" array holds VotingList.Option entries rather than whole lists, with
 * success passed on to BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.VotingList

class EditListOptionsAPIResponse(
    success: Boolean,
    @SerializedName("payload") val options: List<VotingList.Option>) : BaseAPIResponse(success)
