/*
 * Login body: Gson writes email as "mail" and password as "passwort".
 */
package de.welvotra.newversion.mvvm.models.auth

import com.google.gson.annotations.SerializedName

class LoginAPIRequest(
        @SerializedName("mail")
        var email: String,
        @SerializedName("passwort")
        var password: String)
