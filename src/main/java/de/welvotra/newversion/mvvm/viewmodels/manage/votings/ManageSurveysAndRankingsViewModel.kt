/*
 * Loads the school's votings and its deadline for the logged-in user, formats the deadline as a
 * long date label, and lets the user save a new deadline no earlier than tomorrow. Each request
 * reads the session, school id and user id from the "login_response" preference. Results are
 * published through the loadingVisible, deadline and surveys events, and every subscription is
 * added to compositeDisposable. Item and add clicks become START_ACTIVITY commands. onItemClicked
 * relies on surveys having been filled by loadInfo first.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.votings

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.Voting
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.deadline.GetDeadlineAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetVotingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddRankingActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageAddSurveyActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageEditRankingActivity
import de.welvotra.newversion.mvvm.views.manage.votings.ManageEditSurveyActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class ManageSurveysAndRankingsViewModel : BaseViewModel() {
    val loadingVisible = SingleLiveEvent<Boolean>()

    val deadline = SingleLiveEvent<String>()

    val surveys = SingleLiveEvent<List<Voting>>()

    /**
     * Runs both requests on the io scheduler and combines them with zip, which emits once after
     * both have answered, as an array in the order the requests were added. If either response is
     * not a success, the thrown exception is passed by RxJava to the error lambda, which shows the
     * generic snackbar.
     */
    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        loadingVisible.value = true
        val loginPayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        val observables = mutableListOf<Observable<out BaseAPIResponse>>()
        observables.add(api.getVotings(loginPayload.session, loginPayload.user.schoolId, loginPayload.user.id).subscribeOn(Schedulers.io()))
        observables.add(api.getDeadline(loginPayload.session, loginPayload.user.schoolId, 2).subscribeOn(Schedulers.io()))

        Observable.zip(observables, { it })
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    // Indexes 0 and 1 match the add order: votings first, then the deadline.
                    if ((it[0] as BaseAPIResponse).isSuccess && (it[1] as BaseAPIResponse).isSuccess)
                        for (apiResponse in it) {
                            when (apiResponse) {
                                is GetVotingsAPIResponse -> surveys.value = apiResponse.payload.votings
                                is GetDeadlineAPIResponse -> {
                                    // An empty deadlines list is treated the same as an unset
                                    // date.
                                    val date = if (apiResponse.deadlines.isNotEmpty())
                                        apiResponse.deadlines[0].date
                                    else null
                                    // Both a blank value and "0" show "-" instead of a date.
                                    if (date.isNullOrBlank() || date == "0") {
                                        deadline.value = context.getString(R.string.common_deadline_label, "-")
                                    } else {
                                        // The stored value is seconds since the epoch, so it is
                                        // scaled to milliseconds; "86400" becomes 86400000 ms, one
                                        // day after the epoch. A non-numeric string throws here
                                        // and ends in the error lambda.
                                        val deadlineDate = Date(date.toLong() * 1000)
                                        deadline.value = context.getString(R.string.common_deadline_label, DateFormat.getDateInstance(DateFormat.LONG).format(deadlineDate))
                                    }
                                }
                            }
                        }
                    else
                        throw Exception()
                    // Reached only when both responses succeed; the error lambda hides the spinner
                    // on the failure path.
                    loadingVisible.value = false
                }, {
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    loadingVisible.value = false
                })?.let { compositeDisposable.add(it) }
    }

    fun onDeadlineClick(context: AppCompatActivity, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        // Builds local midnight of the next day, which is the earliest deadline allowed.
        val tomorrowCal = Calendar.getInstance()
        tomorrowCal.add(Calendar.DATE, 1)
        tomorrowCal.set(Calendar.HOUR_OF_DAY, 0)
        tomorrowCal.set(Calendar.MINUTE, 0)
        tomorrowCal.set(Calendar.SECOND, 0)
        tomorrowCal.set(Calendar.MILLISECOND, 0)

        val dialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val pickedCal = Calendar.getInstance()
            pickedCal.set(year, month, dayOfMonth, 0, 0, 0)
            pickedCal.set(Calendar.MILLISECOND, 0)

            val date = pickedCal.timeInMillis
            if (date < tomorrowCal.timeInMillis) {
                commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.date_picked_invalid_error))
                return@OnDateSetListener
            }
            loadingVisible.value = true
            // Converted to seconds, the same unit loadInfo reads back.
            val timestamp = date / 1000

            val loginPayload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
            // The path and the Deadline body carry the same value 2 and school id as the
            // getDeadline call in loadInfo.
            compositeDisposable.add(api.setDeadline(loginPayload.session, loginPayload.user.schoolId, 2, Deadline(2, loginPayload.user.schoolId, timestamp.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the label is built from the locally picked timestamp rather
                        // than fetched again.
                        if (it.isSuccess) {
                            val deadlineDate = Date(timestamp * 1000)
                            deadline.value = context.getString(R.string.common_deadline_label, DateFormat.getDateInstance(DateFormat.LONG).format(deadlineDate))
                        } else {
                            throw Exception()
                        }
                        loadingVisible.value = false
                    }, {
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                        loadingVisible.value = false
                    }))
        }, tomorrowCal[Calendar.YEAR], tomorrowCal[Calendar.MONTH], tomorrowCal[Calendar.DAY_OF_MONTH])
        dialog.datePicker.minDate = tomorrowCal.timeInMillis
        dialog.show()
    }

    fun onItemClicked(position: Int) {
        // Throws if surveys has not been loaded yet or if position is outside the list.
        val voting = surveys.value!![position]
        val args = Bundle()
        args.putInt("voting_id", voting.id!!)
        // isSurvey picks the survey edit screen; every other voting opens the ranking edit screen.
        if (voting.isSurvey())
            commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageEditSurveyActivity::class.java, args)
        else
            commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ManageEditRankingActivity::class.java, args)
    }

    fun addSurveyClicked() {
        // Starts the add-survey screen for a result with request code 1019, which differs from the
        // 1018 used for rankings.
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageAddSurveyActivity::class.java, 1019)
    }

    fun addRankingClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageAddRankingActivity::class.java, 1018)
    }
}
