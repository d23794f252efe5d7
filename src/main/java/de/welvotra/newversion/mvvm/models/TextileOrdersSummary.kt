/*
 * Order summary read by Gson: the participant count and percentage stay strings, plus the users
 * still missing.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

data class TextileOrdersSummary(
    @SerializedName("teilnehmer")
    val uniqueUserOrders: String,
    @SerializedName("prozent")
    val uniqueUserOrdersPercent: String,
    @SerializedName("fehlend")
    val missingUsers: List<TextileOrdersSummaryUser>
)
