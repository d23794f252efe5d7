/*
 * Gson-mapped response for the votings screen: the payload bundles an active value, a deadline,
 * the school settings and the votings.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.SchoolSetting
import de.welvotra.newversion.mvvm.models.Voting

class GetVotingsAPIResponse(success: Boolean, @SerializedName("payload") val payload: Payload)
    : BaseAPIResponse(success) {


    class Payload(@SerializedName("active") val active: Int, @SerializedName("deadline") val deadline: Deadline,
                  @SerializedName("settings") val schoolSettings: List<SchoolSetting>, @SerializedName("abstimmungen") var votings: List<Voting>) {

    }
}
