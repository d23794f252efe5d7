/*
 * Registration body: a user with name, mail, password, phone and newsletter choice, alongside the
 * school, each under its shown key.
 */
package de.welvotra.newversion.mvvm.models.auth

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.School

class RegisterAPIRequest(
        @SerializedName("user")
        var user: RegisterUser,
    @SerializedName("school")
    var school: School) {

    class RegisterUser(
            @SerializedName("name")
            var name: String,
            @SerializedName("mail")
            var email: String,
            @SerializedName("passwort")
            var password: String,
            @SerializedName("handy")
            var phone: String,
            @SerializedName("newsletter")
            var newsletter: Boolean = false) {

        /**
         * Copied from password at construction, so it matches then; changing password later leaves
         * it unchanged.
         */
        @SerializedName("passwort2")
        private val passwordRepeat = password

        /**
         * Serialized as a fixed true; no constructor input changes it.
         */
        @SerializedName("agb")
        private val agb = true

        @SerializedName("dataagreement")
        private val dataagreement = true

    }

}
