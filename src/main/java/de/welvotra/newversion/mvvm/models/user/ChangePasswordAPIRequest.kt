/*
 * Password change body: the current password, the new password and its repetition, serialized
 * under passwort, neues_passwort and neues_passwort_bestaetigung.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName

class ChangePasswordAPIRequest(
    @SerializedName("passwort")
    val oldPassword: String,

    @SerializedName("neues_passwort")
    val password: String,

    @SerializedName("neues_passwort_bestaetigung")
    val passwordRepeat: String
)
