/*
 * One date range of a trip, with its own price; the JSON key "_id" fills id.
 */
package de.welvotra.newversion.mvvm.models.travel

import com.google.gson.annotations.SerializedName

data class TravelDate(
    @SerializedName("arrival") val arrival: String,
    @SerializedName("departure") val departure: String,
    @SerializedName("price") val price: Int,
    @SerializedName("_id") val id: String
)
