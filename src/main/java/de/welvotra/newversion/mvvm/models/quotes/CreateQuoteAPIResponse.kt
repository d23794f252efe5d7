/*
 * Reply to quote creation: the inherited success flag plus the payload array, which Gson reads
 * into Quote objects.
 */
package de.welvotra.newversion.mvvm.models.quotes

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Quote

class CreateQuoteAPIResponse(
    success: Boolean,
    @field:SerializedName("payload") val quotes: List<Quote>
) : BaseAPIResponse(success)
