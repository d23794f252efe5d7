/*
 * Request body whose only field, the quote id, Gson serializes as refid.
 */
package de.welvotra.newversion.mvvm.models.quotes

import com.google.gson.annotations.SerializedName

class CreateLikeAPIRequest(@field:SerializedName("refid") private val quoteId: Int)
