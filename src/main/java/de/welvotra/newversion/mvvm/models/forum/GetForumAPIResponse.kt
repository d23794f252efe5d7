/*
 * Wraps the success flag, with the payload key parsed as a list of forums.
 */
package de.welvotra.newversion.mvvm.models.forum

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class GetForumAPIResponse(
    success: Boolean,
    @Expose @SerializedName("payload") val forum: List<Forum>
) : BaseAPIResponse(success)
