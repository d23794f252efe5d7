/*
 * Sends a list of committee strings under the JSON key Komitee.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName

data class CommitteesAPIRequest(
    @SerializedName("Komitee")
    val committees: List<String>
)
