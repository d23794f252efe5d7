/*
 * Response whose adBooking object carries only the id of the booking.
 */
package de.welvotra.newversion.mvvm.models.sponsors

data class BookSponsorAdAPIResponse(val adBooking: Payload) {
    data class Payload(val id: String)
}
