/*
 * Summary of one comment, read from the JSON keys id, message, likes and name.
 */
package de.welvotra.newversion.mvvm.models.comment

import com.google.gson.annotations.SerializedName

class CommentsLikesSummary(
  @SerializedName("id")
  val commentId: Int,
  @SerializedName("message")
  val message: String,
  @SerializedName("likes")
  val likeCount: Int,
  @SerializedName("name")
  val name: String
) {
  /**
   * Two orders, Top and Recent, for listing these summaries.
   */
  enum class Sorting {
    Top,
    Recent,
  }
}
