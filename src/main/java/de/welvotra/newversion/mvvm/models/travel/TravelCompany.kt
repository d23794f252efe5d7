/*
 * Company shown with a trip; the JSON key "logoImageUrl" fills logo.
 */
package de.welvotra.newversion.mvvm.models.travel

import com.google.gson.annotations.SerializedName

data class TravelCompany(val id : String, @SerializedName("logoImageUrl") val logo: String, val name : String)
