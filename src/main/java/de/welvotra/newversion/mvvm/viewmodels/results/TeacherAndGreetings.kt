/*
 * Pairs a teacher with a list of greetings and makes the pair Parcelable, so it can travel in an
 * Android Parcel. writeToParcel writes the teacher and then the list. The Parcel constructor reads
 * them back in that order, and CREATOR is how the platform rebuilds instances.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import android.os.Parcel
import android.os.Parcelable

import de.welvotra.newversion.mvvm.models.Teacher
import de.welvotra.newversion.mvvm.models.TeacherGreetingAlt

data class TeacherAndGreetings(
    val teacher: Teacher,
    val greetings: List<TeacherGreetingAlt>
): Parcelable {
    /**
     * The reads must follow the write order in writeToParcel: teacher first, then the list. The !!
     * throws if the parcel holds a null teacher.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Teacher>(Teacher::class.java.classLoader)!!,
        ArrayList<TeacherGreetingAlt>().apply {
            parcel.readList(this as MutableList<Any?>, TeacherGreetingAlt::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(teacher, 0)
        parcel.writeList(greetings)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeacherAndGreetings> {
            override fun createFromParcel(parcel: Parcel): TeacherAndGreetings = TeacherAndGreetings(parcel)
            override fun newArray(size: Int): Array<TeacherAndGreetings?> = arrayOfNulls(size)
        }
    }
}
