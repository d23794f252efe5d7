/*
 * Response for textile orders, whose Payload pairs a summary with the order list. Its fields have
 * no SerializedName, so Gson uses the property names as keys, and renaming them changes parsing.
 */
package de.welvotra.newversion.mvvm.models.textile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.TextileOrder
import de.welvotra.newversion.mvvm.models.TextileOrdersSummary

class GetTextilesOrdersAPIResponse(success: Boolean, @SerializedName("payload") val payload: Payload) : BaseAPIResponse(success) {

    class Payload(
        val summary: TextileOrdersSummary,
        val orders: List<TextileOrder>
    )
}
