/*
 * Request body naming the comment to delete; commentId is sent as id.
 */
package de.welvotra.newversion.mvvm.models.comment

import com.google.gson.annotations.SerializedName

data class CommentDeleteRequest(@SerializedName("id") val commentId: Int )
