/*
 * Gson-mapped response that passes its success flag to BaseAPIResponse and reads the JSON
 * "payload" array into a list of Deadline objects.
 */
package de.welvotra.newversion.mvvm.models.deadline

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline

class GetDeadlineAPIResponse(
    success: Boolean,
    @SerializedName(value = "payload")
    val deadlines: List<Deadline>
): BaseAPIResponse(
    isSuccess = success
)
