/*
 * Carries a user id and three string values, which Gson reads from JSON under their serialized
 * names and which pass between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must use the same field order. CREATOR is how Android rebuilds an instance from a
 * Parcel.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class Session : Parcelable {

    @SerializedName("uid")
    var uid: Int

    @SerializedName("sectoken")
    var secToken: String?

    @SerializedName("key")
    var key: String?

    @SerializedName("key2")
    var key2: String?

    //<editor-fold desc="initialisierer">
    constructor(uid: Int, secToken: String, key: String, key2: String) {
        this.uid = uid
        this.secToken = secToken
        this.key = key
        this.key2 = key2
    }

    /**
     * Reads fields in the exact order that writeToParcel writes them. readString can return null,
     * so the strings may be null here even though the public constructor only takes non-null
     * values.
     */
    protected constructor(parcel: Parcel) {
        uid = parcel.readInt()
        secToken = parcel.readString()
        key = parcel.readString()
        key2 = parcel.readString()
    }
    //</editor-fold>

    //<editor-fold desc="overrides">
    override fun toString(): String {
        return Gson().toJson(this)
    }
    //</editor-fold>

    //<editor-fold desc="parcelable">
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uid)
        dest.writeString(secToken)
        dest.writeString(key)
        dest.writeString(key2)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Session> = object : Parcelable.Creator<Session> {
            override fun createFromParcel(parcel: Parcel): Session {
                return Session(parcel)
            }

            override fun newArray(size: Int): Array<Session?> {
                return arrayOfNulls(size)
            }
        }
    }
    //</editor-fold>
}
