/*
 * Maps a raw content kind name to one of four known kinds, falling back to UNIDENTIFIED.
 */
package de.welvotra.newversion.mvvm.models.calendar

import java.util.Locale

enum class EventContentType(val value: String) {
  IMAGE("image"),
  HEADLINE("headline"),
  TEXT("text"),
  VIDEO("video"),
  UNIDENTIFIED("");

  companion object {
    fun from(value: String): EventContentType {
      // Both sides are uppercased with the default locale, so matching ignores case: "Video" gives
      // VIDEO, and any unlisted string gives UNIDENTIFIED.
      return when(value.uppercase(Locale.getDefault())) {
        IMAGE.value.uppercase(Locale.getDefault()) -> IMAGE
        HEADLINE.value.uppercase(Locale.getDefault()) -> HEADLINE
        TEXT.value.uppercase(Locale.getDefault()) -> TEXT
        VIDEO.value.uppercase(Locale.getDefault()) -> VIDEO
        else -> UNIDENTIFIED
      }
    }
  }
}
