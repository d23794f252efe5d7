/*
 * Gson-mapped committee record in which schoolId and committee read the JSON keys schoolid and
 * Komitee, while id and uid use their own names.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

data class Committee(
        val id: Int,
        val uid: Int,
        @SerializedName(value = "schoolid") val schoolId: Int,
        @SerializedName(value = "Komitee") val committee: String
)
