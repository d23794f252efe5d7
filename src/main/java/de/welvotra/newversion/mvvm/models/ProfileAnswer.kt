/*
 * Carries one profile answer from JSON and lets Android pass it between components as a
 * Parcelable. writeToParcel and createFromParcel must keep exactly the same field order.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileAnswer (
    val id: String,
    val uid: String?,
    val schoolId: String?,

    @SerializedName("antwort")
    val answer: String,

    @SerializedName("poolid")
    val poolId: String,

    @SerializedName("answerid")
    val answerId: MutableList<String>,

    @SerializedName("poolantwort")
    val poolAnswers: MutableList<String>

) : Parcelable {



    /**
     * The nullable uid and schoolId go through writeString, so a null is written as a null string
     * and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uid)
        parcel.writeString(schoolId)
        parcel.writeString(answer)
        parcel.writeString(poolId)
        parcel.writeStringList(answerId)
        parcel.writeStringList(poolAnswers)
    }


    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ProfileAnswer> {

        /**
         * Fields are read in the exact write order. The !! on id, answer, poolId and both lists
         * throws if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel): ProfileAnswer {
            return ProfileAnswer(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ProfileAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
