/*
 * Gson maps the JSON payload array to greetings, a list of TeacherGreeting, and success goes to
 * BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.teacherGreeting

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.TeacherGreeting

class EditGreetingAPIResponse(
    success: Boolean,
    @SerializedName("payload")
    val greetings: List<TeacherGreeting>
) : BaseAPIResponse(success)
