/*
 * Travel offer request for Gson; students, transport, questions and phone go out as countPersons,
 * travelType, personalMessage and mobile.
 */
package de.welvotra.newversion.mvvm.models.travel

import com.google.gson.annotations.SerializedName

data class TravelOfferRequest(
    var tripId: String,
    @SerializedName("countPersons")
    var students: Int,
    @SerializedName("travelType")
    var transport: String,
    @SerializedName("personalMessage")
    var questions: String,
    @SerializedName("mobile")
    var phone: String,
    var date:String
)
