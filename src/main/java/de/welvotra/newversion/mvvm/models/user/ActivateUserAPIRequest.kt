/*
 * User activation body; the password is written under the key passwort and the mail under mail.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName

class ActivateUserAPIRequest(

    @SerializedName("mail")
    val mail: String,

    @SerializedName("passwort")
    val password: String
){
    /* always sent as 1 */
    @SerializedName("agb")
    val agb: Int = 1
}
