/*
 * Shows, replaces and deletes the user's own yearbook page, which the server stores as a PDF. Each
 * action reads the stored login payload for the session, school id and user id. It then runs an
 * API call on the io scheduler and handles the result on the main thread, turning the loading flag
 * on and off around it. When a page exists or an upload succeeds, the PDF is fetched by a separate
 * blocking OkHttp call on an AsyncTask, and its byte stream goes out through the show-file event.
 * Snackbars, closing the screen and the file picker go out as commands.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks

import android.content.Context
import android.content.Intent
import android.os.AsyncTask

import de.welvotra.newversion.R
import de.welvotra.newversion.di.modules.serverUrl
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.text.DateFormat

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class YearbooksIndividualPageViewModel : BaseViewModel() {

    private val mLoadingVisible = SingleLiveEvent<Boolean>()
    /**
     * A null value means there is no page to show. Otherwise the value is the unread body stream
     * of the download response.
     */
    private val mShowFile = SingleLiveEvent<InputStream>()
    private val mDeadline = SingleLiveEvent<String>()

    fun getLoadingVisible(): SingleLiveEvent<Boolean> { return mLoadingVisible }
    fun getShowFile(): SingleLiveEvent<InputStream> { return mShowFile }
    fun getDeadline(): SingleLiveEvent<String> { return mDeadline }

    fun loadInfo(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true

        // The cast needs a payload stored under this key, so a missing login makes this line throw
        // before any request is made.
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        compositeDisposable.add(api.getCreatedPageCombined(loginResponse.session, loginResponse.user.schoolId, loginResponse.user.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                // Success
                { done ->
                    val deadlineDate = done.payload.deadline.date

                    // The deadline arrives as a string of seconds. A blank value or "0" means no
                    // deadline, and null is posted so the label can be cleared.
                    if (!deadlineDate.isNullOrBlank() && !deadlineDate.equals("0")) {
                        val deadlineDateLong = deadlineDate.toLong()

                        // Date expects milliseconds, so seconds are scaled by 1000; for example,
                        // 1700 becomes 1700000 ms. The result is then formatted in the device
                        // locale's long date style.
                        val net = java.util.Date(deadlineDateLong * 1000)
                        val sdf = DateFormat.getDateInstance(DateFormat.LONG)
                        val deadlineDateFormatted = sdf.format(net)

                        mDeadline.postValue(context.getString(R.string.common_deadline_label, deadlineDateFormatted))
                    } else {
                        mDeadline.postValue(null)
                    }

                    // The download is moved off the main thread because loadPDF blocks on its HTTP
                    // call. The loading flag stays set until the view reports the end of loading,
                    // or until loadPDF fails.
                    if (done.payload.createdPageExists!!) {

                        doAsync {

                            loadPDF(loginResponse.session.toString(), loginResponse.user.schoolId.toString(), loginResponse.user.id.toString())

                        }.execute()
                    } else {
                        mShowFile.value = null
                        mLoadingVisible.value = false
                    }
                },

                // Error
                {
                    // Any failure of the combined request shows a generic error and then asks the
                    // view to close.
                    commands.postValue(ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error)))
                    commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
                }
            ))

    }

    fun onDeleteButtonClicked(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources) {
        mLoadingVisible.value = true
        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        compositeDisposable.add(api.deleteCreatedPage(loginResponse.session, loginResponse.user.schoolId, loginResponse.user.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                // Success
                {
                    // After a successful delete no page exists, so a null file is posted.
                    mShowFile.value = null
                    mLoadingVisible.value = false
                },

                // Error
                { error ->
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                }
            ))
    }

    fun onNewFileClicked(context: Context) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"

        // The chooser is limited to PDFs. Its result comes back to the view under request code
        // 1008.
        commands.value = ViewCommand(
            ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
            Intent.createChooser(intent, context.getString(R.string.complete_profile_choose_pdf)),
            1008
        )
    }

    /**
     * Copies the whole stream into memory in 1024-byte chunks. The first pass writes zero bytes
     * because len starts at 0. The -1 returned at the end of the stream stops the loop before it
     * is written, so an empty stream gives an empty array.
     */
    private fun readBytes(inputStream: InputStream): ByteArray {
        val buffer = ByteArray(1024)
        val byteBuffer = ByteArrayOutputStream()

        var len = 0
        // A partial file must not be uploaded, so a read error is passed on
        while (len != -1) {
            byteBuffer.write(buffer, 0, len)
            len = inputStream.read(buffer)
        }

        return byteBuffer.toByteArray()
    }

    fun uploadPdf(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources, openInputStream: InputStream) {
        // The file is read before the loading flag is set. On an IOException only the snackbar
        // appears and no upload is sent.
        val bytes = try {
            readBytes(openInputStream)
        } catch (e: IOException) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            return
        }

        val clientResponse = RequestBody.create(
            "application/octet-stream".toMediaTypeOrNull(),
            bytes
        )

        mLoadingVisible.value = true

        val loginResponse = preferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload

        // The bytes are sent as an octet-stream body under the fixed file name "data.pdf".
        compositeDisposable.add(api.uploadCreatedPage(loginResponse.session, loginResponse.user.schoolId, loginResponse.user.id, "data.pdf", clientResponse)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                // Success
               {

                   // After a successful upload the page is fetched again, so the view shows what
                   // the server now holds.
                   doAsync {

                       loadPDF(loginResponse.session.toString(), loginResponse.user.schoolId.toString(), loginResponse.user.id.toString())

                   }.execute()

                },

                // Error
                { error ->
                    commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
                    mLoadingVisible.value = false
                }
            ))
    }

    /**
     * Runs the given lambda on AsyncTask's background thread. An AsyncTask instance can be
     * executed only once, so callers build a new one for each download.
     */
    inner class doAsync (val handler: () -> Unit) : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            handler()
            return null
        }
    }

    fun onLoadEnd() {
        mLoadingVisible.value = false
    }

    fun onLoadError() {
        // Treats the page as absent and hides the loading indicator.
        mShowFile.value = null
        mLoadingVisible.value = false
    }

    /**
     * Runs on a background thread, so results go out through postValue. Each call builds a new
     * client, whose interceptor adds the session as the Authorization header to every request.
     */
    private fun loadPDF(session: String, schoolID: String, userID: String) {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val newRequest: Request = chain.request().newBuilder()
                    .addHeader("Authorization", session)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .build()
                chain.proceed(newRequest)
            }
            .build()

        val request: Request = Request.Builder()
            .url(URL(serverUrl("https://www.yearbook-service.example/API/schools/$schoolID/users/$userID/eigeneseite?qqfile=data.pdf")))
            .get()
            .build()

        val response: Response = try {
            client.newCall(request).execute()
        } catch (e: IOException) {
            mShowFile.postValue(null)
            mLoadingVisible.postValue(false)
            return
        }

        val showBytes = response.body!!.byteStream()

        // The stream is posted unread, so the observer reads it from the open response. Loading
        // stays visible until onLoadEnd or onLoadError is called.
        mShowFile.postValue(showBytes)
    }
}
