/*
 * Motto proposal that Gson serializes through its annotated fields and that is Parcelable for
 * passing between Android components. writeToParcel and the protected Parcel constructor must keep
 * the same field order: id, schoolId, text, position. CREATOR rebuilds each instance by reading
 * the values back in that sequence.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class MottoProposal(
        @field:SerializedName("id") var id: Int,
        @field:SerializedName("schoolid") var schoolId: Int,
        @field:SerializedName("motto") var text: String?,
        @field:SerializedName("position") var position: Int): Parcelable {

    /**
     * A list item supplies no school id, so schoolId is set to 0 here.
     */
    constructor(administrationMottoListItem: AdministrationMottoListItem) : this(administrationMottoListItem.id, 0, administrationMottoListItem.text, administrationMottoListItem.position)

    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.schoolId)
        // text may be null; writeString and readString carry a null value through unchanged.
        dest.writeString(this.text)
        dest.writeInt(this.position)
    }

    override fun describeContents() = 0

    protected constructor(`in`: Parcel) : this(`in`.readInt(), `in`.readInt(), `in`.readString(), `in`.readInt())

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<MottoProposal> = object : Parcelable.Creator<MottoProposal> {
            override fun createFromParcel(source: Parcel): MottoProposal {
                return MottoProposal(source)
            }

            override fun newArray(size: Int): Array<MottoProposal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
