/*
 * Backs a management screen that reads and edits three things, always passing the id 7 to the API:
 * a character-length setting, an on/off switch tied to a permission, and a deadline. Each action
 * reads the stored "login_response" payload for the session and school id, runs its API calls on
 * the io scheduler, and handles results on the main thread. Results and progress go to the view
 * through the four SingleLiveEvent fields, and error snackbars go through the inherited commands
 * event. Every subscription is added to the inherited compositeDisposable. loadInfo must run
 * first, because updateCharacterLimits needs the setting that loadInfo caches in mSettings.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage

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
import java.util.Calendar
import java.util.Date

class ManageBloopersViewModel : BaseViewModel() {

    /**
     * Set true when a request starts and set false on both its success and error paths, so the
     * view can show progress.
     */
    val loadingVisible = SingleLiveEvent<Boolean>()
    val charactersLength = SingleLiveEvent<Int>()
    /**
     * Tells whether the permission with branchId 7 and pageId 144 at the ExtraSchoolFeatures level
     * is held; updateAllowLikes compares against it to skip unchanged requests.
     */
    val switchState = SingleLiveEvent<Boolean>()
    /**
     * Holds the deadline label text, already formatted, not a raw timestamp.
     */
    val deadline = SingleLiveEvent<String>()

    /**
     * Cached "Zeichenlaenge" setting from loadInfo; updateCharacterLimits edits it in place and
     * sends it back whole to editSetting.
     */
    private lateinit var mSettings: SchoolSetting

    //region Util

    fun loadInfo(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        permissionProvider: PermissionsProvider
    ) {

        loadingVisible.value = true
        // Starts false and becomes true only if some permission in the loop below matches; a null
        // anywhere in the permissions chain leaves it false.
        switchState.value = false

        permissionProvider.permissions?.payload?.permissions?.forEach {
            if (it.branchId == 7 && it.pageId == 144 && Permission.getAccessLevelForKey(it.accessLevel) == Permission.AccessLevel.ExtraSchoolFeatures) {
                switchState.value = true
            }
        }

        val payload = preferencesResources.getObj(
            "login_response",
            LoginAPIResponse.Payload::class.java
        )

        // Order matters: the zipped result array is read by index, with the settings response
        // first and the deadline response second.
        val observables = arrayListOf<Observable<*>>()
        observables.add(
            api.getSettingsForBranch(
                payload.session,
                payload.user.schoolId,
                7
            ).subscribeOn(Schedulers.io())
        )

        observables.add(
            api.getDeadline(
                payload.session,
                payload.user.schoolId,
                7
            ).subscribeOn(Schedulers.io())
        )

        // zip emits once, after both calls have emitted, with their results as an array; an error
        // from either call goes straight to the error handler.
        compositeDisposable.add(Observable.zip(
            observables,
            { responses -> return@zip responses })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responses ->
                responses as Array<*>

                val l = responses[0] as BaseAPIResponse

                // In RxJava 2 an exception thrown inside the success callback is passed to the
                // error handler, so a failed response of either kind ends in the generic error
                // snackbar.
                if (!l.isSuccess) {
                    throw Exception()
                }

                val o = responses[1] as BaseAPIResponse

                if (!o.isSuccess) {
                    throw Exception()
                }

                // Dispatches on the runtime type rather than the index; any other response type is
                // ignored.
                responses.forEach { response ->
                    when (response) {
                        is GetSettingsAPIResponse -> {
                            response.settings.forEach {
                                // Matched case-insensitively; if several settings match, the last
                                // one wins for both mSettings and charactersLength.
                                if (it.option.equals("Zeichenlaenge", ignoreCase = true)) {
                                    mSettings = it
                                    charactersLength.value = it.value
                                }
                            }

                        }
                        is GetDeadlineAPIResponse -> {
                            // A null or empty list, a blank first date or the literal "0" all show
                            // the label with "-"; only the first deadline is ever used.
                            if (response.deadlines.isNullOrEmpty() || response.deadlines[0].date.isNullOrBlank() || response.deadlines[0].date.equals(
                                    "0"
                                )
                            ) {
                                deadline.value =
                                    context.getString(R.string.common_deadline_label, "-")
                            } else {
                                // The stored date is in seconds, so for example "86400" becomes
                                // 86400000 ms before formatting; a non-numeric string makes toLong
                                // throw, which ends in the error handler.
                                val d = Date(response.deadlines[0].date.toLong() * 1000)
                                val dt = DateFormat.getDateInstance(DateFormat.LONG).format(d)
                                deadline.value =
                                    context.getString(R.string.common_deadline_label, dt)
                            }
                        }
                    }
                }

                loadingVisible.value = false

            }, {
                commands.value = ViewCommand(
                    ViewCommand.CommandType.SHOW_SNACKBAR,
                    context.getString(R.string.generic_error)
                )

                loadingVisible.value = false

            }))

    }

    /**
     * Skips the request when max equals the cached value, for example cached 300 and max 300, so
     * the view can call this on every change.
     */
    fun updateCharacterLimits(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        max: Int
    ) {

        // This does nothing until loadInfo has found the "Zeichenlaenge" setting.
        if (!::mSettings.isInitialized || max == mSettings.value) {
            return
        }

        val oldValue = mSettings.value
        // settings refers to the same object as mSettings, so the new value is applied locally
        // before the request succeeds; this is why the error handler writes oldValue back.
        val settings = mSettings
        settings.value = max

        loadingVisible.value = true

        val payload = preferencesResources.getObj(
            "login_response",
            LoginAPIResponse.Payload::class.java
        )

        compositeDisposable.add(api.editSetting(payload.session, payload.user.schoolId, 7, settings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (!response.isSuccess) {
                    throw Exception()
                }

                mSettings = settings

                charactersLength.value = mSettings.value

                loadingVisible.value = false

            }, {
                //restore old value
                mSettings.value = oldValue
                // Re-emits the restored value so that a view already showing max is reset to the
                // old limit.
                charactersLength.value = mSettings.value

                commands.value = ViewCommand(
                    ViewCommand.CommandType.SHOW_SNACKBAR,
                    context.getString(R.string.generic_error)
                )

                loadingVisible.value = false

            }))

    }

    /**
     * Turns the area on or off on the server, then updates the local permission list to match.
     */
    fun updateAllowLikes(
        context: Context,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        permissionsProvider: PermissionsProvider,
        checked: Boolean
    ) {

        // Returns without a request when the switch already holds the requested state, including
        // the state loadInfo set.
        if (checked == switchState.value) {
            return
        }

        loadingVisible.value = true

        val payload = preferencesResources.getObj(
            "login_response",
            LoginAPIResponse.Payload::class.java
        )

        val request = AreaEnabledAPIRequest(Permission.AccessLevel.ExtraSchoolFeatures, checked)

        compositeDisposable.add(api.setAreaEnabled(payload.session, payload.user.schoolId, 7, request).subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (!response.isSuccess) {
                    throw Exception()
                }

                // switchState changes only after the server confirms; on failure it keeps its old
                // value and the view gets an error snackbar.
                switchState.value = checked

                //Update permissions
                if (checked) {
                    // Adds to the local permission list the values 144 and 7 with the
                    // ExtraSchoolFeatures key, the same combination loadInfo looks for.
                    permissionsProvider.addPermission(
                        Permission(
                            144,
                            7,
                            Permission.getKeyForAccessLevel(Permission.AccessLevel.ExtraSchoolFeatures)
                        )
                    )
                } else {
                    permissionsProvider.removePermission(
                        7,
                        144,
                        Permission.AccessLevel.ExtraSchoolFeatures
                    )
                }

                loadingVisible.value = false

            }, {
                commands.value = ViewCommand(
                    ViewCommand.CommandType.SHOW_SNACKBAR,
                    context.getString(R.string.generic_error)
                )

                loadingVisible.value = false

            }))

    }

    /**
     * Opens a date picker that starts at tomorrow and, once a valid day is picked, sends it to the
     * server as the deadline.
     */
    fun onDeadlineClick(
        context: AppCompatActivity,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources
    ) {

        // The listener below captures c, and c is the lower bound for both the picker and the
        // check on the picked day.
        val c = Calendar.getInstance()

        //Tomorrow, with hh, mm, ss and ms set to 0
        c.add(Calendar.DAY_OF_MONTH, 1)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)

        val d = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->

                val cc = Calendar.getInstance()
                // The picker gives month zero-based, which matches Calendar's month numbering; the
                // time is set to local midnight.
                cc.set(year, month, dayOfMonth, 0, 0, 0)
                cc.set(Calendar.MILLISECOND, 0)

                var selectedTimestamp = cc.timeInMillis

                // Any day before tomorrow is rejected with an error snackbar and no request, even
                // though the picker's minDate already limits the choice.
                if (selectedTimestamp < c.timeInMillis) {
                    commands.value = ViewCommand(
                        ViewCommand.CommandType.SHOW_SNACKBAR,
                        context.getString(R.string.date_picked_invalid_error)
                    )

                    return@OnDateSetListener
                }

                loadingVisible.value = true

                val payload = preferencesResources.getObj(
                    "login_response",
                    LoginAPIResponse.Payload::class.java
                )

                //Timestamp is sent in seconds
                selectedTimestamp /= 1000

                // Sends the value in seconds as a string, the same format loadInfo parses when it
                // reads the deadline.
                compositeDisposable.add(api.setDeadline(
                    payload.session,
                    payload.user.schoolId,
                    7,
                    Deadline(7, payload.user.schoolId, selectedTimestamp.toString())
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->

                        if (!response.isSuccess) {
                            throw Exception()
                        }

                        // Milliseconds were zeroed, so dividing by 1000 and then multiplying back
                        // gives exactly the picked midnight, for example 86400000 to 86400 and
                        // back.
                        val d = Date(selectedTimestamp * 1000)
                        val dt = DateFormat.getDateInstance(DateFormat.LONG).format(d)
                        deadline.value = context.getString(R.string.common_deadline_label, dt)

                        loadingVisible.value = false

                    }, {
                        commands.value = ViewCommand(
                            ViewCommand.CommandType.SHOW_SNACKBAR,
                            context.getString(R.string.generic_error)
                        )

                        loadingVisible.value = false

                    }))


            },
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )

        //Make sure date is not in past
        d.datePicker.minDate = c.timeInMillis
        d.show()

    }

//endregion

}
