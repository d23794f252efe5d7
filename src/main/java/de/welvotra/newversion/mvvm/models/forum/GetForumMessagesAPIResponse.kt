/*
 * Carries the messages returned under the payload key and pulls out the ids of their authors.
 */
package de.welvotra.newversion.mvvm.models.forum

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

import java.util.ArrayList

class GetForumMessagesAPIResponse(
    success: Boolean,
    @SerializedName("payload") val forumMessages: List<ForumMessage>
) : BaseAPIResponse(success) {

    /**
     * Returns one id per message in list order and keeps duplicates; an empty payload gives an
     * empty list.
     */
    fun getUserIds(): List<Int> {
        val userIdList: MutableList<Int> = ArrayList()
        for (forumMessage in forumMessages) {
            userIdList.add(forumMessage.userId)
        }
        return userIdList
    }
}
