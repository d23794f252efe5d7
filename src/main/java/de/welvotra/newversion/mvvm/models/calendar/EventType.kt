/*
 * Gson maps the JSON strings internal, public and external to NORMAL, PARTY and FROM_COMPANY.
 */
package de.welvotra.newversion.mvvm.models.calendar

import com.google.gson.annotations.SerializedName

enum class EventType {
  @SerializedName("internal")
  NORMAL,
  @SerializedName("public")
  PARTY,
  @SerializedName("external")
  FROM_COMPANY,
}
