/*
 * Body for an email change, sent as passwort plus new_mail.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName

class ChangeEmailAPIRequest(
    @SerializedName("passwort")
    private val password: String,

    @SerializedName("new_mail")
    private val email: String
)
