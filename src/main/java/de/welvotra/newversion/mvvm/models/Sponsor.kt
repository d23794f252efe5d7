/*
 * Describes a sponsor offer as nullable strings plus an availability state. Gson fills it from
 * JSON, and bookingID has no serialized name. It passes between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel walk the fields in the same order, and
 * availability travels as its enum ordinal.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Sponsor(
    @SerializedName("id") var id: String? = null,
    @SerializedName("pdf") var pdf: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("shortDescription") var shortDescription: String? = null,
    @SerializedName("abihomePrintPrice") var abihomePrintPrice: String? = null,
    @SerializedName("placement") var placement: String? = null,
    @SerializedName("available") var available: SponsorAvailability? = null,
    var bookingID: String? = null
) : Parcelable {
    //<editor-fold desc="parcelable">
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        // availability is stored as its ordinal
        source.readValue(Int::class.java.classLoader)?.let { SponsorAvailability.values()[it as Int] },
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(pdf)
        writeString(title)
        writeString(image)
        writeString(shortDescription)
        writeString(abihomePrintPrice)
        writeString(placement)
        // writeValue keeps null distinct from a number, so a missing availability comes back as
        // null. BOOKED is written as 2 and read back through values()[2]. Reordering the entries
        // of SponsorAvailability changes which state a parcelled number decodes to.
        writeValue(available?.ordinal)
        writeString(bookingID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sponsor> = object : Parcelable.Creator<Sponsor> {
            override fun createFromParcel(source: Parcel): Sponsor = Sponsor(source)
            override fun newArray(size: Int): Array<Sponsor?> = arrayOfNulls(size)
        }
    }
    //</editor-fold>
}
