/*
 * Success flag plus a payload parsed as a list of forum messages.
 */
package de.welvotra.newversion.mvvm.models.forum

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class PostForumMessagesAPIResponse(
    success: Boolean,
    @SerializedName("payload") val forumMessages: List<ForumMessage>
) : BaseAPIResponse(success)
