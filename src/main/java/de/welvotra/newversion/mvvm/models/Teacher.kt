/*
 * Teacher record read from JSON by Gson and passed between Android components as a Parcelable. The
 * parcel constructor reads id, schoolId, name and gender in the same order writeToParcel writes
 * them, so both must change together.
 */
package de.welvotra.newversion.mvvm.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class Teacher(
  @SerializedName("id")
  var id: Int,
  @SerializedName("schoolid")
  var schoolId: Int,
  @SerializedName("name")
  var name: String,
  @SerializedName("geschlecht")
  var gender: Int
) : Parcelable {

    /**
     * Not written to the parcel and not set by the copy constructor, so these reset to null and
     * false on both paths.
     */
    var comment: String? = null
    var commented: Boolean = false

    constructor(teacher: Teacher) : this(
      teacher.id,
      teacher.schoolId,
      teacher.name,
      teacher.gender
    )

    /**
     * Overwrites the four core fields in place and leaves comment and commented as they were.
     */
    fun copyData(teacher: Teacher) {
        this.id = teacher.id
        this.schoolId = teacher.schoolId
        this.name = teacher.name
        this.gender = teacher.gender
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Teacher> = object : Parcelable.Creator<Teacher> {
            override fun createFromParcel(source: Parcel): Teacher = Teacher(source)
            override fun newArray(size: Int): Array<Teacher?> = arrayOfNulls(size)
        }
    }

    /**
     * A null name read from the parcel becomes an empty string so the non-null property holds.
     */
    constructor(source: Parcel) : this(
       source.readInt(),
       source.readInt(),
       source.readString() ?: "",
       source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(schoolId)
        writeString(name)
        writeInt(gender)
    }
}
