/*
 * Gson model of a gallery; every field except name is nullable, so a missing JSON key leaves it
 * null.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class Gallery(
        @SerializedName("id") val id: Int?,
        @SerializedName("userId") val userId: Int?,
        @SerializedName("schoolid") val schoolId: Int?,
        @SerializedName("date") val date: Int?,
        @SerializedName("bezeichnung") val name: String,
        @SerializedName("latestFotoId") val latestFotoId: Int?
)
