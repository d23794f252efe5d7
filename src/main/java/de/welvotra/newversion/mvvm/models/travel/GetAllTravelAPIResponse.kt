/*
 * Gson target for a trip list, read from the JSON key "trips".
 */
package de.welvotra.newversion.mvvm.models.travel

import com.google.gson.annotations.SerializedName

data class GetAllTravelAPIResponse(@SerializedName("trips") val travels : List<TravelModel>)
