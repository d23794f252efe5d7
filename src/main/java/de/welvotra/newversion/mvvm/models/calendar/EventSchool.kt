/*
 * Holds a school's year, name and id, read by Gson from keys of the same names.
 */
package de.welvotra.newversion.mvvm.models.calendar

import com.google.gson.annotations.SerializedName

data class EventSchool(
  @SerializedName("year")
  val year: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("id")
  val id: String
)
