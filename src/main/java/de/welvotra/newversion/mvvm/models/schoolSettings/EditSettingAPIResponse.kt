/*
 * Response with a list of school settings read from the payload key; success is handed to
 * BaseAPIResponse's constructor.
 */
package de.welvotra.newversion.mvvm.models.schoolSettings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.SchoolSetting

class EditSettingAPIResponse(success: Boolean,

                             @field:SerializedName("payload")
                             val schoolSettings: List<SchoolSetting>) : BaseAPIResponse(success)
