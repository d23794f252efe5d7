/*
 * Response to selecting a textile, where the payload key maps straight onto one TextileSelection
 * with no wrapper class.
 */
package de.welvotra.newversion.mvvm.models.textile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.TextileSelection

class SelectTextileAPIResponse(success: Boolean, @SerializedName("payload") val textileSelection: TextileSelection) : BaseAPIResponse(success)
