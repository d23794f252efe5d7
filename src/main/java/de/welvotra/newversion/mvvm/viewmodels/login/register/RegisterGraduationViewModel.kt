/*
 * Graduation-year step of registration. setBundle must run first: it stores the bundle, requires
 * "is_german_flow" and posts a title. onNextClicked adds the year to that same bundle. It then
 * either goes straight to class selection or asks SearchAPI whether the school, year and
 * graduation type are available, and picks the next screen from the answer.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.SchoolGraduationType
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterNameActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolChooseClassActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolFoundActivity
import de.welvotra.newversion.network.SearchAPI
import de.welvotra.newversion.utils.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegisterGraduationViewModel : BaseViewModel() {

    val titleEvent: SingleLiveEvent<String>
                    get() = mTitle
    private val mTitle = SingleLiveEvent<String>()
    val loadingVisible: SingleLiveEvent<Boolean>
                        get() = mLoadingVisible
    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    /**
     * Set only by setBundle, and read before that it throws because it is lateinit. It is the
     * caller's Bundle object, so the puts below change it too.
     */
    private lateinit var mBundle: Bundle

    fun finishClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
    }

    fun onNextClicked(context: Context, year: String, api: SearchAPI) {
        if (TextUtils.isEmpty(year)) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.year_no_option_selected))
            return
        }

        mBundle.putString("year", year)

        if (mBundle.getBoolean("is_class")) {
            commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterSchoolChooseClassActivity::class.java, mBundle)
            return
        }

        // Missing bundle entries are sent as empty strings rather than left out.
        val postBody = mutableMapOf<String, String>()
        postBody["id"] = mBundle.getString("school_id") ?: ""
        postBody["year"] = year
        postBody["graduation"] = mBundle.getString("graduation_type") ?: ""

        // The request runs on the io scheduler and is handled on the main thread, where
        // commands.value may be set directly. The subscription goes into compositeDisposable.
        val disposable = api.checkAvailability(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isAvailable) {
                        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterNameActivity::class.java, mBundle)
                        return@subscribe
                    }

                    // Not available: handled by the error consumer below
                    throw Exception()
                }, {
                    // Every error ends here, both the exception thrown for an unavailable result
                    // and failures of the request itself, so each opens
                    // RegisterSchoolFoundActivity.
                    commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterSchoolFoundActivity::class.java, mBundle)
                })

        compositeDisposable.add(disposable)
    }

    fun setBundle(context: Context, bundle: Bundle) {
        mBundle = bundle
        if (!bundle.containsKey("is_german_flow")) {
            throw java.lang.IllegalArgumentException("Bundle missing BUNDLE_IS_GERMAN_FLOW")
        }
        val isGermanFlow = mBundle.getBoolean("is_german_flow")
        var isUniversity = false

        if (isGermanFlow) {
            // A missing graduation_type is looked up as an empty string. Only MASTER or BACHELOR
            // count as university.
            val graduationType = SchoolGraduationType.fromValue(mBundle.getString("graduation_type") ?: "")
            isUniversity = graduationType == SchoolGraduationType.MASTER || graduationType == SchoolGraduationType.BACHELOR
        }
        val isClass = mBundle.getBoolean("is_class")
        val schoolName = mBundle.getString("school_name")

        // Branches are tried in order. German flow with MASTER gives the university title even if
        // is_class is true. German flow with is_class and another type gives the class Abi title.
        // Any non-German flow gives Matura. All other cases get the year Abi title.
        val resource = when {
            isUniversity -> R.string.register_graduation_year_title_university
            isGermanFlow && isClass -> R.string.register_graduation_class_title_abi
            !isGermanFlow -> R.string.register_graduation_class_title_matura
            else -> R.string.register_graduation_year_title_abi
        }

        mTitle.postValue(context.getString(resource, schoolName))
    }
}
