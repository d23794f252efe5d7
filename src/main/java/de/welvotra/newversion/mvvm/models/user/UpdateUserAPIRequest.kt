/*
 * Update-user body; name, mail and handy go out as given, while the gender and level enums go out
 * as ids.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.User

class UpdateUserAPIRequest(
    @SerializedName("name")
    val name: String,
    gender: User.Gender,
    level: User.UserLevel,

    @SerializedName("mail")
    var email: String?,

    @SerializedName("handy")
    var handy: String?
) {

    @SerializedName("geschlecht")
    val gender: Int

    @SerializedName("type")
    val type: Int

    /**
     * User's lookups turn the enums into the ints that Gson serializes.
     */
    init {
        this.gender = User.getIdForGender(gender)
        this.type = User.getTypeIdForLevel(level)
    }
}
