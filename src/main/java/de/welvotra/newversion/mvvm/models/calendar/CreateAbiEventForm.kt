/*
 * Request body for creating an event, with type sent as a plain string rather than as EventType.
 */
package de.welvotra.newversion.mvvm.models.calendar

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so callers must supply image, description, place and email.
 */
data class CreateAbiEventForm(
    @SerializedName("type")
    val type: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("allDay")
    val allDay: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("place")
    val place: String,
    @SerializedName("email")
    val email: String
)
