/*
 * Collects and checks the school location and sets the screen text from flags in the incoming
 * bundle. setBundle must be called before onNextClicked, because it initialises the lateinit
 * bundle; it also posts the title, subtitle and flag icon. When the location is valid, that same
 * bundle, now holding the location as well, goes to RegisterSchoolChooseActivity, so every earlier
 * key is carried along.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import de.welvotra.newversion.LOCATION_PATTERN
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.SchoolGraduationType
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolChooseActivity
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

class RegisterSchoolLocationViewModel : BaseViewModel() {

    /**
     * Holds the caller's own bundle object, so the putString in onNextClicked writes into it.
     */
    private lateinit var mBundle: Bundle

    private val mLocationError: SingleLiveEvent<String> = SingleLiveEvent()

    private val mTitle: SingleLiveEvent<String> = SingleLiveEvent()
    private val mSubtitle: SingleLiveEvent<String> = SingleLiveEvent()
    private val mIcon: SingleLiveEvent<Int> = SingleLiveEvent()

    val titleEvent: SingleLiveEvent<String> get() = mTitle

    val subtitleEvent: SingleLiveEvent<String> get() = mSubtitle

    val iconEvent: SingleLiveEvent<Int> get() = mIcon

    val locationErrorEvent: SingleLiveEvent<String>
        get() = mLocationError

    fun finishClicked() = commands.setValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))

    fun onNextClicked(context: Context, location: String) {
        // Empty input and input that fails LOCATION_PATTERN each send their own message through
        // locationErrorEvent; only a full match moves on.
        when {
            TextUtils.isEmpty(location) -> mLocationError.setValue(context.getString(R.string.register_location_empty))

            LOCATION_PATTERN.matcher(location).matches() -> {
                mBundle.putString("location", location)
                commands.setValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterSchoolChooseActivity::class.java, mBundle))
            }
            else -> mLocationError.setValue(context.getString(R.string.register_location_invalid))
        }
    }

    fun setBundle(context: Context, bundle: Bundle) {
        mBundle = bundle
        // Only this key is required; is_class and graduation_type fall back to false and to an
        // empty string when absent.
        if (!mBundle.containsKey("is_german_flow"))
            throw IllegalArgumentException("Bundle missing BUNDLE_IS_GERMAN_FLOW")
        val isGerman = mBundle.getBoolean("is_german_flow")
        val isClass = mBundle.getBoolean("is_class")
        var isBMType: Boolean
        // Any exception while reading or parsing the graduation type counts as not bachelor or
        // master.
        try {
            val graduationType = mBundle.getString("graduation_type", "")
            val graduation = SchoolGraduationType.fromValue(graduationType)
            isBMType = graduation == SchoolGraduationType.BACHELOR || graduation == SchoolGraduationType.MASTER
        } catch (ignore: Exception) {
            isBMType = false
        }
        // The university title takes precedence over the flow flags; e.g. German flow with
        // is_class false and a bachelor graduation gives the university title, while the same
        // flags without bachelor or master give the year title.
        val titleRes = when {
            isBMType -> R.string.register_school_location_title_university
            isGerman && !isClass -> R.string.register_school_location_title_year
            else -> R.string.register_school_location_title_class
        }
        val subtitleRes = if (isBMType)
            R.string.register_school_location_subtitle_university
        else
            R.string.register_school_location_subtitle
        // postValue hands the value to the main thread later, so observers may see it after this
        // call returns.
        mTitle.postValue(context.getString(titleRes))
        mSubtitle.postValue(context.getString(subtitleRes))
        mIcon.postValue(if (isGerman) R.drawable.flag_de else R.drawable.flag_at)
    }
}
