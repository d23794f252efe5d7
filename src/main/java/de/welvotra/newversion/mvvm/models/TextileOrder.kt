/*
 * Textile with its list of orders, parsed by Gson and passed on as a Parcelable. The parcel
 * constructor mirrors writeToParcel: it reads five strings, then a typed list of TextileOrderData
 * built with that class's CREATOR.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TextileOrder(
		@SerializedName("textilid")
		val id: String,
		val image: String,
		@SerializedName("textil")
		val title: String,
		val motiv: String,
		val motivbereich: String,
		@SerializedName("bestellungen")
		val order: List<TextileOrderData>
) : Parcelable {

	/**
	 * Null strings become empty strings and a missing list becomes an empty list, so the non-null
	 * properties hold.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString() ?: "",
			parcel.readString() ?: "",
			parcel.readString() ?: "",
			parcel.readString() ?: "",
			parcel.readString() ?: "",
			parcel.createTypedArrayList(TextileOrderData.CREATOR) ?: emptyList()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(image)
		parcel.writeString(title)
		parcel.writeString(motiv)
		parcel.writeString(motivbereich)
		// Written last because the constructor reads the list last, so moving it breaks
		// unparcelling.
		parcel.writeTypedList(order)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TextileOrder> = object : Parcelable.Creator<TextileOrder> {
			override fun createFromParcel(parcel: Parcel): TextileOrder {
				return TextileOrder(parcel)
			}

			override fun newArray(size: Int): Array<TextileOrder?> {
				return arrayOfNulls(size)
			}
		}
	}

}
