/*
 * Holds the three integer values the JSON reports for old, any and new profile photos.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class ProfilePhotosExist(
    @SerializedName("altes_foto")
    val oldPhoto: Int,
    @SerializedName("beliebiges_foto")
    val anyPhoto: Int,
    @SerializedName("neues_foto")
    val newPhoto: Int
)
