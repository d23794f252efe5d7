/*
 * Runs the class-choice step of the registration flow. setBundle must run first. It keeps the
 * caller's Bundle, posts a title that depends on the "is_german_flow" flag, and posts the class
 * options from a string-array resource. onNextClicked then writes the chosen class into that same
 * Bundle and asks the search API whether the combination of school, year, class and graduation is
 * available. It always ends by sending a START_ACTIVITY command that carries the Bundle.
 */
package de.welvotra.newversion.mvvm.viewmodels.login.register

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.login.register.RegisterNameActivity
import de.welvotra.newversion.mvvm.views.login.register.RegisterSchoolFoundActivity
import de.welvotra.newversion.network.SearchAPI
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegisterSchoolChooseClassViewModel : BaseViewModel() {


    val loadingVisible = SingleLiveEvent<Boolean>()

    /**
     * Assigned only in setBundle, so calling onNextClicked before setBundle throws. The caller's
     * Bundle is changed in place, not copied.
     */
    private lateinit var mBundle: Bundle

    /**
     * The list that optionPosition indexes into; the same instance is posted to options.
     */
    private val mOptions = mutableListOf<String>()

    private val mTitle = SingleLiveEvent<String>()
    val titleEvent: SingleLiveEvent<String> = mTitle

    private val mOptionsObservable = MutableLiveData<List<String>>()
    val options: MutableLiveData<List<String>> = mOptionsObservable


    fun finishClicked() {
        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
    }


    fun onNextClicked(context: Context, api: SearchAPI, optionPosition: Int) {
        // -1 means no option was chosen. Any other value must be a valid index into mOptions.
        if (optionPosition == -1) {
            // Show snackbar: no option selected
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.school_class_no_option_selected))
            return
        }

        // Save selected option (>= 0)
        mBundle.putString("class", mOptions[optionPosition])

        // A missing Bundle key is sent as an empty string rather than left out of the map.
        val disposable = api
                .checkAvailability(
                        hashMapOf(
                                "id" to (mBundle.getString("school_id") ?: ""),
                                "year" to (mBundle.getString("year") ?: ""),
                                "class" to (mBundle.getString("class") ?: ""),
                                "graduation" to (mBundle.getString("graduation_type") ?: "")
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An unavailable class is routed to the error handler below
                    if (!it.isAvailable) {
                        throw Exception()
                    }
                    commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterNameActivity::class.java, mBundle)
                }, {
                    // Reached both when a request fails and when the class is unavailable, so both
                    // cases open the same screen.
                    commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY, RegisterSchoolFoundActivity::class.java, mBundle)
                })
        compositeDisposable.add(disposable)
    }


    fun setBundle(context: Context, bundle: Bundle) {
        mBundle = bundle

        // The flag must be present even though getBoolean would return false when it is absent.
        if (!bundle.containsKey("is_german_flow")) {
            throw IllegalArgumentException("Bundle missing BUNDLE_IS_GERMAN_FLOW")
        }

        val year = mBundle.getString("year")

        // Set title
        val titleString = if (mBundle.getBoolean("is_german_flow")) {
            context.getString(R.string.register_school_choose_class_title_abi, year)
        } else {
            context.getString(R.string.register_school_choose_title_matura, year)
        }

        // postValue lets this run off the main thread; observers receive the title later, on the
        // main thread.
        mTitle.postValue(titleString)

        // Set option list
        mOptions.clear()
        // Clearing first means that calling setBundle again replaces the options instead of adding
        // duplicates.
        mOptions.addAll(context.resources.getStringArray(R.array.register_school_choose_class_options))
        mOptionsObservable.postValue(mOptions)
    }


}
