/*
 * Holds one message posted in a forum, with fields Gson maps from JSON keys, and passes it between
 * Android components as a Parcelable. The field forumId is read from the topic key and kept as a
 * string. The parcel constructor must read fields in the order writeToParcel writes them. User is
 * filled in separately and is not parceled.
 */
package de.welvotra.newversion.mvvm.models.forum

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.User

class ForumMessage : Parcelable {

    constructor(id: Int, schoolId: Int, userId: Int, forumId: String, forumMessage: String, dateOfCreation: Int) {
        this.id = id
        this.schoolId = schoolId
        this.userId = userId
        this.forumId = forumId
        this.forumMessage = forumMessage
        this.dateOfCreation = dateOfCreation
    }

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("schoolid")
    var schoolId: Int = 0

    @SerializedName("uid")
    var userId: Int = 0

    @SerializedName("topic")
    var forumId: String? = null

    @SerializedName("message")
    var forumMessage: String? = null

    @SerializedName("date")
    var dateOfCreation: Int = 0

    /**
     * Not parceled, so a message rebuilt through CREATOR comes back with user null.
     */
    var user: User? = null

    protected constructor(parcel: Parcel) {
        id = parcel.readInt()
        schoolId = parcel.readInt()
        userId = parcel.readInt()
        forumId = parcel.readString()
        forumMessage = parcel.readString()
        dateOfCreation = parcel.readInt()
    }

    /**
     * This order is the contract with the parcel constructor; reordering or adding a field needs
     * the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(schoolId)
        parcel.writeInt(userId)
        parcel.writeString(forumId)
        parcel.writeString(forumMessage)
        parcel.writeInt(dateOfCreation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForumMessage> = object : Parcelable.Creator<ForumMessage> {
            override fun createFromParcel(parcel: Parcel): ForumMessage {
                return ForumMessage(parcel)
            }

            override fun newArray(size: Int): Array<ForumMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
