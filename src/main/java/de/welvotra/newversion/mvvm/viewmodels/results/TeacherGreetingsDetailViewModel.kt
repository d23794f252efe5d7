/*
 * Shows one teacher's greetings together with the users who wrote them. initData publishes the
 * teacher at once and wraps each greeting with an empty user slot. It then fetches the school's
 * users on an IO thread and handles the answer on the main thread. Success runs
 * matchUsersToGreeting, and any failure posts the unmatched list.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.mvvm.models.Teacher
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TeacherGreetingsDetailViewModel: BaseViewModel() {

    val loadingObservable: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val teacherObservable: MutableLiveData<Teacher?> = MutableLiveData()
    val commentsObservable: MutableLiveData<List<TeacherGreetingWithUser?>?> = MutableLiveData()
    /**
     * Holds the wrapped greetings between initData and the network callback; it is appended to and
     * never cleared, so each initData call adds another copy.
     */
    private val greetingsList = arrayListOf<TeacherGreetingWithUser?>()

    fun initData(
        teacherAndGreetings: TeacherAndGreetings,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ) {
        loadingObservable.postValue(true)
        teacherObservable.postValue(teacherAndGreetings.teacher)
        // The stored login payload supplies the session and school id that the users request
        // needs.
        val response: LoginAPIResponse.Payload =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val data = teacherAndGreetings.greetings
            .map { TeacherGreetingWithUser(teacherGreeting = it, user = null) }
        greetingsList.addAll(data)
        compositeDisposable.add(api.getUsers(response.session, response.user.schoolId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A failed response is thrown so the error consumer handles it, and then the
                // greetings are posted without users.
                if (it.isSuccess) {
                    matchUsersToGreeting(it.users)
                } else throw Exception()
            }, {
                // Errors thrown inside matchUsersToGreeting also end up here, because they are
                // raised in the success consumer.
                it.printStackTrace()
                commentsObservable.postValue(greetingsList)
                loadingObservable.postValue(false)
            }))
    }

    private fun matchUsersToGreeting(users: List<User>) {
        greetingsList
            .filter { !it!!.teacherGreeting!!.isAnonym() }
            .forEach {
                // userId is held as text but user ids are numbers, so the text is parsed before
                // comparing.
                val id = it!!.teacherGreeting!!.userId
                if (id != null) {
                    val userId = id.toIntOrNull()
                    if (userId != null) {
                        // For example, "42" picks the user with id 42; non-numeric text, or a
                        // number no user has, leaves user null.
                        it.user = users.firstOrNull { user -> user.id == userId }
                    }
                }
            }
        // Loading is switched off only after the comments are posted, on this path as in the error
        // path.
        commentsObservable.postValue(greetingsList)
        loadingObservable.postValue(false)
    }
}
