/*
 * Loads and edits the textile options and the deadline for the school of the user stored under
 * "login_response" in preferences. Each network call reads the session from that stored login,
 * runs on the IO scheduler, delivers its result on the main thread and is added to
 * compositeDisposable. Results reach the view through the SingleLiveEvent fields: loadingVisible
 * is set true before a call and false after it either succeeds or fails, deadline holds a
 * formatted label and items holds the option list. Failures become snackbar commands.
 * deleteTextile picks its item by position in items, so it needs items to be filled first, for
 * example by loadInfo.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.textiles

import android.app.DatePickerDialog
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.textiles.ManageAddTextileActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Shortens the nested option type used for the items list.
 */
typealias GetTextilesOption = GetTextilesAPIResponse.Payload.Option

class ManageTextilesViewModel : BaseViewModel() {

    /**
     * True while a request is in flight; each success and error handler sets it back to false.
     */
    val loadingVisible = SingleLiveEvent<Boolean>()
    /**
     * Already formatted through common_deadline_label, so the view shows it as given.
     */
    val deadline = SingleLiveEvent<String>()
    val items = SingleLiveEvent<List<GetTextilesOption>>()

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        loadingVisible.value = true

        val loginResponse =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        compositeDisposable.add(api.getTextiles(loginResponse.session, loginResponse.user.schoolId, loginResponse.user.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Throwing inside the success consumer sends the stream to the error consumer
                // below, so an unsuccessful response shows the same generic snackbar as a network
                // failure.
                if (!it.isSuccess) throw Exception()

                val timeStamp = it.payload.deadline.date
                // A null, blank or "0" date means no deadline is set, so the label shows "-".
                if (timeStamp.isNullOrBlank() || timeStamp.equals("0")) {
                    deadline.value = context.getString(R.string.common_deadline_label, "-")
                } else {
                    // The API gives seconds and Date takes milliseconds, so "1000" becomes 1000000
                    // ms. A non-numeric string throws here and takes the error path.
                    val date = Date(timeStamp.toLong() * 1000)
                    val formattedDate =
                        DateFormat.getDateInstance(DateFormat.LONG)
                            .format(date)
                    deadline.value = context.getString(R.string.common_deadline_label, formattedDate)
                }

                // Replaces the whole list, which deleteTextile later indexes into.
                items.value = it.payload.options

                loadingVisible.value = false
            }, {
                commands.value = ViewCommand(
                    ViewCommand.CommandType.SHOW_SNACKBAR,
                    context.getString(R.string.generic_error)
                )
                loadingVisible.value = false
            }))
    }

    fun onDeadlineClick(
        context: AppCompatActivity,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ) {
        // calendar becomes the start of tomorrow in local time. It serves as the picker's first
        // date, its minDate and the lower bound checked below.
        val calendar = Calendar.getInstance()

        calendar.apply {
            add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val dialog =
            DatePickerDialog(
                context,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val newCal = Calendar.getInstance()

                    // DatePicker months are zero-based, the same as Calendar.set, so month is
                    // passed on unchanged.
                    newCal.set(year, month, dayOfMonth, 0, 0, 0)
                    newCal.set(Calendar.MILLISECOND, 0)

                    var timestamp = newCal.timeInMillis

                    // This repeats the minDate limit in code, so any date before tomorrow, today
                    // included, is refused with a snackbar and no request is sent.
                    if (timestamp < calendar.timeInMillis) {
                        commands.value = ViewCommand(
                            ViewCommand.CommandType.SHOW_SNACKBAR,
                            context.getString(R.string.date_picked_invalid_error)
                        )
                        return@OnDateSetListener
                    }

                    loadingVisible.value = true

                    // The API expects the deadline in seconds
                    timestamp /= 1000

                    val loginResponse =
                        preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

                    compositeDisposable.add(api.setDeadline(
                        loginResponse.session,
                        loginResponse.user.schoolId,
                        10,
                        Deadline(
                            10,
                            loginResponse.user.schoolId,
                            timestamp.toString()
                        )
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ deadlineCalResponse ->
                            if (!deadlineCalResponse.isSuccess) throw Exception()

                            // timestamp now holds seconds after the division above, so it is
                            // turned back into milliseconds for display.
                            val date = Date(timestamp * 1000)
                            val formattedDate =
                                DateFormat.getDateInstance(DateFormat.LONG)
                                    .format(date)
                            // The label is built from the picked date, not from anything in the
                            // response.
                            deadline.value =
                                context.getString(R.string.common_deadline_label, formattedDate)

                            loadingVisible.value = false
                        }, {
                            commands.value = ViewCommand(
                                ViewCommand.CommandType.SHOW_SNACKBAR,
                                context.getString(R.string.generic_error)
                            )
                            loadingVisible.value = false
                        }))
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE)
            )

        // Keeps the picker from offering days earlier than tomorrow.
        dialog.datePicker.minDate = calendar.timeInMillis
        dialog.show()
    }

    fun deleteTextile(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        index: Int
    ) {
        loadingVisible.value = true

        val loginResponse =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        // index is a position in the current items list, and that option's id is what gets deleted
        // on the server.
        compositeDisposable.add(api.deleteTextile(
            loginResponse.session,
            loginResponse.user.schoolId,
            items.value!![index].option.id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.isSuccess) throw java.lang.Exception()

                // A copy is edited and posted instead of changing the current list in place, so
                // observers get a new list instance.
                val newItemList =
                    (items.value?.let { list -> ArrayList(list) })
                        ?: ArrayList()

                // The same index is removed locally only after the server reports success.
                newItemList.removeAt(index)

                items.value = newItemList

                loadingVisible.value = false
            }, {
                commands.value = ViewCommand(
                    ViewCommand.CommandType.SHOW_SNACKBAR,
                    context.getString(R.string.generic_error)
                )
                loadingVisible.value = false
            }))
    }

    fun onAddClick() {
        // 1014 is passed as the request code, so the result of the add screen comes back under
        // that code.
        commands.value = ViewCommand(
            ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
            ManageAddTextileActivity::class.java,
            1014
        )
    }
}
