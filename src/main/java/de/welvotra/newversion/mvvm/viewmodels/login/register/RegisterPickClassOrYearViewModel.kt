/*
 * Lets the user choose between class and year during registration. setBundle checks for
 * "is_german_flow" and posts an Abi or Matura title. onNextClicked then records the choice as
 * "is_class" and opens RegisterSchoolLocationActivity with the same bundle.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import android.os.Bundle
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolLocationActivity
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

class RegisterPickClassOrYearViewModel : BaseViewModel() {

    val titleEvent: SingleLiveEvent<String>
                    get() = mTitle
    private val mTitle = SingleLiveEvent<String>()
    val loadingVisible: SingleLiveEvent<Boolean>
                        get() = mLoadingVisible
    private val mLoadingVisible = SingleLiveEvent<Boolean>()

    /**
     * Must be set through setBundle before onNextClicked, because it is lateinit and throws if
     * read earlier.
     */
    private lateinit var mBundle: Bundle

    fun finishClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
    }

    fun onNextClicked(isClass: Boolean) {
        // RegisterGraduationViewModel reads this key to decide whether to skip its availability
        // check.
        mBundle.putBoolean("is_class", isClass)
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterSchoolLocationActivity::class.java, mBundle)
    }

    fun setBundle(context: Context, bundle: Bundle) {
        mBundle = bundle
        if (!bundle.containsKey("is_german_flow")) {
            // Only the key's presence is checked here. Its value then picks the title below.
            throw java.lang.IllegalArgumentException("Bundle missing BUNDLE_IS_GERMAN_FLOW")
        }

        val isGermanFlow = mBundle.getBoolean("is_german_flow")

        val resource = if (isGermanFlow) R.string.register_pick_class_or_year_title_abi else R.string.register_pick_class_or_year_title_matura
        mTitle.postValue(context.getString(resource))
    }
}
