/*
 * Gson target whose "payload" array is read as a list of VotingList, with success passed on to
 * BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.VotingList

class EditListAPIResponse(
    success: Boolean,
    @SerializedName("payload") val lists: List<VotingList>) : BaseAPIResponse(success)
