/*
 * Holds a user's name and id, read by Gson from matching keys.
 */
package de.welvotra.newversion.mvvm.models.calendar

import com.google.gson.annotations.SerializedName

data class EventUser(
  @SerializedName("name")
  val name: String,
  @SerializedName("id")
  val id: String
)
