/*
 * Greeting model whose user id and anonym flag are strings, parcelable for passing between
 * components. isAnonym needs a blank but non-null userId and an anonym value that is null,
 * non-numeric or not 0. For example, userId "" with anonym "1" gives true, while anonym "0" or a
 * null userId gives false.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TeacherGreetingAlt(
	@SerializedName("uid")
	val userId: String?,
	@SerializedName("schoolid")
	val schoolId: Int,
	@SerializedName("listentry")
	val teacherId: Int,
	val anonym: String?,
	val comment: String
) : Parcelable {
	// if comment is anonym returns true, else false
	fun isAnonym() = userId?.isBlank() == true && anonym?.toIntOrNull() != 0


	/**
	 * Reads fields in the order writeToParcel writes them, and a null comment becomes an empty
	 * string.
	 */
	constructor(source: Parcel) : this(
			source.readString(),
			source.readInt(),
			source.readInt(),
			source.readString(),
			source.readString() ?: ""
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(userId)
		writeInt(schoolId)
		writeInt(teacherId)
		writeString(anonym)
		writeString(comment)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TeacherGreetingAlt> = object : Parcelable.Creator<TeacherGreetingAlt> {
			override fun createFromParcel(source: Parcel): TeacherGreetingAlt = TeacherGreetingAlt(source)
			override fun newArray(size: Int): Array<TeacherGreetingAlt?> = arrayOfNulls(size)
		}
	}
}
