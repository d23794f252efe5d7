/*
 * Validates and sends a prom request form built from user input plus the current user's school,
 * phone and login data. onSubmitClicked turns on the loader and rejects a missing date with a
 * message. Otherwise it relies on fetchSchoolAndPhone to supply school and phone, then posts the
 * request and opens the finish screen on success.
 */
package de.welvotra.newversion.mvvm.viewmodels.requests

import androidx.appcompat.app.AppCompatActivity

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.requestforms.RequestFormProm
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.DateUtils
import de.welvotra.newversion.utils.PreferencesResources

import android.os.Bundle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

class PromRequestViewModel : BaseFormRequestViewModel() {
    fun onSubmitClicked(
        context: AppCompatActivity,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        date: Date?,
        guests: Int,
        students: Int,
        coverageType: RequestFormProm.CoverageType
    ) {
        mLoadingVisible.value = true

        val payload =
            preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)

        // A missing date stops here with a message before any network call, and the loader is
        // turned off again.
        if (date == null) {
            failWithError(context.getString(R.string.request_prom_form_date_needed))
            mLoadingVisible.postValue(false)
        } else {
            // Request code 1040 goes to fetchSchoolAndPhone. A null school or blank phone ends
            // silently with the loader hidden.
            fetchSchoolAndPhone(payload, api, 1040) { school, phone ->
                if (school == null || phone.isNullOrBlank()) {
                    mLoadingVisible.postValue(false)
                    return@fetchSchoolAndPhone
                }
                // The date is formatted as two-digit day, two-digit month and four-digit year
                // joined by dots. The school name falls back from name to school id to the user's
                // stored school id, and name and email default to empty text.
                val request = RequestFormProm.APIRequest(
                    date = DateUtils.formatDate(date, "dd.MM.yyyy"),
                    guests = guests,
                    students = students,
                    schoolName = school.name ?: school.schoolId ?: payload.user.schoolId.toString(),
                    year = school.year,
                    coverage = coverageType.value,
                    name = payload.user.name ?: "",
                    phone = phone,
                    email = payload.user.email ?: ""
                )

                val disposable = api.requestProm(payload.session, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // An unsuccessful response becomes an exception instead of reaching the
                        // finish screen, whose request_type is 1044 for this form.
                        if (!it.isSuccess) {
                            throw Exception()
                        } else {
                            moveToFinishScreen(Bundle().apply {
                                putInt("request_type", 1044)
                            })
                            mLoadingVisible.postValue(false)
                        }
                    }, {
                        failWithError(context.getString(R.string.generic_error))
                        mLoadingVisible.postValue(false)
                    })

                // Adding the subscription to the inherited compositeDisposable ties its lifetime
                // to that shared set.
                compositeDisposable.add(disposable)
            }
        }
    }
}
