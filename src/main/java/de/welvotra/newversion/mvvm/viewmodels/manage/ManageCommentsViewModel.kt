/*
 * Backs a screen that manages comment settings and a deadline. loadInfo reads a permission flag,
 * then fetches branch settings and the deadline in parallel and publishes them through
 * SingleLiveEvent fields for the view. It also keeps three SchoolSetting objects that the update
 * methods later edit in place. Each update sends the edited object back, resets the value on
 * failure and shows a snackbar. Those update methods do nothing until loadInfo has stored the
 * matching setting, so loadInfo must run first. Every request uses the fixed branch id 4 and the
 * session and school id saved under "login_response".
 */
package de.welvotra.newversion.mvvm.viewmodels.manage

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.Permission
import de.welvotra.newversion.mvvm.models.SchoolSetting
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.deadline.GetDeadlineAPIResponse
import de.welvotra.newversion.mvvm.models.schoolSettings.AreaEnabledAPIRequest
import de.welvotra.newversion.mvvm.models.schoolSettings.GetSettingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ManageCommentsViewModel : BaseViewModel() {

    /**
     * Set to true when a request starts and back to false on success or in the error handler, so
     * the progress view follows the request that finished last.
     */
    private val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val mCharactersLength: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Stays uninitialized until loadInfo finds the option "zeichenlaenge". Until then
     * updateCharacterLimits returns without doing anything.
     */
    private lateinit var mLenghtSettings: SchoolSetting
    /**
     * True means a stored value other than 1, the reverse of mPersonalSettings.value.
     */
    private val mSeeOwnSwitchState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private lateinit var mPersonalSettings: SchoolSetting
    /**
     * Not backed by a SchoolSetting. loadInfo derives it from whether a matching permission
     * exists, and updateAllowLikes changes it.
     */
    private val mSeeAllSwitchState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val mAnonymouslyCommentsSwitchState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private lateinit var mAnonymSettings: SchoolSetting
    /**
     * Holds the finished label text, with the date formatted in the device's long date style or
     * "-" when no deadline is set.
     */
    private val mDeadline: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Sends a request only when checked differs from the current switch state. Before loadInfo the
     * state may be null, and any Boolean differs from null, so a request is sent then too. On
     * failure the switch state is left as it was and only the snackbar is shown.
     */
    @SuppressLint("CheckResult", "CheckResult")
    fun updateAllowLikes(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, permissionsProvider: PermissionsProvider, checked: Boolean) {
        if (checked != mSeeAllSwitchState.value) {
            mLoadingVisible.setValue(true)
            val login = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
            val areaEnabledAPIRequest = AreaEnabledAPIRequest(Permission.AccessLevel.ExtraSchoolFeatures, checked)
            // A false isSuccess throws inside the success lambda. RxJava's lambda observer catches
            // that and passes it to the error consumer, so both network errors and rejected
            // responses end in the same snackbar branch.
            compositeDisposable.add(api.setAreaEnabled(login.session, login.user.schoolId, 4, areaEnabledAPIRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                        if (response.isSuccess) {
                            mSeeAllSwitchState.setValue(checked)
                            if (checked) {
                                // Changes the local permission list so that it matches the server.
                                // A later loadInfo then finds or misses the branchId 4, pageId 146
                                // entry and sets the switch to the same value.
                                permissionsProvider.addPermission(Permission(146, 4, Permission.getKeyForAccessLevel(Permission.AccessLevel.ExtraSchoolFeatures)))
                            } else {
                                permissionsProvider.removePermission(4, 146, Permission.AccessLevel.ExtraSchoolFeatures)
                            }
                            mLoadingVisible.setValue(false)
                        } else {
                            throw Exception()
                        }
                    }) {
                        commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                        mLoadingVisible.setValue(false)
                    })
        }
    }

    /**
     * Maps the switch to 1 or 0. For example, with a stored value of 0 and checked true, the value
     * becomes 1 before the request is sent. If the request fails, it goes back to 0 and the switch
     * receives false.
     */
    @SuppressLint("CheckResult", "CheckResult")
    fun updateAnonymouslyComments(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, checked: Boolean) {
        if (this::mAnonymSettings.isInitialized) {
            val settings = mAnonymSettings
            // The request is skipped when the switch already matches the stored value, so repeated
            // callbacks with the same state do not send duplicate requests.
            if (checked != (settings.value == 1)) {
                val previousValue = settings.value
                // This changes the object that mAnonymSettings also refers to, so the field holds
                // the new value while the request is still running.
                settings.value = if (checked) 1 else 0
                mLoadingVisible.setValue(true)
                val login = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
                compositeDisposable.add(api.editSetting(login.session, login.user.schoolId, 4, settings).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                            if (response.isSuccess) {
                                // This is the same reference as before. Assigning it again only
                                // confirms that the already-changed value is kept.
                                mAnonymSettings = settings
                                mAnonymouslyCommentsSwitchState.setValue(mAnonymSettings.value == 1)
                                mLoadingVisible.setValue(false)
                            } else {
                                throw Exception()
                            }
                        }) {
                            settings.value = previousValue
                            // Because settings and mAnonymSettings are one object, resetting
                            // settings.value above makes this publish the value from before the
                            // change.
                            mAnonymouslyCommentsSwitchState.setValue(mAnonymSettings.value == 1)
                            commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                            mLoadingVisible.setValue(false)
                        })
            }
        }
    }

    /**
     * Same optimistic pattern for the length limit. For example, if the stored value is 300 and
     * max is 500, the value becomes 500 and is sent. On failure it goes back to 300 and
     * mCharactersLength receives 300 again.
     */
    @SuppressLint("CheckResult", "CheckResult")
    fun updateCharacterLimits(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, max: Int) {
        if (this::mLenghtSettings.isInitialized) {
            val settings = mLenghtSettings
            if (max != settings.value) {
                val previousValue = settings.value
                settings.value = max
                mLoadingVisible.setValue(true)
                val login = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
                compositeDisposable.add(api.editSetting(login.session, login.user.schoolId, 4, settings).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                            if (response.isSuccess) {
                                mLenghtSettings = settings
                                mCharactersLength.setValue(mLenghtSettings.value)
                                mLoadingVisible.setValue(false)
                            } else {
                                throw Exception()
                            }
                        }) {
                            settings.value = previousValue
                            mCharactersLength.setValue(mLenghtSettings.value)
                            commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                            mLoadingVisible.setValue(false)
                        })
            }
        }
    }

    /**
     * Inverted mapping: checked true stores 0 and checked false stores 1.
     */
    @SuppressLint("CheckResult", "CheckResult")
    fun updateSeeOwnComments(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, checked: Boolean) {
        if (this::mPersonalSettings.isInitialized) {
            val settings = mPersonalSettings
            // The switch currently shows value != 1. For example, with value 1 the switch shows
            // false, so checked true passes this test and the value is set to 0.
            if (checked != (settings.value != 1)) {
                val previousValue = settings.value
                settings.value = if (!checked) 1 else 0
                mLoadingVisible.setValue(true)
                val login = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
                compositeDisposable.add(api.editSetting(login.session, login.user.schoolId, 4, settings).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                            if (response.isSuccess) {
                                mPersonalSettings = settings
                                mSeeOwnSwitchState.setValue(mPersonalSettings.value != 1)
                                mLoadingVisible.setValue(false)
                            } else {
                                throw Exception()
                            }
                        }) {
                            settings.value = previousValue
                            // settings and mPersonalSettings are the same object, so after the
                            // value is reset this emits the switch state from before the request.
                            mSeeOwnSwitchState.setValue(mPersonalSettings.value != 1)

                            commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                            mLoadingVisible.setValue(false)
                        })
            }
        }
    }

    /**
     * Shows the loading state right away and resets the see-all switch to false. The loop below
     * sets it to true if a matching permission is present, so a missing payload or permission list
     * leaves it false.
     */
    @SuppressLint("CheckResult", "CheckResult")
    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, permissionProvider: PermissionsProvider) {
        mLoadingVisible.setValue(true)
        mSeeAllSwitchState.setValue(false)
        val permissionsResponse = permissionProvider.permissions
        if (permissionsResponse != null && permissionsResponse.payload != null) {
            if (permissionsResponse.payload!!.permissions != null) {
                for (permission in permissionsResponse.payload!!.permissions!!) {
                    if (permission.branchId == 4 && permission.pageId == 146 && Permission.getAccessLevelForKey(permission.accessLevel) == Permission.AccessLevel.ExtraSchoolFeatures) {
                        mSeeAllSwitchState.setValue(true)
                    }
                }
            }
        }
        val login = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        // Settings are added first and the deadline second. Because zip keeps this order,
        // results[0] and results[1] can be checked for success by index.
        val accessObservables = ArrayList<Observable<*>?>()
        accessObservables.add(api.getSettingsForBranch(login.session, login.user.schoolId, 4).subscribeOn(Schedulers.io()))
        accessObservables.add(api.getDeadline(login.session, login.user.schoolId, 4).subscribeOn(Schedulers.io()))
        // Each source is subscribed on the io scheduler, so both requests can run at the same
        // time. zip emits once, when both have produced their first item. An error in either one
        // goes to the error handler.
        compositeDisposable.add(Observable.zip<Any, Array<Any>>(accessObservables) { args -> args }
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ results ->
                    if ((results[0] as BaseAPIResponse).isSuccess && (results[1] as BaseAPIResponse).isSuccess) {
                        for (`val` in results) {
                            if (`val` is GetSettingsAPIResponse) {
                                for (setting in `val`.settings) {
                                    // Option names are compared without regard to case. continue
                                    // skips the checks that follow once an option has matched. Any
                                    // option that is missing leaves its lateinit field unset, and
                                    // its update method stays a no-op.
                                    if (setting.option.equals("zeichenlaenge", ignoreCase = true)) {
                                        mLenghtSettings = setting
                                        mCharactersLength.setValue(setting.value)
                                        continue
                                    }
                                    if (setting.option.equals("commentsAnonym", ignoreCase = true)) {
                                        mAnonymSettings = setting
                                        mAnonymouslyCommentsSwitchState.setValue(setting.value == 1)
                                        continue
                                    }
                                    if (setting.option.equals("personalCommentsVisible", ignoreCase = true)) {
                                        mPersonalSettings = setting
                                        // the switch shows the inverse of the stored value
                                        mSeeOwnSwitchState.setValue(setting.value != 1)
                                    }
                                }
                            } else if (`val` is GetDeadlineAPIResponse) {
                                val deadlineResponse = `val`
                                // Only the first deadline is read. Its date is a string of epoch
                                // seconds, and an empty list, a blank string or exactly "0" counts
                                // as no deadline.
                                if (!deadlineResponse.deadlines.isEmpty() && (!deadlineResponse.deadlines[0].date.isNullOrBlank() && !deadlineResponse.deadlines[0].date.equals("0", ignoreCase = false))) {
                                    // Seconds are multiplied by 1000 to get the milliseconds that
                                    // Date expects. A non-numeric string makes toLong throw, and
                                    // that ends in the error handler.
                                    val time = Date(deadlineResponse.deadlines[0].date.toLong() * 1000)
                                    val dateStr = DateFormat.getDateInstance(DateFormat.LONG).format(time)
                                    mDeadline.setValue(context.getString(R.string.common_deadline_label, dateStr))
                                } else {
                                    mDeadline.setValue(context.getString(R.string.common_deadline_label, "-"))
                                }
                            }
                        }
                        mLoadingVisible.setValue(false)
                    } else {
                        throw Exception()
                    }
                }) {
                    commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                    mLoadingVisible.setValue(false)
                })
    }

    /**
     * Lets the user choose a new deadline no earlier than tomorrow. The dialog opens on that day,
     * and the picker's minDate hides earlier days.
     */
    @SuppressLint("CheckResult", "CheckResult")
    fun onDeadlineClick(context: AppCompatActivity, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        // Tomorrow at local midnight, with all time fields cleared. This keeps the comparison in
        // the listener to whole days.
        val minDateCal = Calendar.getInstance()
        minDateCal.add(Calendar.DAY_OF_MONTH, 1)
        minDateCal[Calendar.HOUR_OF_DAY] = 0
        minDateCal[Calendar.MINUTE] = 0
        minDateCal[Calendar.SECOND] = 0
        minDateCal[Calendar.MILLISECOND] = 0

        val dialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val newDate = Calendar.getInstance()
            // Kotlin's indexed assignment calls Calendar.set with year, month, day, hour, minute
            // and second. Milliseconds are not covered by that call, so the next line clears them.
            newDate[year, month, dayOfMonth, 0, 0] = 0
            newDate[Calendar.MILLISECOND] = 0

            val timeMillis = newDate.timeInMillis
            // This repeats the minDate check as a second guard. Tomorrow itself gives the same
            // midnight value and passes, while any earlier day shows the invalid-date snackbar and
            // sends nothing.
            if (timeMillis < minDateCal.timeInMillis) {
                commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.date_picked_invalid_error)))
                return@OnDateSetListener
            }
            mLoadingVisible.setValue(true)
            // The server receives whole seconds as a string, the same format loadInfo reads back.
            val seconds = timeMillis / 1000
            val login = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
            val deadline = Deadline(4, login.user.schoolId, seconds.toString())
            compositeDisposable.add(api.setDeadline(login.session, login.user.schoolId, 4, deadline).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                if (response.isSuccess) {
                    // The label is built from the same seconds that were sent, so after success it
                    // matches what a later loadInfo would show.
                    val dateStr = DateFormat.getDateInstance(DateFormat.LONG).format(Date(seconds * 1000))
                    mDeadline.setValue(context.getString(R.string.common_deadline_label, dateStr))
                    mLoadingVisible.setValue(false)
                } else {
                    throw Exception()
                }
            }) {
                commands.setValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                mLoadingVisible.setValue(false)
            })
        }, minDateCal[Calendar.YEAR], minDateCal[Calendar.MONTH], minDateCal[Calendar.DAY_OF_MONTH])

        dialog.datePicker.minDate = minDateCal.timeInMillis
        dialog.show()
    }

    /**
     * Each getter returns the same instance held in its field, so the view observes the values
     * that the methods above set.
     */
    fun getLoadingVisible(): SingleLiveEvent<Boolean> {
        return mLoadingVisible
    }

    fun getCharactersLength(): SingleLiveEvent<Int> {
        return mCharactersLength
    }

    fun getSeeOwnState(): SingleLiveEvent<Boolean> {
        return mSeeOwnSwitchState
    }

    fun getSeeAllState(): SingleLiveEvent<Boolean> {
        return mSeeAllSwitchState
    }

    fun getAnonymouslyCommentsState(): SingleLiveEvent<Boolean> {
        return mAnonymouslyCommentsSwitchState
    }

    fun getDeadline(): SingleLiveEvent<String> {
        return mDeadline
    }
}
