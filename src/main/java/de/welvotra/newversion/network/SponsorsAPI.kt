/*
 * Declares the Retrofit calls for sponsor ads and ad bookings: listing ads, listing bookings,
 * creating a booking with a PUT, and deleting one by id. Every method sends the session unchanged
 * as the Authorization header and returns an RxJava Observable of the parsed reply.
 */
package de.welvotra.newversion.network

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.sponsors.BookSponsorAdAPIRequest
import de.welvotra.newversion.mvvm.models.sponsors.BookSponsorAdAPIResponse
import de.welvotra.newversion.mvvm.models.sponsors.GetBookingsAPIResponse
import de.welvotra.newversion.mvvm.models.sponsors.GetSponsorsAPIResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface SponsorsAPI {

    @GET("ad/search")
    fun getSponsors(@Header("Authorization") session: String): Observable<GetSponsorsAPIResponse>

    @GET("adBooking")
    fun getBookings(@Header("Authorization") session: String): Observable<GetBookingsAPIResponse>

    /**
     * The request object becomes the PUT body through the Retrofit converter, and the reply is
     * parsed as a BookSponsorAdAPIResponse.
     */
    @PUT("adBooking")
    fun bookSponsorAd(@Header("Authorization") session: String, @Body request: BookSponsorAdAPIRequest): Observable<BookSponsorAdAPIResponse>

    // Generic @HTTP annotation so the DELETE request is allowed to carry a body.
    @HTTP(method = "DELETE", path = "adBooking/{id}", hasBody = true)
    fun deleteBooking(@Header("Authorization") session: String, @Path("id") id: String): Observable<BaseAPIResponse>
}
