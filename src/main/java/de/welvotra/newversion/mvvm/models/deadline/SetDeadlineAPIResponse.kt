/*
 * Same shape as the deadline read response: success goes to BaseAPIResponse and the "payload"
 * array becomes the deadlines list.
 */
package de.welvotra.newversion.mvvm.models.deadline

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline

class SetDeadlineAPIResponse(
    success: Boolean,
    @SerializedName(value = "payload")
    val deadlines: List<Deadline>
): BaseAPIResponse(
    isSuccess = success
)
