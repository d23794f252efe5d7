/*
 * Gson maps the JSON payload array to a list of TeacherGreetingAlt, while EditGreetingAPIResponse
 * uses TeacherGreeting instead.
 */
package de.welvotra.newversion.mvvm.models.teacherGreeting

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.TeacherGreetingAlt

class GetAllGreetingsAPIResponse (
    success: Boolean,
    @SerializedName("payload")
    val payload: List<TeacherGreetingAlt>
) : BaseAPIResponse(success)
