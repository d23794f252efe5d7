/*
 * Carries one profile question from JSON and makes it Parcelable. Each nullable int is written as
 * a presence marker followed by the value, and createFromParcel reads the markers back in the same
 * order.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileQuestion (
    val id: Int?,

    @SerializedName("frage")
    val question: String,

    val field: Int?,

    @SerializedName("schoolid")
    val schoolId: Int?,

    val position: Int?,

    @SerializedName("poolid")
    val poolId: String = "",

    val answerList: String = ""

) : Parcelable {


    /**
     * A question counts as free text only when answerList is exactly "0". The default empty string
     * does not count.
     */
    fun isFreeText(): Boolean {
        return (answerList == "0")
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable int, so a 1 followed by the value marks a present id, and a lone
        // 0 marks null.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(question)

        if (field != null) {
            parcel.writeInt(1)
            parcel.writeInt(field)
        } else {
            parcel.writeInt(0)
        }

        if (schoolId != null) {
            parcel.writeInt(1)
            parcel.writeInt(schoolId)
        } else {
            parcel.writeInt(0)
        }

        if (position != null) {
            parcel.writeInt(1)
            parcel.writeInt(position)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(poolId)
        parcel.writeString(answerList)
    }


    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ProfileQuestion> {
        override fun createFromParcel(parcel: Parcel): ProfileQuestion {
            // Each nullable int reads its marker first and the value only after it, so a marker of
            // 0 moves straight on to the next field. The argument order must match writeToParcel.
            return ProfileQuestion(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProfileQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
