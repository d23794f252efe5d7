/*
 * Motiv is a data class whose title comes from the JSON key titel, and it is Parcelable so it can
 * be passed between Android components.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Motiv(val id: String, val image: String, @SerializedName("titel") val title: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Motiv> = object : Parcelable.Creator<Motiv> {
            // Reads the three strings back in the order writeToParcel wrote them; a null string
            // throws on !!.
            override fun createFromParcel(parcel: Parcel): Motiv =
                    Motiv(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Motiv?> = arrayOfNulls(size)
        }
    }
}
