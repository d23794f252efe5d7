/*
 * Collects the details of a new event for a day passed in as the "date" extra (milliseconds), then
 * hands them to AddAbiEventViewModel. The date goes into one shared Calendar, `time`. The time
 * picker changes only its hour and minute, so the day from the extra is kept. Picking a header
 * image stores the resolved file in `file` and shows a preview. The submit button or the
 * keyboard's send action on the contact field passes the fields, `file`, the time and the injected
 * Gson, preferences and API to the view model. The view model in turn drives the loading overlay
 * and sends commands through commandLiveData.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.calendar.AddAbiEventViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class AddAbiEventActivity : BaseActivity() {

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApi: NodeAPI

    @Inject
    lateinit var mPreferences: PreferencesResources

    /**
     * Header image picked through result code 1011; it stays null until an image is chosen and is
     * passed to submitData as is.
     */
    private var file: File? = null

    private lateinit var mViewModel: AddAbiEventViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_abi_event)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(AddAbiEventViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingObservable.observe(this, Observer {
            findViewById<FrameLayout>(R.id.loading).visibility = if (it == true) View.VISIBLE else View.GONE
        })

        customizeActionBar()
        setBackVisible()
        changeTitle(getString(R.string.add_event_title))
        changeTitleGravity(Gravity.CENTER)

        initListeners()

        // The extra's millis become the calendar's date, and the header and time field are drawn
        // from it before the view model gets the same value.
        intent.useExtrasBundle {
            val time = it.getLong("date", -1)

            this.time.timeInMillis = time

            findViewById<TextView>(R.id.addEventTitle).text = getString(
                R.string.add_event_abi_title,
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(this.time.time)
            )

            updateTimeInput(this.time.time)
            mViewModel.initData(this@AddAbiEventActivity, time)
        }
    }

    /**
     * Property initialisers run at construction, so this Calendar already exists when onCreate
     * reads it, even though it is declared below.
     */
    private var time: Calendar = Calendar.getInstance()

    private fun initListeners() {
        // One listener serves both the empty upload card and the uploaded preview, so tapping the
        // preview picks a new image.
        val imgListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.openFileExplorer(this@AddAbiEventActivity)
            }
        }
        findViewById<CardView>(R.id.addEventHeaderUpload).setOnClickListener(imgListener)
        findViewById<ImageView>(R.id.addEventHeaderUploaded).setOnClickListener(imgListener)

        val timeListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog opens at the calendar's current hour and minute, and false selects
                // 12-hour mode to match the "hh:mm a" text.
                val timePicker =
                    TimePickerDialog(this@AddAbiEventActivity, object : TimePickerDialog.OnTimeSetListener {
                        override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                            // Only hour and minute are overwritten. Picking 14:30 keeps the day
                            // from the extra and shows "02:30 PM".
                            time.set(Calendar.HOUR_OF_DAY, hourOfDay)
                            time.set(Calendar.MINUTE, minute)

                            updateTimeInput(time.time)
                        }
                    }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), false)

                timePicker.show()
            }
        }
        findViewById<TextView>(R.id.addEventTime).setOnClickListener(timeListener)

        // The send action submits like the button and returns true as handled. Every other action
        // returns false so default handling goes on.
        findViewById<EditText>(R.id.addEventContact).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            return@OnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    submitData()
                    true
                }
                else -> false
            }
        })

        findViewById<Button>(R.id.addEventSubmit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                submitData()
            }
        })
    }

    /**
     * Fields are read at the moment of submit. Date(time.timeInMillis) is a new object, so later
     * picker changes don't alter what was passed.
     */
    private fun submitData() {
        hideKeyboard()
        mViewModel.submitData(
            this, mGson, mPreferences, mApi, file,
            findViewById<EditText>(R.id.addEventKeysTitle).text.toString(), findViewById<EditText>(R.id.addEventKeysLocation).text.toString(),
            findViewById<EditText>(R.id.addEventAllInfo).text.toString(), Date(time.timeInMillis),
            findViewById<EditText>(R.id.addEventContact).text.toString()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Codes 1009 and 1010 both reopen the file explorer through the view model when the
            // result is RESULT_OK.
            1009 -> {
                if (resultCode == Activity.RESULT_OK) mViewModel.openFileExplorer(this)
            }
            1010 -> {
                if (resultCode == Activity.RESULT_OK) mViewModel.openFileExplorer(this)
            }
            // The picked image's URI is turned into a file path for upload.
            1011 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uri = data.data
                    if (uri != null) {
                        val path = extractPathFromURI(uri)

                        file = File(path)

                        findViewById<ImageView>(R.id.addEventHeaderUploaded).apply {
                            // The preview is loaded from the content URI itself, not from the
                            // resolved path.
                            setImageURI(uri)
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Looks up the picked image's id in the media store and returns its file path, or "" if none was found
    private fun extractPathFromURI(uri: Uri): String {
        // The first query reads column 0 of the first row and keeps the text after the last ':' as
        // the media id. For example, "image:42" gives "42".
        val cursor = contentResolver.query(uri, null, null, null, null)
        var id: String? = null
        if (cursor != null) {
            cursor.moveToFirst()
            val document_id = cursor.getString(0)
            id = document_id.substring(document_id.lastIndexOf(":") + 1)
            cursor.close()
        }

        // The id is bound as a selection argument, so the lookup matches rows whose _ID equals it
        // in the external images table.
        val cursor2 = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            MediaStore.Images.Media._ID + " = ? ",
            arrayOf(id),
            null
        )

        var file = ""
        if (cursor2 != null) {
            if (cursor2.moveToFirst()) {
                // The DATA column holds the file path, and a null value there becomes "".
                file = cursor2.getString(cursor2.getColumnIndex(MediaStore.Images.Media.DATA)) ?: ""
            }
            cursor2.close()
        }

        return file
    }

    /**
     * Formats with a 12-hour clock and AM/PM marker in the default locale. It runs once at start
     * and after each time pick.
     */
    fun updateTimeInput(time: Date) {
        findViewById<TextView>(R.id.addEventTime).text =
            SimpleDateFormat("hh:mm a", Locale.getDefault()).format(time)
    }
}
