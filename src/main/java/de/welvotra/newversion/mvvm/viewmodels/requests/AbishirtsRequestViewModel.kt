/*
 * Submits an Abishirts request built from the form's choices, the stored login payload and the
 * user's school. onSubmitClicked shows loading and lets fetchSchoolAndPhone supply the school and
 * phone number, with request code 1039 for the phone form when no number is stored. A successful
 * response opens the finish screen with request type 1043, and any failure shows a generic error.
 */
package de.welvotra.newversion.mvvm.viewmodels.requests

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.School
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.requestforms.RequestFormAbishirts
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AbishirtsRequestViewModel : BaseFormRequestViewModel() {

    fun onSubmitClicked(context: AppCompatActivity, api: ABIHomeAPI, preferencesResources: PreferencesResources,
                        textileType: RequestFormAbishirts.TextileType, printFront: Int, printBack: Int, units: Int, hasIndividualNames: Boolean) {
        mLoadingVisible.value = true

        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        fetchSchoolAndPhone(loginResponse, api, 1039) { school: School?, phoneNumber: String? ->
            if (school == null || phoneNumber.isNullOrBlank()) {
                mLoadingVisible.postValue(false)
                return@fetchSchoolAndPhone
            }

            // The school id falls back to the user's own school id as text, and a missing user
            // name or email is sent as an empty string.
            val requestPayload = RequestFormAbishirts.APIRequest(
                    textileType.value,
                    printFront,
                    printBack,
                    units,
                    RequestFormAbishirts.convertToGerman(hasIndividualNames),
                    school.schoolId ?: loginResponse.user.schoolId.toString(),
                    school.year,
                    loginResponse.user.name ?: "",
                    phoneNumber,
                    loginResponse.user.email ?: ""
            )

            compositeDisposable.add(
                    api.requestAbishirts(loginResponse.session, requestPayload)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {
                                        // Throwing inside the success handler hands control to the
                                        // error handler below, so an unsuccessful response is
                                        // reported like a network failure.
                                        if (!it.isSuccess) {
                                            throw Exception()
                                        }
                                        val extras = Bundle()
                                        extras.putInt("request_type", 1043)

                                        moveToFinishScreen(extras)
                                        mLoadingVisible.postValue(false)
                                    },
                                    {
                                        failWithError(context.getString(R.string.generic_error))
                                        mLoadingVisible.postValue(false)
                                    }
                            )
            )
        }
    }

}
