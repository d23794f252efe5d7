/*
 * Holds the data of a yearbook order request, written to JSON by Gson through the SerializedName
 * keys. The two enums pair German display strings with cover and page colour choices. APIRequest
 * carries quantities, colour, cover, school, year and contact fields.
 */
package de.welvotra.newversion.mvvm.models.requestforms

import com.google.gson.annotations.SerializedName

object RequestFormYearbooks {

    enum class CoverType(val value: String) {
        SOFT("Softcover"), HARD("Hardcover")
    }

    enum class ColorPagesType(val value: String) {
        COLOR("Farbig"), BW("S/W"), MIXED("Gemischt")
    }

    /**
     * color and cover are plain strings, not the enum types, so nothing here ties them to the enum
     * values.
     */
    data class APIRequest(
            @SerializedName("books") val books: Int,
            @SerializedName("pages") val pages: Int,
            @SerializedName("color") val color: String,
            @SerializedName("pagesColor") val pagesColor: Int,
            @SerializedName("cover") val cover: String,
            @SerializedName("school") val schoolId: String,
            @SerializedName("year") val year: Int,
            @SerializedName("name") val name: String,
            @SerializedName("handy") val phone: String,
            @SerializedName("contactMail") val email: String) {
        /**
         * This is not a constructor parameter, so every instance carries the same value. Gson
         * still writes it because it serializes private fields.
         */
        @SerializedName("source") private val source = "android"
    }
}
