/*
 * Holds a quote text tied to a user and a school. Gson maps these fields from the JSON keys "uid",
 * "schoolid" and "zitate". The class is open and Parcelable, and it prints itself as JSON.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

open class Quote : Parcelable {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("uid")
    var userId: Int = 0

    @SerializedName("schoolid")
    var schoolId: Int = 0

    @SerializedName("zitate")
    var text: String? = null

    constructor(id: Int, userId: Int, schoolId: Int, text: String){
        this.id = id
        this.userId = userId
        this.schoolId = schoolId
        this.text = text
    }

    /**
     * This constructor leaves id at 0, so Quote(3, 7, "Hi") has id 0, userId 3 and schoolId 7.
     */
    constructor(userId: Int, schoolId: Int, text: String){
        this.userId = userId
        this.schoolId = schoolId
        this.text = text
    }

    /**
     * This constructor reads in the order writeToParcel writes: id, userId, schoolId, text. Text
     * stays nullable here, so a null string comes back as null instead of throwing.
     */
    protected constructor(parcel: Parcel) {
        this.id = parcel.readInt()
        this.userId = parcel.readInt()
        this.schoolId = parcel.readInt()
        this.text = parcel.readString()
    }


    /**
     * The JSON output uses the serialized names, so text appears under "zitate" and userId under
     * "uid".
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeInt(schoolId)
        dest.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Quote> = object : Parcelable.Creator<Quote> {
            override fun createFromParcel(source: Parcel): Quote = Quote(source)
            override fun newArray(size: Int): Array<Quote?> = arrayOfNulls(size)
        }
    }
}
