/*
 * Request body carrying new quote text, which Gson serializes under zitate.
 */
package de.welvotra.newversion.mvvm.models.quotes

import com.google.gson.annotations.SerializedName

class CreateQuoteAPIRequest(
    @field:SerializedName("zitate") private val text: String
)
