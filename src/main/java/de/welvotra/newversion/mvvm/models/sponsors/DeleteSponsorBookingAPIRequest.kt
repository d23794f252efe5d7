/*
 * Request body with a nullable booking id under key "id".
 */
package de.welvotra.newversion.mvvm.models.sponsors

import com.google.gson.annotations.SerializedName

class DeleteSponsorBookingAPIRequest(@field:SerializedName("id") val id: String?)
