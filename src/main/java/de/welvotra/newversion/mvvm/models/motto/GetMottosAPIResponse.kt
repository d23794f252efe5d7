/*
 * Gson reads the response "payload" into the nested Payload, which carries an active number, a
 * deadline, school settings, the proposals under the JSON key "fragen" and a MottoVote under
 * "antwort". Every field carries @Expose, which only changes parsing if the Gson instance is built
 * to exclude fields without that annotation.
 */
package de.welvotra.newversion.mvvm.models.motto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.MottoProposal
import de.welvotra.newversion.mvvm.models.MottoVote
import de.welvotra.newversion.mvvm.models.SchoolSetting

class GetMottosAPIResponse(
    success: Boolean,
    @field:Expose
    @field:SerializedName("payload")
    val payload: Payload
) : BaseAPIResponse(success) {
    class Payload(
        @field:Expose
        @field:SerializedName("active")
        private val active: Int,
        @field:Expose
        @field:SerializedName("deadline")
        val deadline: Deadline,
        @field:Expose
        @field:SerializedName("settings")
        val schoolSettings: List<SchoolSetting>,
        @field:Expose
        @field:SerializedName("fragen")
        val proposals: List<MottoProposal>,
        @field:Expose
        @field:SerializedName("antwort")
        val vote: MottoVote
    ) {

        /**
         * The raw active number stays private and only 1 counts as active, so 0, 2 or any other
         * value reads as false.
         */
        val isActive : Boolean
            get() = active == 1
    }
}
