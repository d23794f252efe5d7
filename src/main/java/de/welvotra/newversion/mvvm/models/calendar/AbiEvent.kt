/*
 * Holds one calendar event as Gson reads it from JSON, with a list of content entries and nested
 * school, user and company objects. The date stays a raw string and is not parsed here.
 */
package de.welvotra.newversion.mvvm.models.calendar

import com.google.gson.annotations.SerializedName

/**
 * The JSON key _id maps to id. Only image, description and place are nullable. Gson can still
 * leave the other fields null if the JSON omits them, since it does not enforce Kotlin
 * nullability.
 */
data class AbiEvent(
    @SerializedName("_id")
    val id: String,
    @SerializedName("type")
    val type: EventType,
    @SerializedName("date")
    val date: String,
    @SerializedName("allDay")
    val allDay: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("place")
    val place: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("content")
    val content: List<EventContent>,
    @SerializedName("school")
    val school: EventSchool,
    @SerializedName("abihomeUser")
    val user: EventUser,
    @SerializedName("company")
    val company: EventCompany,
    @SerializedName("link")
    val link: String
)
