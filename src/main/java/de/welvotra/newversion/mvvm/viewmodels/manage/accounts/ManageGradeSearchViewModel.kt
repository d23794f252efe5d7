/*
 * Supplies the data side of a user search built on ManageSearchViewModel. It fetches the school's
 * users with the stored session and turns each user into a search row with a gender icon. It also
 * keeps the full users so that a clicked row can open the user account screen. mapResponse must
 * run before itemClicked, because studentsList is lateinit and is only set there.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.accounts

import android.os.Bundle

import com.google.gson.Gson

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.SearchResultItem
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.user.GetUserAPIResponse
import de.welvotra.newversion.mvvm.views.manage.accounts.ManageUserAccountActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.Observable

class ManageGradeSearchViewModel : ManageSearchViewModel() {

    private lateinit var studentsList: List<User>

    override fun getRequestObservable(api: ABIHomeAPI, preferencesResources: PreferencesResources): Observable<out BaseAPIResponse> {
        // The !! throws if no login payload is stored.
        val session = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)!!

        return api.getUsers(session.session, session.user.schoolId)
    }

    override fun mapResponse(response: BaseAPIResponse): List<SearchResultItem> {
        if (response !is GetUserAPIResponse) {
            throw IllegalArgumentException("Parameter response should be of type GetUserAPIResponse")
        }

        // Kept so itemClicked can serialize the whole User, since SearchResultItem carries only
        // the id, the name and the icon.
        studentsList = response.users

        return response.users.map {
            // Female and Male get their own icons, and any other gender value falls back to the
            // generic avatar.
            val drawable: Int = when (it.getGender()) {
                User.Gender.Female -> {
                    R.drawable.ic_female
                }
                User.Gender.Male -> {
                    R.drawable.ic_male
                }
                else -> {
                    R.drawable.avatar
                }
            }

            // A null name becomes an empty string so the row can still be built.
            return@map SearchResultItem(it.id, it.name ?: "", drawable)
        }
    }

    override fun itemClicked(id: Int, gson: Gson) {
        val bundle = Bundle()
        // first throws NoSuchElementException if no user with this id was in the last response;
        // with duplicate ids the earliest match wins.
        studentsList.first { id == it.id }.also {
            bundle.putString("user", gson.toJson(it))
            bundle.putBoolean("user_is_teacher", false)
        }

        // Opened for a result with request code 1030, and the bundle marks the user as not a
        // teacher.
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageUserAccountActivity::class.java, 1030, bundle))
    }
}
