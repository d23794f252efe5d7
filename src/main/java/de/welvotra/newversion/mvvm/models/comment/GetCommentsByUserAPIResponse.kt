/*
 * Response whose payload bundles comments with the users, school settings, deadline and active
 * value returned alongside them.
 */
package de.welvotra.newversion.mvvm.models.comment

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Comment
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.SchoolSetting
import de.welvotra.newversion.mvvm.models.User

class GetCommentsByUserAPIResponse(success: Boolean,
                                   @SerializedName("payload") val payload: Payload) : BaseAPIResponse(success) {
    /**
     * Comments are read from the kommentare key; users is the only var field, so it can be
     * replaced after parsing while the rest stay fixed.
     */
    class Payload(
        @SerializedName("active") val active: Int,
        @SerializedName("settings") val settings: List<SchoolSetting>,
        @SerializedName("deadline") val deadline: Deadline,
        @SerializedName("kommentare") val comments: List<Comment>,
        @SerializedName("users") var users: List<User>
    )
}
