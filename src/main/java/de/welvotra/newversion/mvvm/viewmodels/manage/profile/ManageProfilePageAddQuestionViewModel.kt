/*
 * Backs the screen for adding a question to a profile. It loads the profile's current questions
 * and the pool of suggested questions in parallel, then publishes as LiveData the suggestions not
 * yet on the profile, plus the recommended subset of those. It also turns clicks into ViewCommands
 * for the view. The two loaded lists are kept in private ArrayLists, and
 * updateSuggestionsObservable recombines them whenever either one is replaced. Each network call
 * raises loadingVisible before its request, clears it afterwards, and reports any failure as a
 * generic-error snackbar.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.profile

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ProfileQuestion
import de.welvotra.newversion.mvvm.models.ProfileSuggestedQuestion
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.profile.GetProfileQuestionsAPIResponse
import de.welvotra.newversion.mvvm.models.profile.GetProfileSuggestedQuestionsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePageNewQuestionActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class ManageProfilePageAddQuestionViewModel : BaseViewModel() {

    /**
     * Read-only views of the mutable holders below: the screen observes these, and only this class
     * writes them.
     */
    val loadingVisible: LiveData<Boolean> get() = mLoadingVisible
    val suggestions: LiveData<List<ProfileSuggestedQuestion>> get() = mSuggestions
    val recommendedSuggestions: LiveData<List<ProfileSuggestedQuestion>> get() = mRecommendedSuggestions

    private val mLoadingVisible = MutableLiveData<Boolean>()
    private val mSuggestions = MutableLiveData<List<ProfileSuggestedQuestion>>()
    private val mRecommendedSuggestions = MutableLiveData<List<ProfileSuggestedQuestion>>()

    /**
     * Last loaded profile questions and suggestion pool. They are filled on the main thread from
     * loadInfo's zipped result and read by updateSuggestionsObservable to build the published
     * lists.
     */
    private val mQuestions = ArrayList<ProfileQuestion>()
    private val mSuggestionsList = ArrayList<ProfileSuggestedQuestion>()

    /**
     * Reads the stored login payload, then fetches questions and suggestions for the user's school
     * through one zipped subscription. loadingVisible stays true until both responses are handled
     * or either one fails.
     */
    fun loadInfo(
        context: Context, api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ) {
        mLoadingVisible.value = true

        val loginResponse =
            preferencesResources.getObj<LoginAPIResponse.Payload>(
                "login_response",
                LoginAPIResponse.Payload::class.java
            )

        val obsList = ArrayList<Observable<*>>()
        obsList.add(
            api.getProfileQuestions(loginResponse.session, loginResponse.user!!.schoolId!!)
                .subscribeOn(Schedulers.io())
        )
        obsList.add(
            api.getProfileSuggestedQuestions(
                loginResponse.session,
                loginResponse.user.schoolId!!
            )
                .subscribeOn(Schedulers.io())
        )

        // Both requests run in parallel; the results arrive together as an array
        val disposable = Observable.zip(obsList) { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Index 0 is the questions response and index 1 the suggestions response,
                    // matching the order they were added to obsList. If either reports failure,
                    // RxJava routes the thrown exception to the error handler, so neither list is
                    // updated.
                    if (!(it[0] as BaseAPIResponse).isSuccess || !(it[1] as BaseAPIResponse).isSuccess)
                        throw Exception()

                    // Each branch replaces its list wholesale and recomputes the output. The first
                    // recompute can therefore pair the new questions with the previous suggestion
                    // pool until the second branch runs.
                    for (i in it) {
                        when (i) {
                            is GetProfileQuestionsAPIResponse -> {
                                mQuestions.clear()
                                mQuestions.addAll(i.profileQuestions)
                                updateSuggestionsObservable()
                            }
                            is GetProfileSuggestedQuestionsAPIResponse -> {
                                mSuggestionsList.clear()
                                mSuggestionsList.addAll(i.profileQuestions)
                                updateSuggestionsObservable()
                            }
                        }
                    }

                    mLoadingVisible.value = false
                },
                {
                    // A network failure and an unsuccessful response both end in the same generic
                    // snackbar.
                    commands.value =
                        ViewCommand(
                            ViewCommand.CommandType.SHOW_SNACKBAR,
                            context.getString(R.string.generic_error)
                        )
                    mLoadingVisible.value = false
                }
            )

        compositeDisposable.addAll(disposable)
    }

    /**
     * Asks the view to open the own-question screen for a result under request code 1012.
     */
    fun onAddClick() {
        commands.value = ViewCommand(
            ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
            ManageProfilePageNewQuestionActivity::class.java,
            1012
        )
    }

    /**
     * Adds a pool suggestion to the profile by its id. The id is converted from a string with
     * toInt(), which throws NumberFormatException for a non-numeric id before any request is made.
     */
    fun onAddSuggestionClick(
        suggestion: ProfileSuggestedQuestion,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        context: Context
    ) {
        mLoadingVisible.value = true
        val loginResponse =
            preferencesResources.getObj<LoginAPIResponse.Payload>(
                "login_response",
                LoginAPIResponse.Payload::class.java
            )
        val disposable = api.addSuggestedQuestionToProfile(
            loginResponse.session,
            loginResponse.user!!.schoolId!!,
            suggestion.id.toInt()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An unsuccessful response goes to the error handler below.
                    if (!it.isSuccess)
                        throw Exception()

                    // On success the screen closes with RESULT_OK. postValue delivers the command
                    // on a later main-thread pass, after loadingVisible has already been cleared
                    // below.
                    commands.postValue(
                        ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
                    )
                    mLoadingVisible.value = false
                },
                {
                    commands.postValue(
                        ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    )
                    mLoadingVisible.value = false
                }

            )
        compositeDisposable.add(disposable)
    }

    /**
     * Closes this screen with RESULT_OK, the same result as adding a suggestion, so the caller
     * sees both paths alike.
     */
    fun ownQuestionCreated() {
        commands.value =
            ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
    }

    // Hides suggestions that are already part of the profile
    private fun updateSuggestionsObservable() {
        // Blank poolIds are dropped, so questions that were not taken from the pool never hide a
        // suggestion. Example: poolIds "4", "" and "7" checked against suggestion ids "4" and "5"
        // leave only "5".
        val myQuestionsIds = mQuestions.map { it.poolId }.filter { it.isNotBlank() }
        val suggestions = mSuggestionsList.filter { !myQuestionsIds.contains(it.id) }
        mSuggestions.postValue(suggestions)
        // The recommended list is a subset of the visible suggestions, keeping only those whose
        // recommended field is exactly the string "1".
        mRecommendedSuggestions.postValue(suggestions.filter { it.recommended == "1" })
    }
}
