/*
 * With no SerializedName, Gson's default naming matches the list of Motiv objects to the JSON key
 * "payload" by field name.
 */
package de.welvotra.newversion.mvvm.models.motto

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Motiv

class GetAllMotivAPIResponse(success: Boolean, val payload: List<Motiv>) : BaseAPIResponse(success)
