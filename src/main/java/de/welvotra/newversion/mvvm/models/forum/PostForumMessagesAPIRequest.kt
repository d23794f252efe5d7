/*
 * Request body that Gson serializes as a single message field.
 */
package de.welvotra.newversion.mvvm.models.forum

import com.google.gson.annotations.SerializedName

class PostForumMessagesAPIRequest(
    @SerializedName("message") private val message: String
)
