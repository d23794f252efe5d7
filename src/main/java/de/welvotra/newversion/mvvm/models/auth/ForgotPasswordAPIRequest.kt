/*
 * Request body: Gson writes email under the key "mail".
 */
package de.welvotra.newversion.mvvm.models.auth

import com.google.gson.annotations.SerializedName

class ForgotPasswordAPIRequest(
        @SerializedName("mail")
        var email: String)
