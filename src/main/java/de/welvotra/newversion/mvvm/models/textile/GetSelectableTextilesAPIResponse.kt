/*
 * Response listing selectable textiles: success passes to BaseAPIResponse, and each Payload adds
 * its TextileOption to the textile and its colors, which again arrive as nested lists.
 */
package de.welvotra.newversion.mvvm.models.textile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Textile
import de.welvotra.newversion.mvvm.models.TextileColor
import de.welvotra.newversion.mvvm.models.TextileOption

class GetSelectableTextilesAPIResponse(success: Boolean, @SerializedName("payload") val payloads: List<Payload>) : BaseAPIResponse(success) {

    class Payload (
        @SerializedName("option") val textileOption: TextileOption,
        @SerializedName("textil") val textile: Textile,
        @SerializedName("farben") val textileColors: List<List<TextileColor>>
    )
}
