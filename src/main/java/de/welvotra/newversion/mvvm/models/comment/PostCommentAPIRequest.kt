/*
 * Request body for posting a comment; receivingUserId goes out as toid, and id defaults to null.
 */
package de.welvotra.newversion.mvvm.models.comment

import com.google.gson.annotations.SerializedName

class PostCommentAPIRequest(val message: String,
                            @SerializedName("toid") val receivingUserId: Int,
                            val id: Int? = null)
