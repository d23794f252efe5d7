/*
 * Holds a photo's id, gallery id and school id read from JSON, each possibly null.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class Photo (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("galerie")
    val galleryId: Int?,
    @SerializedName("schoolid")
    val schoolId: Int?
)
