/*
 * Response listing committees, read by Gson from the payload key on top of the success flag from
 * BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Committee

class CommitteeAPIResponse(
    success: Boolean,

    @SerializedName("payload")
    val committees: List<Committee>
) : BaseAPIResponse(success)
