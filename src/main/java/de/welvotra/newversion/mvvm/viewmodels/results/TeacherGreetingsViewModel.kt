/*
 * Loads the school's teachers with the greetings addressed to each, filters them by name and opens
 * the detail screen for a tapped teacher. refreshData runs both requests through zip, so it
 * continues only once both have answered. It then groups the greetings per teacher into
 * teachersList and publishes them through filterTeachers.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.teacher.GetTeacherAPIResponse
import de.welvotra.newversion.mvvm.models.teacherGreeting.GetAllGreetingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.results.TeacherGreetingsDetailActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TeacherGreetingsViewModel: BaseViewModel() {

    val loadingObservable: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val teachersObservable: MutableLiveData<List<TeacherAndGreetings>?> = MutableLiveData()
    private val teachersList = arrayListOf<TeacherAndGreetings>()

    fun refreshData(context: Context, api: ABIHomeAPI, preferences: PreferencesResources) {
        loadingObservable.postValue(true)
        // Cleared first so that a repeated refresh replaces the previous teachers instead of
        // appending to them.
        teachersList.clear()
        val loginAPIResponse: LoginAPIResponse.Payload = preferences.getObj(
            "login_response",
            LoginAPIResponse.Payload::class.java
        ) as LoginAPIResponse.Payload

        val teacherRequest = api.getTeacher(loginAPIResponse.session, loginAPIResponse.user.schoolId)
        val greetingsRequest = api.getAllGreetings(loginAPIResponse.session, loginAPIResponse.user.schoolId)
        compositeDisposable.add(Observable.zip(
            listOf(teacherRequest, greetingsRequest)
        ) {
            // The combiner passes the raw result array through; the responses are picked out by
            // type below, so their order in it does not matter.
            it
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responses ->
                val teacherResponse: GetTeacherAPIResponse = responses.first { it is GetTeacherAPIResponse } as GetTeacherAPIResponse
                val allGreetingsResponse: GetAllGreetingsAPIResponse = responses.first { it is GetAllGreetingsAPIResponse } as GetAllGreetingsAPIResponse
                if (teacherResponse.isSuccess && allGreetingsResponse.isSuccess) {
                    // Each teacher gets the greetings whose teacherId equals its id: teacher ids
                    // 3, 3 and 5 give teacher 3 two greetings, and greetings matching no teacher
                    // are dropped.
                    teachersList.addAll(teacherResponse.teachers.map {
                        return@map TeacherAndGreetings(
                            teacher = it,
                            greetings = allGreetingsResponse.payload.filter { greeting -> greeting.teacherId == it.id }
                        )
                    })
                    filterTeachers("")
                    loadingObservable.postValue(false)
                } else throw Exception()
            }, {
                // The snackbar command is set directly while finishing is posted, so the snackbar
                // comes first; this consumer also receives the exception thrown for an
                // unsuccessful response.
                commands.value = ViewCommand(CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                commands.postValue(ViewCommand(CommandType.FINISH_ACTIVITY))
            }))
    }

    fun filterTeachers(filter: String) {
        if (filter.isBlank()) teachersObservable.postValue(teachersList) else {
            // Matching ignores case and skips teachers without a name, so "ab" matches "Abel".
            teachersObservable.postValue(teachersList.filter { it.teacher.name?.contains(filter, true) == true })
        }
    }

    fun teacherTap(teacher: TeacherAndGreetings) {
        // The tapped entry travels to the detail screen as a Parcelable stored under
        // "teacher_greetings".
        commands.postValue(ViewCommand(CommandType.START_ACTIVITY, TeacherGreetingsDetailActivity::class.java, Bundle().apply {
            putParcelable("teacher_greetings", teacher)
        }))
    }
}
