/*
 * Creates a new motto proposal or edits an existing one, and closes the screen once the server
 * accepts it. When editing, setBundle must run first: it stores the original title, id and
 * position, and sends the title and save label to the view as single-use events. onAddClick then
 * chooses create or edit from the stored id and runs the call on the io scheduler. It either
 * finishes with RESULT_OK, or shows an error snackbar and hides loading.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.abimotto

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.MottoProposal
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.motto.CreateMottoAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageAbiMottoNewViewModel : BaseViewModel() {

    private val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    private val mMotto: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val motto: SingleLiveEvent<String>
        get() = mMotto

    private val mButton: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val button: SingleLiveEvent<String>
        get() = mButton

    private var mComment = ""
    private var mId: Int? = null
    private var mPosition: Int? = null

    @SuppressLint("CheckResult")
    fun onAddClick(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, motto: String) {

        // Skips the request when the text matches the original title ignoring case, so "motto"
        // against a stored "Motto" does nothing; for a new motto mComment is "", so empty input is
        // skipped too.
        if (motto.equals(mComment, true)) return

        mLoadingVisible.value = true

        val payload = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)!!

        // mId stays null only when setBundle got no extras; otherwise the edit path uses the
        // stored id and position.
        if (mId == null) {
            api.createMotto(payload.session, payload.user.schoolId, CreateMottoAPIRequest(motto, 0))
        } else {
            api.editMotto(
                payload.session, payload.user.schoolId,
                mId!!,
                MottoProposal(mId!!, payload.user.schoolId, motto, mPosition!!)
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Throwing inside the success consumer makes RxJava pass the error to the error
                // consumer below, so a non-success response shows the same snackbar.
                if (!it.isSuccess) {
                    throw Exception()
                }
                // Loading is left visible because the screen finishes.
                commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, RESULT_OK)
            }, {
                commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                mLoadingVisible.value = false
            }).let { compositeDisposable.add(it) }
    }

    fun setBundle(extras: Bundle?, context: Context) {
        if (extras == null) return
        mButton.value = context.getString(R.string.save)
        mComment = extras.getString("motto_title") ?: ""
        // getInt returns 0 for a missing key, so mId and mPosition are non-null after any non-null
        // bundle.
        mId = extras.getInt("motto_id")
        mPosition = extras.getInt("motto_position")
        if (!TextUtils.isEmpty(mComment)) {
            mMotto.value = mComment
        }
    }
}
