/*
 * Declares the Retrofit endpoints for trips, recruitments, calendar events and images, the feed
 * and quiz answers, each returning an RxJava Observable of the parsed reply. Retrofit builds the
 * implementation from these annotations, and the relative paths resolve against the base URL of
 * the Retrofit instance that creates it. Trip and recruitment reads send no credentials. Calendar,
 * feed and quiz calls take the session value and send it unchanged as the Authorization header. No
 * method depends on another, so callers only supply the session and the ids.
 */
package de.welvotra.newversion.network

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.calendar.AbiEventImageModel
import de.welvotra.newversion.mvvm.models.calendar.CreateEventAPIResponse
import de.welvotra.newversion.mvvm.models.calendar.CreateEventForm
import de.welvotra.newversion.mvvm.models.calendar.EventsAPIResponse
import de.welvotra.newversion.mvvm.models.calendar.GetEventsAPIResponse
import de.welvotra.newversion.mvvm.models.feed.AnswerQuizAPIRequest
import de.welvotra.newversion.mvvm.models.feed.FeedAPIResponse
import de.welvotra.newversion.mvvm.models.recruitment.GetAllRecruitmentsAPIResponse
import de.welvotra.newversion.mvvm.models.recruitment.Recruitment
import de.welvotra.newversion.mvvm.models.travel.GetAllTravelAPIResponse
import de.welvotra.newversion.mvvm.models.travel.GetTravelDetailsAPIResponse
import de.welvotra.newversion.mvvm.models.travel.TravelOfferRequest
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface NodeAPI {

    @GET("trip/search")
    fun getAllTrips(): Observable<GetAllTravelAPIResponse>

    @GET("recruitment/search")
    fun getAll(): Observable<GetAllRecruitmentsAPIResponse>

    @GET("recruitment/{id}")
    fun getDetail(@Path("id") id: String): Observable<Recruitment>

    @GET("trip/detail/{id}")
    fun getTripDetail(@Path("id") id: String): Observable<GetTravelDetailsAPIResponse>

    @POST("tripRequest")
    fun createOfferRequest(@Body body: TravelOfferRequest): Observable<BaseAPIResponse>

    @GET("calendar/events")
    fun getEvents(@Header("Authorization") session: String): Observable<GetEventsAPIResponse>

    /**
     * Hits the same path as getEvents. Retrofit adds upcoming=true by default and omits the type
     * parameter entirely while it is null, so a call with only the session requests
     * calendar/events?upcoming=true.
     */
    @GET("calendar/events")
    fun getUpcomingEvents(@Header("Authorization") session: String, @Query("upcoming") upcoming: Boolean = true, @Query("type") type: String? = null): Observable<GetEventsAPIResponse>

    @POST("calendar/events")
    fun createEvent(@Header("Authorization") session: String, @Body body: CreateEventForm): Observable<CreateEventAPIResponse>

    /**
     * The Int passed as votingId fills the eventId path segment, so deleteEvent(s, 7) sends DELETE
     * calendar/events/7.
     */
    @DELETE("calendar/events/{eventId}")
    fun deleteEvent(@Header("Authorization") session: String, @Path("eventId") votingId: Int): Observable<BaseAPIResponse>

    @GET("calendar/images/{imageId}")
    fun getImage(@Header("Authorization") session: String, @Path("imageId") imageId: String): Observable<EventsAPIResponse>

    @Multipart
    @POST("calendar/images")
    fun uploadImage(@Header("Authorization") session: String, @Query("image") fileName: String, @Part file: MultipartBody.Part): Observable<AbiEventImageModel>

    @GET("feed/android")
    fun getFeed(@Header("Authorization") session: String): Observable<FeedAPIResponse>

    @POST("quizAnswer")
    fun answerQuiz(@Header("Authorization") session: String, @Body body: AnswerQuizAPIRequest): Observable<BaseAPIResponse>
}
