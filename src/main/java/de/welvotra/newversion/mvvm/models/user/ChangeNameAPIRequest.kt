/*
 * Request body carrying only the new name under the key name.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName

class ChangeNameAPIRequest(
    @SerializedName("name")
    private val name: String
)
