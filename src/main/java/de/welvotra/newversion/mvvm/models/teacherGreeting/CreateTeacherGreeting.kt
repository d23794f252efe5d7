/*
 * Greeting to create for a teacher, serialized with Gson.
 */
package de.welvotra.newversion.mvvm.models.teacherGreeting

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class CreateTeacherGreeting(
    @SerializedName("listentry") var teacherId: Int,
    @SerializedName("comment") var text: String
) {
    /**
     * toString yields JSON keyed listentry and comment, not the field names.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
