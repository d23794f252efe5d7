/*
 * Supplies teachers to the account search. It requests the teachers of the logged-in user's school
 * using the session stored at login, and turns each teacher into a search item with a gender icon.
 * It also keeps the raw teachers, so that a clicked id can be sent as JSON to the account
 * management screen.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.accounts

import android.os.Bundle

import com.google.gson.Gson

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.SearchResultItem
import de.welvotra.newversion.mvvm.models.Teacher
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.teacher.GetTeacherAPIResponse
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageUserAccountActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.Observable

class ManageTeacherSearchViewModel : ManageSearchViewModel() {
    /**
     * This is first assigned in mapResponse, so itemClicked may only run after a successful fetch.
     */
    private lateinit var teachersList: List<Teacher>

    override fun getRequestObservable(
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ): Observable<out BaseAPIResponse> {
        val obj = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        return api.getTeacher(obj.session, obj.user.schoolId)
    }

    override fun mapResponse(response: BaseAPIResponse): List<SearchResultItem> {
        // Only the teacher response type is accepted, which matches what getRequestObservable
        // returns.
        if (response !is GetTeacherAPIResponse) {
            throw IllegalArgumentException("Parameter response should be of type GetTeacherAPIResponse")
        }

        teachersList = response.teachers

        return response.teachers.map {
            // Genders missing from User.genderMap, or mapped to anything other than Male or
            // Female, fall back to the generic avatar.
            val icon = when(User.genderMap[it.gender]) {
                User.Gender.Male -> R.drawable.ic_male
                User.Gender.Female -> R.drawable.ic_female
                else -> R.drawable.avatar
            }

            // A teacher without a name gets an empty label, which still matches an empty search
            // and sorts first.
            SearchResultItem(it.id, it.name ?: "", icon)
        }
    }

    override fun itemClicked(id: Int, gson: Gson) {
        val bundle = Bundle()
        // first throws if the id is not among the fetched teachers, so the id must come from an
        // item produced by mapResponse.
        val teacher = teachersList.first { it.id == id }
        // The receiving activity gets the whole teacher object as JSON under "user", plus a flag
        // marking it as a teacher.
        bundle.putString("user", gson.toJson(teacher))
        bundle.putBoolean("user_is_teacher", true)
        // 1029: request code for managing a teacher account
        commands.postValue(
            ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageUserAccountActivity::class.java, 1029, bundle)
        )
    }
}
