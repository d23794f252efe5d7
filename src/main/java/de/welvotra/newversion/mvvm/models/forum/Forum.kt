/*
 * Holds one forum's fields as Gson maps them from JSON keys, and lets a forum pass between Android
 * components as a Parcelable, sorted by modification date. The parcel constructor and
 * writeToParcel must handle fields in the same order. User is set separately, since neither the
 * JSON mapping nor parceling fills it.
 */
package de.welvotra.newversion.mvvm.models.forum

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.User

class Forum : Parcelable, Comparable<Forum> {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("schoolid")
    var schoolId: Int = 0

    @SerializedName("uid")
    var userId: Int = 0

    @SerializedName("date")
    var dateOfModification: Int = 0

    @SerializedName("titel")
    var title: String? = null

    @SerializedName("messagecount")
    var messageCount: Int = 0

    /**
     * Not written to the parcel, so a Forum rebuilt through CREATOR comes back with user null.
     */
    var user: User? = null

    constructor(id: Int, schoolId: Int, userId: Int, dateOfModification: Int, title: String, messageCount: Int) {
        this.id = id
        this.schoolId = schoolId
        this.userId = userId
        this.dateOfModification = dateOfModification
        this.title = title
        this.messageCount = messageCount
    }

    /**
     * Sorts by dateOfModification ascending: dates 100 and 40 give 60, which is positive, so this
     * forum sorts after the other.
     */
    override fun compareTo(other: Forum): Int {
        return this.dateOfModification - other.dateOfModification
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would put values
     * into the wrong fields.
     */
    protected constructor(parcel: Parcel) {
        id = parcel.readInt()
        schoolId = parcel.readInt()
        userId = parcel.readInt()
        dateOfModification = parcel.readInt()
        title = parcel.readString()
        messageCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(schoolId)
        parcel.writeInt(userId)
        parcel.writeInt(dateOfModification)
        parcel.writeString(title)
        parcel.writeInt(messageCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Forum> = object : Parcelable.Creator<Forum> {
            override fun createFromParcel(parcel: Parcel): Forum {
                return Forum(parcel)
            }

            override fun newArray(size: Int): Array<Forum?> {
                return arrayOfNulls(size)
            }
        }
    }
}
