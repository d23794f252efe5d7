/*
 * Backs a screen for managing motto proposals and their deadline: it loads the proposals and the
 * current deadline, deletes one proposal or all of them, sets a new deadline chosen in a date
 * picker, and asks the view to open an editor screen. Each network action reads the stored login
 * payload for session, school id and user id, runs the request on the IO scheduler and handles the
 * result on the main thread. Results go into three observable fields: the loading flag, the
 * proposal list and the formatted deadline text. Failures post a snackbar command through the
 * inherited commands stream, and every subscription is added to the inherited compositeDisposable.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.abimotto

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.MottoProposal
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.manage.abimotto.ManageAbiMottoNewActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class ManageAbiMottoViewModel : BaseViewModel() {
    /**
     * Set to true when a request starts, and back to false in both its success and its error
     * handler.
     */
    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    private val mIdeas = SingleLiveEvent<List<MottoProposal>>()
    /**
     * Holds the finished label text built from the deadline label resource, not a raw timestamp.
     */
    private val mDeadline = SingleLiveEvent<String>()

    fun getLoadingVisible(): SingleLiveEvent<Boolean> = mLoadingVisible

    fun getDeadline(): SingleLiveEvent<String> = mDeadline

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true
        // The cast assumes a login response was stored under this key beforehand; the methods
        // below read it the same way.
        val userPayload: LoginAPIResponse.Payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        compositeDisposable.add(api.getMottos(userPayload.session, userPayload.user.schoolId, userPayload.user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response that reports no success is abandoned here, before any field is
                    // updated.
                    if (!it.isSuccess) throw Exception()

                    val newDeadline: String? = it.payload.deadline.date
                    // The server sends the deadline as seconds in a string; a null, blank or "0"
                    // value is shown as "-" in the label.
                    if (newDeadline.isNullOrBlank() || newDeadline == "0")
                        mDeadline.value = context.getString(R.string.common_deadline_label, "-")
                    else {
                        // Converts seconds to milliseconds, e.g. "1700000000" becomes
                        // 1700000000000 ms, then formats it with the device locale's long date
                        // style.
                        val date = Date(newDeadline.toLong() * 1000)
                        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.LONG)
                        mDeadline.value = context.getString(R.string.common_deadline_label, dateFormat.format(date))
                    }

                    mIdeas.value = it.payload.proposals
                    mLoadingVisible.value = false
                }, {
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                }))
    }

    /**
     * Opens a date picker limited to tomorrow or later and, once a valid day is picked, saves it
     * to the server as a seconds timestamp.
     */
    fun onDeadlineClick(context: AppCompatActivity, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        // earliest allowed deadline: start of tomorrow
        val tomorrow = Calendar.getInstance()
        // Adding one day before zeroing the time fields gives local midnight at the start of
        // tomorrow, which is the lower bound used both by the picker and by the listener's check.
        tomorrow.add(Calendar.DATE, 1)
        tomorrow.set(Calendar.HOUR_OF_DAY, 0)
        tomorrow.set(Calendar.MINUTE, 0)
        tomorrow.set(Calendar.SECOND, 0)
        tomorrow.set(Calendar.MILLISECOND, 0)

        val picker = DatePickerDialog(
                context,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    val beckham = Calendar.getInstance()
                    // The picker passes a zero-based month, which Calendar.set also expects, so no
                    // adjustment is needed; the time is set to local midnight so it compares
                    // directly with tomorrow.
                    beckham.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
                    beckham.set(Calendar.MILLISECOND, 0)

                    val newDeadline: Long = beckham.timeInMillis
                    // Rejects dates before tomorrow again in the listener, in addition to the
                    // picker's minDate.
                    if (newDeadline < tomorrow.timeInMillis) {
                        commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.date_picked_invalid_error))
                    } else {
                        mLoadingVisible.value = true
                        // Integer division drops the zeroed milliseconds, so the server receives
                        // whole seconds.
                        val deadlineInSeconads = newDeadline / 1000
                        val userPayload: LoginAPIResponse.Payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
                        compositeDisposable.add(api.setDeadline(userPayload.session, userPayload.user.schoolId, 3, Deadline(3, userPayload.user.schoolId, deadlineInSeconads.toString()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    if (!it.isSuccess) throw Exception()

                                    // Builds the label from the value that was sent, rather than
                                    // reading the deadline back from the server.
                                    val date = Date(deadlineInSeconads * 1000)
                                    val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.LONG)
                                    mDeadline.value = context.getString(R.string.common_deadline_label, dateFormat.format(date))

                                    mLoadingVisible.value = false
                                }, {
                                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                                    mLoadingVisible.value = false
                                }))
                    }
                }, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH)
        )

        // Greys out days before tomorrow in the picker itself; the picker opens on tomorrow's
        // date.
        picker.datePicker.minDate = tomorrow.timeInMillis
        picker.show()
    }

    fun getIdeas(): SingleLiveEvent<List<MottoProposal>> = mIdeas

    fun deleteQuestion(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, id: Int) {
        mLoadingVisible.value = true
        val userPayload: LoginAPIResponse.Payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        // Only after the server confirms the delete is the proposal removed from the local list.
        compositeDisposable.add(api.deleteMotto(userPayload.session, userPayload.user.schoolId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccess) throw Exception()

                    // Works on a copy, so the list held in mIdeas is not changed in place; a
                    // missing list is treated as empty.
                    val mutable: MutableList<MottoProposal> =
                            if (mIdeas.value != null)
                                mIdeas.value!!.toMutableList()
                            else
                                mutableListOf()

                    // Removes only the first proposal with a matching id; if none matches, the
                    // list is posted back unchanged.
                    for (idea in mutable) {
                        if (idea.id == id) {
                            mutable.remove(idea)
                            // Stops the loop right after the removal, since going on iterating a
                            // list changed during a for loop would throw
                            // ConcurrentModificationException.
                            break
                        }
                    }

                    mIdeas.value = mutable
                    mLoadingVisible.value = false
                }, {
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                }))
    }

    fun reset(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true
        val userPayload: LoginAPIResponse.Payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        // Deletes every proposal of the school, then clears the local list to match.
        compositeDisposable.add(api.deleteMottos(userPayload.session, userPayload.user.schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccess) throw Exception()

                    mIdeas.value = mutableListOf()
                    mLoadingVisible.value = false
                }, {
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                }))
    }

    fun onAddClick() {
        // Opens the editor with no extras; onEditClick uses the same request code, so the view
        // gets both results through the same result handler.
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageAbiMottoNewActivity::class.java, 1013)
    }

    fun onEditClick(id: Int, idea: String, position: Int) {
        // Passes the proposal's id, its text and its list position so the editor starts prefilled.
        val bundle = Bundle()
        bundle.putInt("motto_id", id)
        bundle.putString("motto_title", idea)
        bundle.putInt("motto_position", position)
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT, ManageAbiMottoNewActivity::class.java, 1013, bundle)
    }
}
