/*
 * Wraps the registration reply: the base success flag plus a payload holding a single code string.
 */
package de.welvotra.newversion.mvvm.models.auth

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class RegisterAPIResponse(
        success: Boolean,
        @SerializedName("payload")
        var payload: Payload) : BaseAPIResponse(success) {

    inner class Payload(
        @SerializedName("code")
        val code: String
    )

}
