/*
 * Success flag plus the comment list read from payload, returned after a status change request.
 */
package de.welvotra.newversion.mvvm.models.comment

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Comment

class PutCommentStatusAPIResponse(success: Boolean,
                                  @SerializedName("payload") val comments: List<Comment>) :
  BaseAPIResponse(success)
