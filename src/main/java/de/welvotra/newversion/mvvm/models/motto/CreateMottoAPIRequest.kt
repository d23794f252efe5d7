/*
 * Request body that Gson serializes with the JSON keys "motto" and "position" for a new motto
 * proposal.
 */
package de.welvotra.newversion.mvvm.models.motto

import com.google.gson.annotations.SerializedName

class CreateMottoAPIRequest(
    @field:SerializedName("motto")
    val motto: String,
    @field:SerializedName("position")
    val position: Int
)
