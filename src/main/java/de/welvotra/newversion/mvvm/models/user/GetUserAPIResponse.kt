/*
 * Response carrying the user list from payload alongside the success flag handled by
 * BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.User

class GetUserAPIResponse(
    success: Boolean,

    @SerializedName("payload")
    val users: List<User>
) : BaseAPIResponse(success)
