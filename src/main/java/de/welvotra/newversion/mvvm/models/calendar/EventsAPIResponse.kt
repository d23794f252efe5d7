/*
 * Wraps a list of events under the payload key, next to the success flag kept by BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.calendar

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

/**
 * payload is nullable, so callers must handle a response without it.
 */
class EventsAPIResponse(success: Boolean, @SerializedName("payload") var payload: Payload?): BaseAPIResponse(success) {
    inner class Payload(@SerializedName("events") val events: List<AbiEvent>)
}
