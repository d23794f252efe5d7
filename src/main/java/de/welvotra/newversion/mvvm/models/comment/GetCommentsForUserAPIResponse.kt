/*
 * Response that carries comments directly under payload, with a helper that collects the distinct
 * user ids among them.
 */
package de.welvotra.newversion.mvvm.models.comment

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Comment

class GetCommentsForUserAPIResponse(
  success: Boolean,
  @SerializedName("payload")
  val comments: List<Comment>
) : BaseAPIResponse(success) {
  fun getUserIds(): List<Int> {
    val userIds = ArrayList<Int>()
    comments.forEach {
      // Keeps first-seen order and drops duplicates and 0: ids 3, 0, 3, 5 give [3, 5].
      if (!userIds.contains(it.userId) && it.userId != 0)
        userIds.add(it.userId)
    }
    return userIds
  }
}
