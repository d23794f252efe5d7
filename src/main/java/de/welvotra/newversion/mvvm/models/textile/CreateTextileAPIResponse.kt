/*
 * Response to creating a textile: success passes to BaseAPIResponse, and the single Payload
 * carries the new id together with its option, textile and colors.
 */
package de.welvotra.newversion.mvvm.models.textile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Textile
import de.welvotra.newversion.mvvm.models.TextileColor
import de.welvotra.newversion.mvvm.models.TextileOption

class CreateTextileAPIResponse(success: Boolean, @SerializedName("payload") val payloads: Payload) : BaseAPIResponse(success) {

    /**
     * Colors arrive as a flat list here, unlike the nested lists in the listing responses.
     */
    class Payload(
        @SerializedName("id") val id: Int,
        @SerializedName("option") val textileOption: TextileOption,
        @SerializedName("textil") val textile: Textile,
        @SerializedName("farben") val textileColors: List<TextileColor>
    )
}
