/*
 * Result of a name change, pairing the inherited success flag with the user list under payload.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.User

class ChangeNameAPIResponse(success: Boolean, user: List<User>) : BaseAPIResponse(success) {
    @SerializedName("payload")
    val user: List<User> = user
}
