/*
 * Sets up the screen shown when the wanted school is absent, then leads on to the school data
 * form. initData works out three flags from the bundle and sets the title, subtitle and image
 * resource ids from them. onNextClicked passes only the search flag, in a new bundle, to
 * RegisterSchoolDataActivity.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.SchoolGraduationType
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolDataActivity

class RegisterSchoolMissingViewModel : BaseViewModel() {

    private val mTitle: MutableLiveData<Int> = MutableLiveData()
    private val mSubtitle: MutableLiveData<Int> = MutableLiveData()
    private val mImage: MutableLiveData<Int> = MutableLiveData()

    private var isGermanFlow: Boolean = false
    private var isSearchNull: Boolean = false
    private var isBMType: Boolean = false

    val title: MutableLiveData<Int> get() = mTitle

    val subTitle: MutableLiveData<Int> get() = mSubtitle

    val image: MutableLiveData<Int> get() = mImage

    fun initData(bundle: Bundle) {
        isGermanFlow = bundle.getBoolean("is_german_flow")
        isSearchNull = bundle.getBoolean("school_lookup_null")
        // The graduation type is read only in the German flow; in any other flow the screen uses
        // the non-university texts.
        isBMType = when {
            isGermanFlow -> {
                val graduation = SchoolGraduationType.fromValue(bundle.getString("graduation_type", ""))
                graduation == SchoolGraduationType.BACHELOR || graduation == SchoolGraduationType.MASTER
            }
            else -> false
        }
        // Tested in order, so both flags together pick the no-results university title; e.g. an
        // empty search with master gives that title, while an empty search alone gives the plain
        // no-results title.
        mTitle.value = when {
            isSearchNull && isBMType -> R.string.register_school_missing_no_results_title_university
            isBMType -> R.string.register_school_missing_title_university
            isSearchNull -> R.string.register_school_missing_no_results_title
            else -> R.string.register_school_missing_title
        }
        mSubtitle.value = if (isBMType) R.string.register_school_missing_message_university else R.string.register_school_missing_message
        mImage.value = if (isSearchNull) R.drawable.no_schools_image else R.drawable.school_missing_image
    }

    fun finishClicked() = commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))

    fun onNextClicked() {
        // A new bundle, so the other keys read in initData do not reach the data screen.
        val bundle = Bundle()
        bundle.putBoolean("school_lookup_null", isSearchNull)
        commands.setValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterSchoolDataActivity::class.java, bundle))
    }
}
