/*
 * Reply whose payload array Gson reads into OwnQuotesSummary entries, each an id plus quote text.
 */
package de.welvotra.newversion.mvvm.models.quotes

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class GetQuotesAPIResponse(
    success: Boolean,
    @field:SerializedName("payload") val payload: List<OwnQuotesSummary>
) : BaseAPIResponse(success)
