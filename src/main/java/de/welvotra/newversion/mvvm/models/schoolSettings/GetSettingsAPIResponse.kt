/*
 * Response carrying the school settings list found under payload, while the success value is
 * passed on to BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.schoolSettings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.SchoolSetting

class GetSettingsAPIResponse(success: Boolean,

                             @SerializedName("payload")
                             val settings: List<SchoolSetting>) : BaseAPIResponse(success)
