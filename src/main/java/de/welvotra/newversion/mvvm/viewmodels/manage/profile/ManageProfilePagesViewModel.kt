/*
 * Backs the screen that manages a school's profile pages, holding its state in LiveData that the
 * screen observes. loadInfo fetches four things in parallel: the settings, the deadline, the
 * profile questions and the suggested questions. The other methods then change one piece each: the
 * character limit, the photo-upload switch, the deadline, a deleted or added question, or the
 * question order. Each network call runs on the io scheduler, delivers on the main thread, and has
 * its disposable added to compositeDisposable. On failure, a request emits a SHOW_SNACKBAR command
 * through commands and clears the loading flag.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.profile

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.ProfileQuestion
import de.welvotra.newversion.mvvm.models.ProfileSuggestedQuestion
import de.welvotra.newversion.mvvm.models.SchoolSetting
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.deadline.GetDeadlineAPIResponse
import de.welvotra.newversion.mvvm.models.profile.CreateProfileQuestionAPIResponse
import de.welvotra.newversion.mvvm.models.profile.GetProfileQuestionsAPIResponse
import de.welvotra.newversion.mvvm.models.profile.GetProfileSuggestedQuestionsAPIResponse
import de.welvotra.newversion.mvvm.models.schoolSettings.GetSettingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePageNewQuestionActivity
import de.welvotra.newversion.mvvm.views.manage.profile.ManageProfilePagesAddQuestionActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The lateinit settings stay unset until a successful loadInfo, and both edit methods check this
 * before doing anything.
 */
class ManageProfilePagesViewModel: BaseViewModel() {

    fun getLoadingVisible(): LiveData<Boolean> = mLoadingVisible
    /**
     * Each request sets this to true when it starts, and its own success or error handler sets it
     * back to false.
     */
    val mLoadingVisible = MutableLiveData<Boolean>()

    fun getCharactersLength(): LiveData<Int> = mCharactersLength
    private val mCharactersLength = MutableLiveData<Int>()
    /**
     * Holds the setting whose option matches "zeichenlaenge", ignoring case. updateCharacterLimits
     * edits this same object in place.
     */
    private lateinit var mLengthSettings: SchoolSetting

    fun getSwitchState(): LiveData<Boolean> = mSwitchState
    private val mSwitchState = MutableLiveData<Boolean>()
    /**
     * Holds the setting whose option matches "steckbrieffotos", ignoring case. Its value 0 maps to
     * the switch being on.
     */
    private lateinit var mLikeSettings: SchoolSetting

    fun getDeadline(): LiveData<String> = mDeadline
    /**
     * Holds the formatted deadline label, or the label with "-" when no deadline is set.
     */
    val mDeadline = MutableLiveData<String>()

    private val mQuestions = MutableLiveData<List<ProfileQuestion>>()
    fun getQuestions(): LiveData<List<ProfileQuestion>> = mQuestions
    fun getRecommendedSuggestions(): LiveData<List<ProfileSuggestedQuestion>> = mRecommendedSuggestions
    /**
     * Holds the suggestions that no current question already uses, as computed by
     * updateSuggestionsObservable.
     */
    private val mSuggestions = MutableLiveData<List<ProfileSuggestedQuestion>>()
    /**
     * Holds the subset of mSuggestions whose recommended field is exactly "1".
     */
    private val mRecommendedSuggestions = MutableLiveData<List<ProfileSuggestedQuestion>>()
    /**
     * Holds the raw suggestion list from the server, replaced on each loadInfo and filtered again
     * whenever the questions change.
     */
    private val mSuggestionsList = ArrayList<ProfileSuggestedQuestion>()


    /**
     * Reads the session and school id from the stored login response, then starts all four
     * requests. Settings and deadline requests pass branch 1.
     */
    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        val requests = ArrayList<Observable<out Any>>()
        requests.add(api.getSettingsForBranch(payload.session, payload.user.schoolId, 1).subscribeOn(Schedulers.io()))
        requests.add(api.getDeadline(payload.session, payload.user.schoolId, 1).subscribeOn(Schedulers.io()))
        requests.add(api.getProfileQuestions(payload.session, payload.user.schoolId).subscribeOn(Schedulers.io()))
        requests.add(api.getProfileSuggestedQuestions(payload.session, payload.user.schoolId).subscribeOn(Schedulers.io()))

        // zip waits for every request and emits their results as an array in the order they were
        // added, so indexes 0 and 1 are the settings and deadline responses. If any request fails,
        // the error consumer runs.
        val disposable = Observable.zip(requests) { it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responses ->
                    val baseResponse = responses[0] as BaseAPIResponse
                    // Only these first two responses are checked for isSuccess. The question
                    // responses are applied as they are.
                    val secondBaseResponse = responses[1] as BaseAPIResponse
                    if (baseResponse.isSuccess && secondBaseResponse.isSuccess) {
                        // Responses are handled in list order, so the questions (index 2) are
                        // applied before the suggestions (index 3).
                        responses.forEach {
                            when (it) {
                                is GetSettingsAPIResponse -> {
                                    val settings = it.settings

                                    settings.forEach { setting ->
                                        if (setting.option.equals("zeichenlaenge", true)) {
                                            mLengthSettings = setting
                                            // Publishes the limit straight from the setting value,
                                            // for example 500 becomes mCharactersLength = 500.
                                            mCharactersLength.value = setting.value
                                        } else if (setting.option.equals("steckbrieffotos", true)) {
                                            mLikeSettings = setting
                                            // The switch is on only when the value is 0. Any other
                                            // value, such as 100, turns it off.
                                            mSwitchState.value = (setting.value == 0)
                                        }
                                    }
                                }

                                is GetDeadlineAPIResponse -> {
                                    // The date is a string of Unix seconds. An empty list, a blank
                                    // string or "0" all show "-" instead.
                                    if (it.deadlines.isNotEmpty() && it.deadlines[0].date.isNotBlank() && it.deadlines[0].date != "0") {
                                        // Converts seconds to milliseconds for Date, so
                                        // "1700000000" becomes 1700000000000.
                                        val unixTime = it.deadlines[0].date.toLong() * 1000
                                        val date = Date(unixTime)
                                        // Formats in the device's default locale using the long
                                        // date style.
                                        val dateFormatter = DateFormat.getDateInstance(DateFormat.LONG)
                                        val dateString = dateFormatter.format(date)
                                        mDeadline.value = context.getString(R.string.common_deadline_label, dateString)
                                    } else {
                                        mDeadline.value = context.getString(R.string.common_deadline_label, "-")
                                    }
                                }

                                is GetProfileQuestionsAPIResponse -> {
                                    mQuestions.value = it.profileQuestions
                                    // On this first call mSuggestionsList may still hold earlier
                                    // or no data. The suggestions branch below recomputes once it
                                    // has filled the list.
                                    updateSuggestionsObservable()
                                }

                                is GetProfileSuggestedQuestionsAPIResponse -> {
                                    mSuggestionsList.clear()
                                    mSuggestionsList.addAll(it.profileQuestions)
                                    // Recomputes the filtered suggestions now that both questions
                                    // and raw suggestions are present.
                                    updateSuggestionsObservable()
                                }
                            }
                        }
                    } else {
                        // Throwing inside the success consumer sends control to the error
                        // consumer, which shows the generic error snackbar.
                        throw Exception()
                    }

                    mLoadingVisible.value = false
                }) {
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                }
        compositeDisposable.addAll(disposable)
    }

    /**
     * Sends the new limit only when it differs from the stored one, changing the value before the
     * request and restoring it if the request fails.
     */
    fun updateCharacterLimits(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, value: Int) {
        // This does nothing until loadInfo has stored the length setting.
        if (::mLengthSettings.isInitialized && value != mLengthSettings.value) {
            // This is the same object as mLengthSettings, not a copy, so the next line changes the
            // stored setting right away.
            val settings = mLengthSettings
            val previousValue = settings.value
            settings.value = value
            mLoadingVisible.value = true
            val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
            val disposable = api.editSetting(payload.session, payload.user.schoolId, 1, settings)
                .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccess) {
                            mLengthSettings = settings
                            mCharactersLength.value = mLengthSettings.value
                            mLoadingVisible.value = false
                        } else {
                            throw Exception()
                        }
                    }) {
                        // Restores the shared object's old value, because the change made before
                        // the request would otherwise remain in memory.
                        settings.value = previousValue
                        // Republishes the restored value so that an observer showing the rejected
                        // input goes back to the old limit.
                        mCharactersLength.value = mLengthSettings.value
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                        mLoadingVisible.value = false
                    }
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Sends one update request per question and finishes the activity once all of them complete.
     * The first error shows the snackbar instead.
     */
    private fun updateProfileQuestionPosition(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, data: List<ProfileQuestion>) {
        mLoadingVisible.value = true
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        val apiCalls = ArrayList<Observable<CreateProfileQuestionAPIResponse>>(data.size)
        data.mapTo(apiCalls) {
            api.updateProfileQuestion(payload.session, payload.user.schoolId, it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
        // flatMap subscribes to all the requests at once, so they run concurrently. onComplete
        // fires only after every one has completed without error.
        val disposable = Observable.fromIterable(apiCalls).flatMap {it}
                .subscribeWith(object: DisposableObserver<CreateProfileQuestionAPIResponse>() {
                    override fun onComplete() {
                        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
                        mLoadingVisible.value = false
                    }

                    override fun onNext(t: CreateProfileQuestionAPIResponse) {
                        // Each reply's message is only printed, and a null message prints an empty
                        // line.
                        println(t.message ?: "")
                    }

                    override fun onError(e: Throwable) {
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                        mLoadingVisible.value = false
                    }

                })
        compositeDisposable.add(disposable)
    }

    /**
     * Returns early when the setting has not been loaded or the requested state already matches,
     * for example value true while the stored value is 0.
     */
    fun updateAllowUpload(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, value: Boolean) {
        if (!::mLikeSettings.isInitialized || value == (mLikeSettings.value == 0)) return
        // 0 allows photo uploads, 100 disables them
        val settings = mLikeSettings
        val previousValue = settings.value
        // Maps the switch to the stored value: true becomes 0 and false becomes 100.
        settings.value = if (value) 0 else 100
        mLoadingVisible.value = true
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        val disposable = api.editSetting(payload.session, payload.user.schoolId, 1, settings)
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        mLikeSettings = settings
                        mSwitchState.value = (mLikeSettings.value == 0)
                        mLoadingVisible.value = false
                    } else {
                        throw Exception()
                    }
                }) {
                    settings.value = previousValue
                    // After the rollback this republishes the old state, so the switch flips back.
                    mSwitchState.value = (mLikeSettings.value == 0)
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                }
        compositeDisposable.add(disposable)
    }

    /**
     * Opens a date picker whose earliest date is tomorrow at local midnight, then saves the chosen
     * day as the deadline.
     */
    fun onDeadlineClick(context: AppCompatActivity, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        val calendar = Calendar.getInstance()
        // Moves calendar to tomorrow at 00:00:00.000. It serves as both the picker's start date
        // and the lower bound checked below.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val datePickerDialog = DatePickerDialog(context, object: DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                val newCalendar = Calendar.getInstance()
                // The month arrives zero-based from DatePicker, which matches what Calendar.set
                // expects.
                newCalendar.set(year, month, dayOfMonth, 0, 0, 0)
                newCalendar.set(Calendar.MILLISECOND, 0)
                val chosenDate = newCalendar.timeInMillis

                // Any day before tomorrow is rejected with a snackbar, as a second check alongside
                // the picker's minDate.
                if (chosenDate < calendar.timeInMillis) {
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.date_picked_invalid_error))
                } else {
                    mLoadingVisible.value = true
                    // Converts milliseconds to Unix seconds, the same unit loadInfo reads back
                    // from getDeadline.
                    val timestamp = chosenDate/1000
                    val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
                    // The deadline is saved for branch 1 with its timestamp sent as a decimal
                    // string.
                    val disposable = api.setDeadline(payload.session, payload.user.schoolId, 1, Deadline(1, payload.user.schoolId, timestamp.toString()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                if (it.isSuccess) {
                                    // Rebuilds the same label loadInfo would show, without
                                    // fetching the deadline again.
                                    val unixTime = timestamp * 1000
                                    val date = Date(unixTime)
                                    val dateFormatter = DateFormat.getDateInstance(DateFormat.LONG)
                                    val dateString = dateFormatter.format(date)
                                    mDeadline.value = context.getString(R.string.common_deadline_label, dateString)
                                    mLoadingVisible.value = false
                                } else {
                                    throw Exception()
                                }
                            }) {
                                commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                                mLoadingVisible.value = false
                            }
                    compositeDisposable.add(disposable)
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Deletes a question on the server and, only on success, removes it from the local list and
     * recomputes the suggestions.
     */
    fun deleteQuestion(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, id: Int) {
        mLoadingVisible.value = true
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        val disposable = api.deleteProfileQuestion(payload.session, payload.user.schoolId, id)
            .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            if (it.isSuccess) {
                // Copies the current list, or starts an empty one when it is null, so the
                // published list object is replaced rather than changed in place.
                val mutableList = mQuestions.value?.toMutableList() ?: ArrayList<ProfileQuestion>()
                for (i in 0 until mutableList.size) {
                    // Only the first question with a matching id is removed, and the loop stops
                    // there.
                    if (mutableList[i].id == id) {
                        mutableList.removeAt(i)
                        break
                    }
                }
                mQuestions.value = mutableList
                // Recomputes suggestions so that the deleted question's pool suggestion can appear
                // again.
                updateSuggestionsObservable()
                mLoadingVisible.value = false
            } else {
                throw Exception()
            }
        }) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            mLoadingVisible.value = false
        }
        compositeDisposable.add(disposable)
    }

    fun onAddClick() {
        // 1012: request code shared by the add and edit question screens
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageProfilePagesAddQuestionActivity::class.java, 1012)
    }

    /**
     * Opens the question editor with the id, title and list position in the bundle, reusing
     * request code 1012.
     */
    fun onEditClick(id: Int, idea: String, position: Int) {
        val bundle = Bundle()
        bundle.putInt("question_id", id)
        bundle.putString("question_title", idea)
        bundle.putInt("question_position", position)
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageProfilePageNewQuestionActivity::class.java, 1012, bundle)
    }

    /**
     * Adds a suggested question on the server and appends the first question in the reply to the
     * local list. An empty reply leaves the list as it is.
     */
    fun onAddSuggestionClick(suggestion: ProfileSuggestedQuestion , api: ABIHomeAPI, preferencesResources: PreferencesResources, context: Context) {
        mLoadingVisible.value = true
        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        val disposable = api.addSuggestedQuestionToProfile(payload.session, payload.user.schoolId, suggestion.id.toInt())
            .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            val newQuestion = it.questions.firstOrNull()
            if (newQuestion != null) {
                @Suppress("UNCHECKED_CAST")
                val list = mQuestions.value as? ArrayList<ProfileQuestion> ?: ArrayList<ProfileQuestion>()
                list.add(newQuestion)
                mQuestions.postValue(list)
            }
            updateSuggestionsObservable()
            mLoadingVisible.value = false
        }) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
            mLoadingVisible.value = false
        }
        compositeDisposable.add(disposable)
    }

    /**
     * positions holds question ids in their new order. Nothing is sent and the activity finishes
     * when the list is null or has the same ids in the same order.
     */
    fun updatePositions(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, positions: List<Int>) {
        mQuestions.value?.let {
            if (it.size == positions.size) {
                var changed = false
                for (i in 0 until it.size) {
                    // A null id counts as 0. For example, ids [4, 7] against positions [7, 4]
                    // differ at index 0, so the new order is submitted.
                    if ((it[i].id ?: 0) != positions[i]) {
                        submitNewPositions(context, api, preferencesResources, positions)
                        changed = true
                        break
                    }
                }
                if (!changed) {
                    commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
                }
            } else {
                // A different count always triggers a submit, even when the shared ids match.
                submitNewPositions(context, api, preferencesResources, positions)
            }
        } ?: commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
    }

    /**
     * Gives each question the index of its id in data as its new position. Questions whose id is
     * missing from data are left out of the update.
     */
    private fun submitNewPositions(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, data: List<Int>) {
        mQuestions.value?.let {
            val mappedList = it.mapNotNull {
                // With data [7, 4], question 4 gets position 1 and question 7 gets position 0. A
                // null id is looked up as 0.
                val index = data.indexOf(it.id ?: 0)
                if (index > -1) {
                    it.copy(position = index  )
                } else {
                    null
                }
            }
            updateProfileQuestionPosition(context, api, preferencesResources, mappedList)

        } ?: commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
    }

    /**
     * Removes from the raw suggestions any suggestion whose id equals a question's non-blank pool
     * id, then posts the result and its recommended subset. Nothing is posted while mQuestions is
     * null.
     */
    private fun updateSuggestionsObservable() {
        mQuestions.value?.let { questions ->
            val poolIds = questions.map { it.poolId }.filter { it.isNotBlank() }
            val suggestions = mSuggestionsList.filter {
                !poolIds.contains(it.id)
            }
            // postValue is used, so observers receive these lists on a later main-thread pass, not
            // immediately.
            mSuggestions.postValue(suggestions)
            mRecommendedSuggestions.postValue(suggestions.filter {
                it.recommended == "1"
            })
        }
    }
}
