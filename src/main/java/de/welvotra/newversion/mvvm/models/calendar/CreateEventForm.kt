/*
 * Request body for creating an event, typed with EventType, unlike CreateAbiEventForm, which sends
 * type as a string.
 */
package de.welvotra.newversion.mvvm.models.calendar

import com.google.gson.annotations.SerializedName

/**
 * image and email default to null, so callers may omit them. Gson leaves null fields out of the
 * JSON unless serializeNulls is enabled.
 */
data class CreateEventForm(
    @SerializedName("type")
    val type: EventType,
    @SerializedName("date")
    val date: String,
    @SerializedName("allDay")
    val allDay: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("description")
    val description: String,
    @SerializedName("place")
    val place: String,
    @SerializedName("email")
    val email: String? = null
)
