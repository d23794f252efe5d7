/*
 * Pairs a quote's id with its text, read from zitate.
 */
package de.welvotra.newversion.mvvm.models.quotes

import com.google.gson.annotations.SerializedName

class OwnQuotesSummary(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("zitate") val quote: String
)
