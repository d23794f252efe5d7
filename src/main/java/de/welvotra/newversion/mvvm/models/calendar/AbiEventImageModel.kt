/*
 * Pairs an image id with its URL, both read from JSON.
 */
package de.welvotra.newversion.mvvm.models.calendar

import com.google.gson.annotations.SerializedName

data class AbiEventImageModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String
)
