/*
 * Runs the school-choice step of registration. setLocation must run first: it keeps the Bundle,
 * works out the country and school kind from "is_german_flow" and the graduation type, shows the
 * loading view, and searches for schools at the stored location. A non-empty result sets a title
 * built from the first result's city and publishes the list. An empty result or an error sets a
 * not-found title, clears the options, marks the Bundle and jumps to the missing-school screen.
 * onNextClicked and onMissingSchoolClicked both pass the same Bundle on to the next screen.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import android.os.Bundle

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.SchoolGraduationType
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.school.SearchSchoolAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterGraduationActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolMissingActivity
import de.welvotra.newversion.network.SearchAPI
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegisterSchoolChooseViewModel : BaseViewModel() {


    /**
     * Set by setLocation; onNextClicked and onMissingSchoolClicked read it, so they need
     * setLocation to have run.
     */
    private lateinit var mBundle: Bundle
    private lateinit var mLocation: String

    val loadingVisible = SingleLiveEvent<Boolean>()

    private val mTitle = SingleLiveEvent<String>()
    val title: SingleLiveEvent<String> = mTitle

    private val mOptions = SingleLiveEvent<List<SearchSchoolAPIResponse>>()
    val options: SingleLiveEvent<List<SearchSchoolAPIResponse>> = mOptions

    /**
     * Passed as the second format argument of the success title.
     */
    private val welcomeTitleEmoji = "\uD83D\uDC4B"


    fun finishClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
    }


    fun onNextClicked(context: Context, school: SearchSchoolAPIResponse?) {
        if (school == null) {
            // Show snackbar: no option selected
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.school_no_option_selected))
            return
        }

        // Save selected school
        mBundle.putString("school_id", school.id)
        mBundle.putString("school_name", school.school)
        // Replaces the "location" value that setLocation read with the city the server returned.
        mBundle.putString("location", school.city)

        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterGraduationActivity::class.java, mBundle)
    }


    fun setLocation(context: Context, bundle: Bundle, api: SearchAPI) {

        // Show loading view
        loadingVisible.value = true

        mBundle = bundle

        if (!bundle.containsKey("is_german_flow")) {
            throw IllegalArgumentException("Bundle missing BUNDLE_IS_GERMAN_FLOW")
        }

        mLocation = bundle.getString("location") ?: ""

        // The German flow searches "DE"; every other flow searches "AT".
        val country = if (mBundle.getBoolean("is_german_flow")) "DE" else "AT"
        val kind: String
        var isBMType = false



        // Outside the German flow, kind is always "matura". Inside it, kind comes from the
        // graduation type, and MASTER or BACHELOR also sets isBMType so that the university title
        // is chosen later.
        when {
            !mBundle.getBoolean("is_german_flow") -> kind = "matura"
            else -> {
                val graduationType = SchoolGraduationType.fromValue(mBundle.getString("graduation_type") ?: "")
                isBMType = graduationType == SchoolGraduationType.MASTER || graduationType == SchoolGraduationType.BACHELOR
                kind = graduationType.kind
            }
        }

        val disposable = api
                .searchForSchools(
                        hashMapOf(
                                "loc" to mLocation,
                                "country" to country,
                                "kind" to kind
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Turning an empty result into an error sends it down the not-found path
                    // below.
                    if (it == null || it.isEmpty()) {
                        throw Exception("List with search results is empty")
                    }

                    // Hide loading view
                    loadingVisible.value = false

                    val titleRes = if (isBMType) {
                        R.string.register_school_university_choose_title
                    } else {
                        R.string.register_school_choose_title
                    }

                    // The title uses the city of the first result only. For example, a search that
                    // returns schools in several cities still shows just the city of the first
                    // school.
                    mTitle.value = context.getString(
                            titleRes,
                            it[0].city,
                            welcomeTitleEmoji
                    )
                    mOptions.value = it
                }, {
                    // Hide loading view
                    loadingVisible.value = false

                    mTitle.value = context.getString(R.string.register_school_choose_not_found_title)
                    mOptions.value = emptyList()

                    // Mark that the school lookup found nothing before opening RegisterSchoolMissingActivity
                    mBundle.putBoolean("school_lookup_null", true)
                    commands.value = ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ACTIVITY, RegisterSchoolMissingActivity::class.java, mBundle)
                })
        compositeDisposable.add(disposable)
    }


    fun onMissingSchoolClicked() {
        // Uses whatever the Bundle holds at that moment, without the "school_lookup_null" flag
        // unless a failed search has already set it.
        commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterSchoolMissingActivity::class.java, mBundle)
    }


}
