/*
 * Models a textile order request sent as JSON. Gson's SerializedName keys rename each property for
 * the API, and the enum supplies textile labels that fit the textileType string.
 */
package de.welvotra.newversion.mvvm.models.requestforms

import com.google.gson.annotations.SerializedName

object RequestFormAbishirts {
    fun convertToGerman(value: Boolean) = if(value) "Ja" else "Nein"

    enum class TextileType(val value: String) {
        SHIRTS("Shirts"),
        HOODIES("Hoodies")
    }

    data class APIRequest(
        @SerializedName("textile") val textileType: String,
        @SerializedName("colorsFront") val printFront: Int,
        @SerializedName("colorsBack") val printBack: Int,
        @SerializedName("pieces") val units: Int,
        @SerializedName("individualNames") val hasIndividualNames: String,
        @SerializedName("school") val schoolId: String,
        @SerializedName("year") val year: Int,
        @SerializedName("name") val name: String,
        @SerializedName("handy") val phone: String,
        @SerializedName("contactMail") val email: String
    ) {
        /**
         * Declared in the body, so it stays out of the constructor, equals and copy, yet Gson
         * still writes it as source.
         */
        @SerializedName("source") private val source: String = "android"
    }
}
