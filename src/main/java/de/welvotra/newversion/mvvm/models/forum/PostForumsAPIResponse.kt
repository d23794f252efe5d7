/*
 * Success flag plus a payload parsed as a list of forums.
 */
package de.welvotra.newversion.mvvm.models.forum

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class PostForumsAPIResponse(
    success: Boolean,
    @SerializedName("payload") val forums: List<Forum>
) : BaseAPIResponse(success)
