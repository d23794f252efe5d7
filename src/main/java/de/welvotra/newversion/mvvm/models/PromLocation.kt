/*
 * Describes a venue with guest capacity, budget range, catering flag and contact address, and
 * makes it Parcelable. writeToParcel writes thirteen values, and the Parcel constructor must read
 * them in exactly that order, or later fields pick up the wrong bytes.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable

data class PromLocation(
        val id: Int,
        val title: String,
        val description: String,
        val image: String,
        val website: String,
        val maxGuests: Int,
        val minBudget: Int,
        val maxBudget: Int,
        val catering: Boolean,
        val mail: String,
        val street: String,
        val zip: String,
        val country: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PromLocation> = object : Parcelable.Creator<PromLocation> {
            override fun createFromParcel(source: Parcel): PromLocation = PromLocation(source)
            override fun newArray(size: Int): Array<PromLocation?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads one int, then four strings, then three ints, then catering as an int, then four
     * strings. Any null string throws at its !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(description)
        writeString(image)
        writeString(website)
        writeInt(maxGuests)
        writeInt(minBudget)
        writeInt(maxBudget)
        // Catering is sent as an int: true writes 1 and false writes 0. The constructor reads any
        // nonzero value back as true.
        writeInt((if (catering) 1 else 0))
        writeString(mail)
        writeString(street)
        writeString(zip)
        writeString(country)
    }
}
