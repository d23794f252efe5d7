/*
 * Submits a yearbook request for the signed-in user. It shows a loading flag, resolves the school
 * and phone number through the base class, and builds the form from the user's choices and stored
 * login data. The form is sent on an IO thread and the result is handled on the main thread.
 * Success opens the finish screen with a request type in a bundle, a failure shows a generic
 * error, and either way the loading flag is cleared.
 */
package de.welvotra.newversion.mvvm.viewmodels.requests

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.requestforms.RequestFormYearbooks
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YearbookRequestViewModel : BaseFormRequestViewModel() {

    fun onSubmitClicked(
        context: AppCompatActivity,
        api: ABIHomeAPI,
        preferencesResources: PreferencesResources,
        cover: String,
        color: String,
        pages: Int,
        books: Int,
        colorPages: Int
    ) {
        // Set directly rather than posted, so this call must run on the main thread, as LiveData
        // requires.
        mLoadingVisible.value = true

        val loginPayload: LoginAPIResponse.Payload =
            preferencesResources.let { it.getObj("login_response", LoginAPIResponse.Payload::class.java) }
        fetchSchoolAndPhone(loginPayload, api, 1038) { school, phoneNumber ->
            if (school == null || phoneNumber.isNullOrBlank()) {
                mLoadingVisible.postValue(false)
                return@fetchSchoolAndPhone
            }

            // The school's own id is preferred, and when it is null the user's numeric school id
            // is used as text; a null user name becomes an empty string.
            val form = RequestFormYearbooks.APIRequest(
                books,
                pages,
                color,
                colorPages,
                cover,
                school.schoolId ?: loginPayload.user.schoolId.toString(),
                school.year,
                loginPayload.user.name.orEmpty(),
                phoneNumber,
                loginPayload.user.email ?: "\u2018"
            )

            val disposable = api.requestYearbook(loginPayload.session, form)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccess) {
                            val bundle = Bundle()
                            bundle.putInt(
                                "request_type",
                                1042
                            )
                            moveToFinishScreen(bundle)
                            mLoadingVisible.postValue(false)
                        } else throw Exception()

                    }, {
                        failWithError(context.getString(R.string.generic_error))
                        mLoadingVisible.postValue(false)
                    })

            compositeDisposable.add(disposable)
        }
    }
}
