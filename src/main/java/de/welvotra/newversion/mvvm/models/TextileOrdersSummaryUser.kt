/*
 * A user listed as missing in the order summary, made Parcelable so it can be passed between
 * Android components.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable

data class TextileOrdersSummaryUser(
    val id: Int,
    val name: String
): Parcelable {
    /**
     * Reads the int id before the name to match the write order in writeToParcel, and turns a null
     * name into an empty string.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextileOrdersSummaryUser> = object : Parcelable.Creator<TextileOrdersSummaryUser> {
            override fun createFromParcel(source: Parcel): TextileOrdersSummaryUser {
                return TextileOrdersSummaryUser(source)
            }

            override fun newArray(size: Int): Array<TextileOrdersSummaryUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
