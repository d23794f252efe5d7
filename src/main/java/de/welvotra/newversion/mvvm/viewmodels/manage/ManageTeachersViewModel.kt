/*
 * Backs a management screen with two server-side values for one branch: the "anonym" school
 * setting shown as a switch, and a deadline shown as a formatted label. loadInfo fetches both in
 * parallel and has to run first, because updateAnonymouslyComments does nothing until loadInfo has
 * stored the setting object in mSettings. updateAnonymouslyComments changes that shared object
 * before the server answers and restores it on failure. onDeadlineClick opens a date picker and
 * saves the chosen day as a seconds string. Every network call subscribes on the io scheduler,
 * delivers on the main thread and reports through loadingVisible, switchState, deadline and the
 * inherited commands.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker

import androidx.appcompat.app.AppCompatActivity

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.SchoolSetting
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.ViewCommand.CommandType
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.deadline.GetDeadlineAPIResponse
import de.welvotra.newversion.mvvm.models.deadline.SetDeadlineAPIResponse
import de.welvotra.newversion.mvvm.models.schoolSettings.EditSettingAPIResponse
import de.welvotra.newversion.mvvm.models.schoolSettings.GetSettingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class ManageTeachersViewModel : BaseViewModel() {

    /**
     * Holds the very object from the settings reply whose option is "anonym". It stays
     * uninitialized if no such entry arrives, which updateAnonymouslyComments checks before use.
     */
    lateinit private var mSettings: SchoolSetting

    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    private val mSwitchState = SingleLiveEvent<Boolean>()

    private val mDeadline = SingleLiveEvent<String>()

    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    val switchState: SingleLiveEvent<Boolean>
        get() = mSwitchState

    val deadline: SingleLiveEvent<String>
        get() = mDeadline

    fun loadInfo(context: Context,
                 api: ABIHomeAPI,
                 preferencesResources: PreferencesResources) {
        mLoadingVisible.setValue(true)
        // The switch is reset to off, so it only shows on once a loaded setting has value 1.
        mSwitchState.setValue(false)

        val payload = preferencesResources.getObj<LoginAPIResponse.Payload>(
                "login_response", LoginAPIResponse.Payload::class.java)

        // Settings and deadline of branch 11, loaded together
        val settings0 = ArrayList<Observable<out Any>>()
        settings0.add(api.getSettingsForBranch(payload.session, payload.user.schoolId, 11).subscribeOn(Schedulers.io()))
        settings0.add(api.getDeadline(payload.session, payload.user.schoolId, 11).subscribeOn(Schedulers.io()))

        // zip waits for both requests and emits one array in list order, so index 0 is the
        // settings reply and index 1 the deadline reply. If either request fails, the whole zip
        // goes to the error consumer.
        compositeDisposable.add(Observable.zip(settings0, Function<Array<Any>, Array<Any>>({array -> array}))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Array<Any>> {
                    override fun accept(response: Array<Any>) {
                        // Both replies must report success before anything is shown. Otherwise
                        // RxJava passes the thrown exception to the error consumer below, which
                        // shows the generic error and hides the loading indicator.
                        if ((response[0] as BaseAPIResponse).isSuccess && (response[1] as BaseAPIResponse).isSuccess) {
                            for (item in response) {
                                if (item is GetSettingsAPIResponse) {
                                    for (schoolSetting in item.settings){
                                        // Matching ignores case, and if several entries match, the
                                        // last one wins. Only a value of exactly 1 turns the
                                        // switch on.
                                        if (schoolSetting.option.equals("anonym", true)){
                                            mSettings = schoolSetting
                                            mSwitchState.setValue((schoolSetting.value == 1))
                                        }
                                    }

                                } else if (item is GetDeadlineAPIResponse) {
                                    // An empty list, a null or blank date, or "0" all mean no
                                    // deadline and show "-" in the label.
                                    if (item.deadlines.isNotEmpty() && !item.deadlines[0].date.isNullOrBlank() && item.deadlines[0].date != "0") {

                                        // The server date is in seconds, so it is multiplied by
                                        // 1000 for Date; for example "86400" becomes 86,400,000 ms
                                        // before being formatted in the device's long date style.
                                        // A non-numeric string throws here and ends in the error
                                        // consumer.
                                        val date = Date(item.deadlines[0].date!!.toLong() * 1000)
                                        val deadline = DateFormat.getDateInstance(DateFormat.LONG).format(date)

                                        mDeadline.setValue(context.getString(R.string.common_deadline_label, deadline))

                                    } else {
                                        mDeadline.setValue(context.getString(R.string.common_deadline_label, "-"))
                                    }
                                }
                            }

                            // The loading indicator clears only after both replies have been
                            // applied.
                            mLoadingVisible.setValue(false)
                        } else {
                            throw Exception()
                        }


                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        commands.setValue(ViewCommand(CommandType.SHOW_SNACKBAR,
                                context.getString(R.string.generic_error)))

                        mLoadingVisible.setValue(false)
                    }

                }))
    }

    fun updateAnonymouslyComments(context: Context,
                                  api: ABIHomeAPI,
                                  preferencesResources: PreferencesResources,
                                  checked: Boolean) {

        // Returns without a request when loadInfo has not found the setting, or when checked
        // already equals the stored state (value 1 means on). Setting the switch to its current
        // state therefore sends nothing.
        if (!this::mSettings.isInitialized || checked == (mSettings.value == 1)) {

            return
        } else {
            // settings is the same object as mSettings, not a copy, so the assignment two lines
            // down changes mSettings before the server answers.
            val settings = mSettings
            val previousValue = settings.value
            settings.value = if (checked) 1 else 0

            mLoadingVisible.setValue(true)

            val payload = preferencesResources.getObj<LoginAPIResponse.Payload>(
                    "login_response", LoginAPIResponse.Payload::class.java)

            compositeDisposable.add(api.editSetting(payload.session, payload.user.schoolId, 11, settings)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<EditSettingAPIResponse> {

                        override fun accept(editSettingAPIResponse: EditSettingAPIResponse) {
                            if (editSettingAPIResponse.isSuccess) {
                                mSettings = settings
                                // On success the switch is set again from the value that was just
                                // saved.
                                mSwitchState.setValue(mSettings.value == 1)

                                mLoadingVisible.setValue(false)
                            } else {
                                // A reply with isSuccess false is rerouted to the error consumer,
                                // so the restore below runs.
                                throw Exception()
                            }

                        }
                    }, object : Consumer<Throwable> {

                        override fun accept(throwable: Throwable) {
                            // The change was not saved, so go back to the previous value
                            settings.value = previousValue
                            // settings and mSettings are one object, so this reads the restored
                            // value and flips the switch back to what the server still holds.
                            mSwitchState.setValue(mSettings.value == 1)

                            commands.setValue(ViewCommand(CommandType.SHOW_SNACKBAR,
                                    context.getString(R.string.generic_error)))

                            mLoadingVisible.setValue(false)
                        }
                    }))
        }
    }

    fun onDeadlineClick(context: AppCompatActivity,
                        api: ABIHomeAPI,
                        preferencesResources: PreferencesResources) {
        // Midnight at the start of the next local day is the lower bound for both the picker and
        // the check in onDateSet.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val dialog = DatePickerDialog(context,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
                        val cal = Calendar.getInstance()
                        // The chosen day is also set to midnight, so it compares exactly with
                        // calendar. month is zero-based here, as the picker delivers it.
                        cal.set(year, month, day, 0, 0, 0)
                        cal.set(Calendar.MILLISECOND, 0)
                        val chosenTimeInMilli = cal.timeInMillis

                        // Picking tomorrow gives a time equal to calendar and is accepted; only
                        // earlier days are rejected, as a check besides minDate.
                        if (chosenTimeInMilli < calendar.timeInMillis) {
                            commands.setValue(ViewCommand(CommandType.SHOW_SNACKBAR,
                                    context.getString(R.string.date_picked_invalid_error)))
                        } else {
                            mLoadingVisible.setValue(true)

                            // Dividing by 1000 cuts milliseconds to whole seconds and loses
                            // nothing, since the time is midnight. The value is sent as a decimal
                            // string.
                            val timestamp = chosenTimeInMilli / 1000

                            val payload = preferencesResources.getObj<LoginAPIResponse.Payload>(
                                    "login_response", LoginAPIResponse.Payload::class.java)

                            val schoolId = payload.user.schoolId
                            // The deadline carries the same fixed 11 that the call uses, plus the
                            // user's school id.
                            val deadline = Deadline(11, schoolId, timestamp.toString())

                            compositeDisposable.add(api.setDeadline(payload.session, payload.user.schoolId, 11, deadline)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Consumer<SetDeadlineAPIResponse> {
                                        override fun accept(setDeadlineAPIResponse: SetDeadlineAPIResponse) {
                                            if (setDeadlineAPIResponse.isSuccess) {
                                                // The label is rebuilt from the sent timestamp
                                                // rather than from the reply, multiplied back to
                                                // milliseconds.
                                                val date = Date(timestamp * 1000)
                                                val deadlineStr = DateFormat.getDateInstance(DateFormat.LONG).format(date)

                                                mDeadline.setValue(context.getString(R.string.common_deadline_label, deadlineStr))

                                                mLoadingVisible.setValue(false)
                                            } else {
                                                // An unsuccessful reply is rerouted to the error
                                                // consumer, so the previous deadline label stays.
                                                throw Exception()
                                            }

                                        }
                                    }, object : Consumer<Throwable> {
                                        override fun accept(throwable: Throwable) {
                                            commands.setValue(ViewCommand(CommandType.SHOW_SNACKBAR,
                                                    context.getString(R.string.generic_error)))

                                            mLoadingVisible.setValue(false)
                                        }

                                    }))
                        }
                    }
                },
                // start the picker at the earliest allowed date (tomorrow)
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        )

        val datePicker = dialog.datePicker
        // minDate makes the picker itself refuse days before tomorrow.
        datePicker.minDate = calendar.timeInMillis

        dialog.show()
    }
}
