/*
 * Models a suggested answer that Gson reads from the JSON keys "poolid" and "antwort", and lets
 * Android pass it between components as a Parcelable. writeToParcel writes id, poolId and answer
 * as three strings in that order, and the private Parcel constructor reads them back in the same
 * order.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfileSuggestedAnswer (
        val id: String,
        @SerializedName("poolid")
        val poolId: String,
        @SerializedName("antwort")
        val answer: String
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSuggestedAnswer> = object : Parcelable.Creator<ProfileSuggestedAnswer> {
            override fun createFromParcel(parcel: Parcel): ProfileSuggestedAnswer {
                return ProfileSuggestedAnswer(parcel)
            }

            override fun newArray(size: Int): Array<ProfileSuggestedAnswer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each readString result is forced non-null with !!, so a null in any slot throws.
     */
    private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            poolId = parcel.readString()!!,
            answer = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(id)
            writeString(poolId)
            writeString(answer)
        }
    }
}
