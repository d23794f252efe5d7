/*
 * Validates and submits a textile order. The view first hands in the chosen option through
 * setTextile and sets or clears the colour, then onSubmitClick checks colour and size, builds a
 * SelectTextileAPIRequest from the stored session and user, and sends it. Success finishes the
 * activity with RESULT_OK, and any failure shows a generic error snackbar and hides the loading
 * indicator. Commands are written through value rather than postValue, so onSubmitClick must be
 * called on the main thread.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects

import android.app.Activity
import android.content.Context

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.TextileColor
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import de.welvotra.newversion.mvvm.models.textile.SelectTextileAPIRequest
import de.welvotra.newversion.mvvm.models.textile.SelectTextileAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class HoodiesDetailsModel : BaseViewModel() {

    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    /**
     * Holds at most one colour: adding replaces the previous one, and null means none is chosen.
     */
    private var mColorSelected: TextileColor? = null
    /**
     * lateinit, so setTextile must run before onSubmitClick; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTextile: GetTextilesAPIResponse.Payload.Option

    fun onSubmitClick(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, size: String?,
                      backName: String? = null, slogan: String? = null) {
        // The checks run in order, so with neither colour nor size chosen only the colour hint
        // appears.
        if (mColorSelected == null) {
            commands.value = ViewCommand(
                    ViewCommand.CommandType.SHOW_SNACKBAR,
                    context.getString(R.string.select_color))
            return
        }
        // Null, empty and whitespace-only sizes such as a single space all count as missing.
        if (size == null || size.isBlank()) {
            commands.value = ViewCommand(
                    ViewCommand.CommandType.SHOW_SNACKBAR,
                    context.getString(R.string.select_size))
            return
        }
        // Call the API
        val loginResponse = preferencesResources.getObj<LoginAPIResponse.Payload>("login_response",
                LoginAPIResponse.Payload::class.java)

        val request = SelectTextileAPIRequest(
                textileOptionId = mTextile.option.id,
                colorId = mColorSelected!!.id,
                size = size,
                name = backName,
                individualText = slogan)

        compositeDisposable.add(api.selectTextile(session = loginResponse.session,
                schoolId = loginResponse.user.schoolId,
                userId = loginResponse.user.id,
                body = request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<SelectTextileAPIResponse> {
                    if (it.isSuccess) {
                        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK)
                    } else {
                        // RxJava routes an exception thrown inside the success consumer to the
                        // error consumer, so an unsuccessful response gets the same snackbar as a
                        // network failure.
                        throw Exception()
                    }
                }, Consumer {
                    commands.value = ViewCommand(
                            ViewCommand.CommandType.SHOW_SNACKBAR,
                            context.getString(R.string.generic_error)
                    )
                    mLoadingVisible.value = false
                }))

    }

    fun removeColorSelected() {
        this.mColorSelected = null
    }

    fun addColorSelected(color: TextileColor) {
        this.mColorSelected = color
    }

    fun setTextile(textile: GetTextilesAPIResponse.Payload.Option) {
        mTextile = textile
    }

}
