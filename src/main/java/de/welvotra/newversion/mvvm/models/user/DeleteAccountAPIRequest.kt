/*
 * Account deletion body holding only the password, sent as passwort.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName

class DeleteAccountAPIRequest(

    @SerializedName("passwort")
    private val password: String

)
