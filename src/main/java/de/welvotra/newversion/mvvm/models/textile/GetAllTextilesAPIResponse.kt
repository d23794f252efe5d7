/*
 * Response listing textiles: payloads holds one Payload per textile, and each pairs the textile
 * with its colors, which are grouped as a list of lists rather than a flat list.
 */
package de.welvotra.newversion.mvvm.models.textile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Textile
import de.welvotra.newversion.mvvm.models.TextileColor

class GetAllTextilesAPIResponse(success: Boolean, @SerializedName("payload") val payloads: List<Payload>) : BaseAPIResponse(success) {

    class Payload (
        @SerializedName("textil") val textile: Textile,
        @SerializedName("farben") val textileColors: List<List<TextileColor>>
    )
}
