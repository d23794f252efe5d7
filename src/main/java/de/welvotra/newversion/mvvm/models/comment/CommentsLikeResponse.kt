/*
 * Response to a like request: the success flag plus a payload holding a list of integers under
 * likes.
 */
package de.welvotra.newversion.mvvm.models.comment

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class CommentsLikeResponse(success: Boolean, @SerializedName("payload") val payload: Payload) :
  BaseAPIResponse(success) {
  class Payload(@SerializedName("likes") val likes: List<Int>)

}
