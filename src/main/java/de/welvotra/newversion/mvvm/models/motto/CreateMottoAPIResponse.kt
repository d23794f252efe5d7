/*
 * Gson reads the JSON "payload" array into a list of MottoProposal objects, while the success flag
 * is handed to the BaseAPIResponse constructor.
 */
package de.welvotra.newversion.mvvm.models.motto

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.MottoProposal

class CreateMottoAPIResponse(
    success: Boolean,
    @field:SerializedName("payload")
    val proposals: List<MottoProposal>
) : BaseAPIResponse(success)
