/*
 * Loads the profile pages of a school's students and lets the view narrow them by name. loadInfo
 * fills the private studentsList and then publishes it through filterStudents, which builds every
 * list the view sees from that master copy. onItemClicked resolves a tap against the list last
 * published, so positions match what is shown.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import android.content.Context
import android.os.Bundle

import com.google.gson.Gson

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.results.ResultsProfilePagesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.results.ResultsProfileActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class ResultsProfilePagesViewModel : BaseViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val profilePages = SingleLiveEvent<List<ResultsProfilePagesAPIResponse.Payload>>()

    /**
     * The master copy, which filtering never changes. Each successful load appends the response to
     * it.
     */
    private val studentsList = ArrayList<ResultsProfilePagesAPIResponse.Payload>()


    fun loadInfo(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ) {
        loading.value = true

        val loginResponse = preferencesResources.getObj(
            "login_response",
            LoginAPIResponse.Payload::class.java
        ) as LoginAPIResponse.Payload

        compositeDisposable.add(api.getResultsProfilePages(loginResponse.session, loginResponse.user.schoolId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!response.isSuccess) throw Exception()

                    studentsList.addAll(response.payload)
                    // An empty filter publishes the full list right after loading.
                    filterStudents("")
                    loading.value = false
                },
                {
                    commands.value = ViewCommand(
                        ViewCommand.CommandType.SHOW_SNACKBAR,
                        context.getString(R.string.generic_error)
                    )
                    commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                }
            ))
    }

    fun filterStudents(filter: String) {
        // Blank or whitespace-only input shows everyone. Otherwise, names containing the text in
        // any letter case are kept, so "an" matches both "Jana" and "Anton".
        if (filter.isBlank()) {
            profilePages.value = studentsList
        } else {
            profilePages.value = studentsList.filter {
                it.name.contains(filter, true)
            }
        }
    }

    fun onItemClicked(gson: Gson, index: Int) {
        commands.value = ViewCommand(
            ViewCommand.CommandType.START_ACTIVITY,
            ResultsProfileActivity::class.java,
            Bundle().apply {
                // The index refers to the filtered list in profilePages, not to studentsList. The
                // chosen entry is passed to the next screen as a JSON string under "user".
                putString("user", gson.toJson(profilePages.value?.get(index)))
            }
        )
    }
}
