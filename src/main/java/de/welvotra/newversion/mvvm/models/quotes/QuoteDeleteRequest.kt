/*
 * Delete request body carrying the quote id under the key id.
 */
package de.welvotra.newversion.mvvm.models.quotes

import com.google.gson.annotations.SerializedName

data class QuoteDeleteRequest(@SerializedName("id") val quoteId: Int)
