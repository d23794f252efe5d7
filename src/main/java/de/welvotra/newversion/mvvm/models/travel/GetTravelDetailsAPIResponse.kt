/*
 * Gson target for one trip's details: the "trip" object plus its company.
 */
package de.welvotra.newversion.mvvm.models.travel

import com.google.gson.annotations.SerializedName

data class GetTravelDetailsAPIResponse(@SerializedName("trip") val travel : TravelModel, val company: TravelCompany)
