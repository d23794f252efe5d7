/*
 * Response mapping the JSON array adBookings onto a list of SponsorBooking.
 */
package de.welvotra.newversion.mvvm.models.sponsors

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.SponsorBooking

class GetBookingsAPIResponse(
        @field:SerializedName("adBookings") val sponsors: List<SponsorBooking>)
