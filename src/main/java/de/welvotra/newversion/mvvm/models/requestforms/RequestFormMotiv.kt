/*
 * Models an image-based request sent as JSON, with SerializedName mapping each property to its API
 * key. The three image fields are nullable, so a request can carry fewer than three images.
 */
package de.welvotra.newversion.mvvm.models.requestforms

import com.google.gson.annotations.SerializedName

object RequestFormMotiv {
    data class APIRequest(
        @SerializedName("contactMail") val email: String,
        @SerializedName("name") val name: String,
        @SerializedName("handy") val phoneNumber: String,
        @SerializedName("year") val year: Int,
        @SerializedName("school") val schoolName: String,
        @SerializedName("image1") val firstImage: String?,
        @SerializedName("image2") val secondImage: String?,
        @SerializedName("image3") val thirdImage: String?
    ) {
        @SerializedName("source") private val source: String = "android"
    }
}
