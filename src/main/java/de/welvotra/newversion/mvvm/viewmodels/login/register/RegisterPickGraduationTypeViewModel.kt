/*
 * Graduation-type step of registration. setBundle fills options with one localized label per
 * SchoolGraduationType. onNextClicked maps the chosen list position back to that enum and stores
 * its value as "graduation_type". It then opens one of two screens depending on the position.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.SchoolGraduationType
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterPickClassOrYearActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolLocationActivity
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

class RegisterPickGraduationTypeViewModel : BaseViewModel() {

    val options: MutableLiveData<List<String>>
                 get() = mOptionsObservable
    /**
     * mOptions is the backing list, and mOptionsObservable publishes that same list object, so the
     * list is cleared and refilled rather than replaced.
     */
    private val mOptions = mutableListOf<String>()
    private val mOptionsObservable = MutableLiveData<List<String>>()
    val loadingVisible: SingleLiveEvent<Boolean>
                        get() = mLoadingVisible
    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    private lateinit var mBundle: Bundle

    fun finishClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
    }

    fun onNextClicked(context: Context, optionPosition: Int) {
        // A position of -1 shows the no-option snackbar and stores nothing.
        if (optionPosition == -1) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.graduation_type_no_option_selected))
            return
        }

        // The position indexes values() directly. This works because setBundle builds the labels
        // in ordinal order, and the position must lie within the enum's range.
        mBundle.putString("graduation_type", SchoolGraduationType.values()[optionPosition].value)
        // Example: positions 0 to 3 lead to RegisterPickClassOrYearActivity, and position 4 or
        // later leads to RegisterSchoolLocationActivity.
        val isCustom = optionPosition < 4

        val cls = if (isCustom) RegisterPickClassOrYearActivity::class.java else RegisterSchoolLocationActivity::class.java
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, cls, mBundle)
    }

    fun setBundle(context: Context, bundle: Bundle) {
        mBundle = bundle
        if (!bundle.containsKey("is_german_flow")) {
            throw java.lang.IllegalArgumentException("Bundle missing BUNDLE_IS_GERMAN_FLOW")
        }

        mOptions.clear()
        val options = SchoolGraduationType.values().sortedBy { it.ordinal }
                .map { context.getString(it.resource) }

        mOptions.addAll(options)
        mOptionsObservable.postValue(mOptions)
    }
}
