/*
 * Same shape as the create response: the "payload" array becomes the mottoProposals list and
 * success is handed to the BaseAPIResponse constructor.
 */
package de.welvotra.newversion.mvvm.models.motto

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.MottoProposal

class EditMottoAPIResponse(
    success: Boolean,
    @field:SerializedName("payload")
    val mottoProposals: List<MottoProposal>
) : BaseAPIResponse(success)
