/*
 * Models an event coverage request sent as JSON through Gson key names. Coverage is a plain
 * String, which the value labels of CoverageType can fill.
 */
package de.welvotra.newversion.mvvm.models.requestforms

import com.google.gson.annotations.SerializedName

object RequestFormProm {
    enum class CoverageType(val value: String) {
        PHOTO("Photo"),
        PHOTO_AND_VIDEO("Photo + Video")
    }

    /**
     * zipCode and city default to empty strings, so callers may leave them out, and the JSON then
     * carries empty values rather than missing keys.
     */
    data class APIRequest(
        @SerializedName("eventdate") val date: String,
        @SerializedName("eventguests") val guests: Int,
        @SerializedName("students") val students: Int,
        @SerializedName("zip") val zipCode: String = "",
        @SerializedName("city") val city: String = "",
        @SerializedName("school") val schoolName: String,
        @SerializedName("year") val year: Int,
        @SerializedName("project") val coverage: String,
        @SerializedName("name") val name: String,
        @SerializedName("handy") val phone: String,
        @SerializedName("contactMail") val email: String
    ) {
        @SerializedName("source") private val source: String = "android"
    }
}
