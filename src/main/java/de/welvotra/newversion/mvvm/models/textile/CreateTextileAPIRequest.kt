/*
 * Request body for creating a textile, which Gson writes under the annotated keys. Motive and
 * motive group ids may be null, and the two possibility flags are sent as Int values.
 */
package de.welvotra.newversion.mvvm.models.textile

import com.google.gson.annotations.SerializedName

class CreateTextileAPIRequest(
    @SerializedName("textil") val textileId: Int,
    @SerializedName("colors") val colors: List<Color>,
    @SerializedName("individual") val individualTextPossible: Int,
    @SerializedName("namechange") val nameChangePossible: Int,
    @SerializedName("motiv") val motiveId: Int?,
    @SerializedName("motivbereich") val motiveGroupId: Int?) {

    class Color(
        @SerializedName("id") val id: Int,
        @SerializedName("active") val active: Int
    )
}
