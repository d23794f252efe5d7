/*
 * Response whose payload object bundles an active value, a deadline, school settings, greetings
 * and teachers. Gson fills the nested Payload from it, and success goes to BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.teacherGreeting

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.SchoolSetting
import de.welvotra.newversion.mvvm.models.Teacher
import de.welvotra.newversion.mvvm.models.TeacherGreeting

class GetGreetingsAPIResponse(
    success: Boolean,
    @SerializedName("payload") val payload: Payload)
    : BaseAPIResponse(success) {

    /**
     * JSON keys gruesse and lehrer map to greetings and teacher; teacher is var, so it can be
     * replaced after parsing.
     */
    inner class Payload (
        @SerializedName("active") val active: Int,
        @SerializedName("deadline") val deadline: Deadline,
        @SerializedName("settings") val settings: List<SchoolSetting>,
        @SerializedName("gruesse") val greetings: List<TeacherGreeting>,
        @SerializedName("lehrer") var teacher: List<Teacher>)

}
