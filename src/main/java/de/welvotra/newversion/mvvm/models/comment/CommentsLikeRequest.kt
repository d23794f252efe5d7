/*
 * Request body for liking a comment; commentId is sent under refid.
 */
package de.welvotra.newversion.mvvm.models.comment

import com.google.gson.annotations.SerializedName

class CommentsLikeRequest(@SerializedName("refid") val commentId: Int)
