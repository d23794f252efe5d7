/*
 * Carries the forums returned under the payload key and pulls out the ids of their creators.
 */
package de.welvotra.newversion.mvvm.models.forum

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

import java.util.ArrayList

class GetForumsAPIResponse(
    success: Boolean,
    @Expose @SerializedName("payload") val forums: List<Forum>
) : BaseAPIResponse(success) {

    /**
     * Returns one id per forum in list order and keeps duplicates; no forums gives an empty list.
     */
    fun getUserIds(): List<Int> {
        val userIdList: MutableList<Int> = ArrayList()
        for (forum in forums) {
            userIdList.add(forum.userId)
        }
        return userIdList
    }
}
