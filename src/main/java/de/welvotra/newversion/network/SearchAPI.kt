/*
 * Posts form-encoded search requests in which every entry of the caller's map becomes one form
 * field. Both methods hit the same search endpoint and differ only in how the reply is parsed: as
 * a list of school results or as a single availability response.
 */
package de.welvotra.newversion.network

import de.welvotra.newversion.mvvm.models.school.CheckAvailabilitySchoolAPIResponse
import de.welvotra.newversion.mvvm.models.school.SearchSchoolAPIResponse
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SearchAPI {

    @FormUrlEncoded
    @POST("search")
    fun searchForSchools(@FieldMap params: Map<String, String>): Observable<List<SearchSchoolAPIResponse>>

    @FormUrlEncoded
    @POST("search")
    fun checkAvailability(@FieldMap params: Map<String, String>): Observable<CheckAvailabilitySchoolAPIResponse>
}
