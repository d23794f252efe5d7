/*
 * Activation result: the success flag comes via BaseAPIResponse, plus the user list Gson maps from
 * the payload key.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.User

class ActivateUserAPIResponse(success: Boolean, user: List<User>) : BaseAPIResponse(success) {
    @SerializedName("payload")
    val user: List<User> = user
}
