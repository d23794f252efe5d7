/*
 * Gson-mapped comment with numeric status and anonym fields, plus client-side likes, author,
 * destination and liked state. statusType and the companion helpers translate between status ids
 * and the Status enum through one private map.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class Comment(@SerializedName("id") val id: Int, @SerializedName("uid") val userId: Int,
              @SerializedName("schoolid") val schoolId: Int,
              @SerializedName("toid") val recipientId: Int, @SerializedName("status") val status: Int,
              @SerializedName("message") val message: String,
              @SerializedName("datum") val dateOfCreation: Int, @SerializedName("anonym") val anonym: Int) {

    @SerializedName("likes")
    var likes: Int = 0

    /**
     * lateinit: reading author or destination before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var author: String

    lateinit var destination: String

    var liked: Boolean = false

    /**
     * An unknown id yields null here, unlike getStatusById, which falls back to Normal.
     */
    val statusType: Status?
        get() = statusMap[status]

    /**
     * Only the value 1 counts as anonymous. Any other number does not.
     */
    val isAnonym: Boolean
        get() = anonym == 1

    enum class Status {
        Normal,
        Deleted,
        Reported
    }

    companion object {

        private val statusMap = object : HashMap<Int, Status>() {
            init {
                put(0, Status.Normal)
                put(1, Status.Deleted)
                put(2, Status.Reported)
            }
        }

        fun getStatusById(statusId: Int) : Status? {
            // An unknown id such as 7 returns Normal instead of null.
            return if (!statusMap.containsKey(statusId)) Status.Normal else statusMap[statusId]
        }

        /**
         * Reverse lookup by identity: Reported gives 2. The fallback 0 is also the id of Normal.
         */
        fun getStatusIdByStatus(status: Status): Int {
            if (statusMap.containsValue(status)) {
                for ((key, value) in statusMap) {
                    if (value === status) {
                        return key
                    }
                }
            }
            return 0
        }
    }
}
