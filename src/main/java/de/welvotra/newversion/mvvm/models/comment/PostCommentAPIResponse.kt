/*
 * Success flag plus the list of comments that the server returns under payload after a post.
 */
package de.welvotra.newversion.mvvm.models.comment

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Comment

class PostCommentAPIResponse(
  success: Boolean,
  @SerializedName("payload")
  val comments: List<Comment>
) : BaseAPIResponse(success)
