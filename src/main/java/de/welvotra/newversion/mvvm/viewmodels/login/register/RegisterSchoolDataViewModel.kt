/*
 * Validates the missing-school form and, once every field passes, sends it through the API and
 * opens the finish screen. initData must run first: it records whether the school search returned
 * nothing and picks the header image from that flag. Each onNextClicked call either reports one
 * field error through errorsEvent, or shows loading and submits the request. The request runs on
 * the IO scheduler and the reply is handled on the main thread. On success the same search flag
 * goes on in the bundle for the finish screen, which picks its image the same way.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import de.welvotra.newversion.EMAIL_PATTERN
import de.welvotra.newversion.FULL_NAME_PATTERN
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.school.MissingSchoolAPIRequest
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolFinishActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegisterSchoolDataViewModel : BaseViewModel() {

    // First value identifies the input field the error belongs to
    private val mErrors: SingleLiveEvent<Pair<Int, String>> = SingleLiveEvent()
    private val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private val mImageResId: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Set only by initData; if that is never called it stays false, which gives the missing-school
     * image.
     */
    private var mIsSearchNull: Boolean = false

    val errorsEvent: SingleLiveEvent<Pair<Int, String>>
        get() = mErrors

    val loadingVisible: SingleLiveEvent<Boolean>
        get() = mLoadingVisible

    val imageResId: SingleLiveEvent<Int>
        get() = mImageResId

    fun initData(bundle: Bundle) {
        mIsSearchNull = bundle.getBoolean("school_lookup_null")
        mImageResId.value = if (mIsSearchNull) R.drawable.no_schools_image else R.drawable.school_missing_image
    }

    fun finishClicked() = commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))

    fun onNextClicked(context: Context,
                      schoolName: String,
                      schoolZip: String,
                      schoolWebsite: String,
                      studentName: String,
                      studentMail: String,
                      api: ABIHomeAPI) {
        // Branches are tested in order, so the empty checks on all five fields come before the
        // format checks and only the first failure is reported; e.g. an empty zip and an empty
        // student name yield only Pair(2, ...). Ids 4 and 5 are reused for the format errors of
        // those same fields.
        when {
            TextUtils.isEmpty(schoolName) -> mErrors.value = Pair(1, context.getString(R.string.register_school_name_empty))

            TextUtils.isEmpty(schoolZip) -> mErrors.value = Pair(2, context.getString(R.string.register_school_zip_empty))

            TextUtils.isEmpty(schoolWebsite) -> mErrors.value = Pair(3, context.getString(R.string.register_school_website_empty))

            TextUtils.isEmpty(studentName) -> mErrors.value = Pair(4, context.getString(R.string.register_student_name_empty))

            TextUtils.isEmpty(studentMail) -> mErrors.value = Pair(5, context.getString(R.string.register_student_mail_empty))

            !FULL_NAME_PATTERN.matcher(studentName).matches() -> mErrors.value = Pair(4, context.getString(R.string.register_student_name_invalid))

            !EMAIL_PATTERN.matcher(studentMail).matches() -> mErrors.value = Pair(5, context.getString(R.string.register_student_mail_invalid))

            else -> {
                mLoadingVisible.value = true
                // The subscription is kept in compositeDisposable from BaseViewModel, and the
                // loading flag is cleared on both the success and the error path.
                compositeDisposable.add(api.registerMissingSchool(MissingSchoolAPIRequest(schoolName, schoolZip, schoolWebsite, studentName, studentMail))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (!it.success) {
                                throw Exception()
                            } else {
                                mLoadingVisible.value = false
                                val bundle = Bundle()
                                // Passes on the flag read in initData under the same key.
                                bundle.putBoolean("school_lookup_null", mIsSearchNull)
                                commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterSchoolFinishActivity::class.java, bundle)
                            }
                        }, {
                            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                            mLoadingVisible.value = false
                        }))
            }
        }
    }
}
