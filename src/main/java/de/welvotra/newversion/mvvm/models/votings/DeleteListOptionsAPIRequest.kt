/*
 * Request body with one nullable "id"; by default Gson omits the key when it is null.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

class DeleteListOptionsAPIRequest(
    @SerializedName("id") val id: Int?
)
