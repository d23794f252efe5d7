/*
 * Holds one textile order as seven strings that Gson maps from German JSON keys, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so both lists must change together.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Daten für die Bestellung von Textilien
 */
data class TextileOrderData(
    @SerializedName("groesse")
    val size: String,
    @SerializedName("individual")
    val customText: String,
    val name: String,
    @SerializedName("nameonshirt")
    val nameOnShirt: String,
    @SerializedName("farbe")
    val color: String,
    @SerializedName("farbcode")
    val colorCode: String,
    @SerializedName("uid")
    val userId: String
): Parcelable {
    /**
     * Reads the seven strings in the order writeToParcel wrote them, and turns a null read into an
     * empty string so the non-null parameters always get a value.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(size)
        dest.writeString(customText)
        dest.writeString(name)
        dest.writeString(nameOnShirt)
        dest.writeString(color)
        dest.writeString(colorCode)
        dest.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextileOrderData> = object : Parcelable.Creator<TextileOrderData> {
            override fun createFromParcel(source: Parcel): TextileOrderData {
                return TextileOrderData(source)
            }

            override fun newArray(size: Int): Array<TextileOrderData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
