/*
 * Password change result: the inherited success flag plus the user list that Gson binds from the
 * payload key.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.User

class ChangePasswordAPIResponse(success: Boolean, user: List<User>) : BaseAPIResponse(success) {
    @SerializedName("payload")
    val user: List<User> = user

}
