/*
 * Edit-teacher response: the JSON payload array becomes teachers, and success goes to
 * BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.teacher

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Teacher

class EditTeacherAPIResponse(
    success: Boolean,
    @SerializedName("payload")
    val teachers: List<Teacher>
) : BaseAPIResponse(success)
