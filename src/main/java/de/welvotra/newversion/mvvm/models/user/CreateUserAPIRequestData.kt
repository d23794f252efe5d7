/*
 * Body for creating a user; its fields go out under name, mail, handy and geschlecht.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.User

class CreateUserAPIRequestData(
    @SerializedName("name")
    val name: String,

    @SerializedName("mail")
    val email: String,

    @SerializedName("handy")
    val phone: String,

    @SerializedName("geschlecht")
    val gender: Int
){

    /**
     * Every request carries the Normal level's type id.
     */
    @SerializedName("type")
    val type: Int = User.getTypeIdForLevel(User.UserLevel.Normal)

}
