/*
 * Collects school and student details from five text input fields and passes them, with the
 * injected ABIHomeAPI, to RegisterSchoolDataViewModel when next is tapped. The view model drives
 * the screen through LiveData: a command stream, the visibility of a loading overlay, per-field
 * error messages and a background image resource. The intent extras go to initData, and onCreate
 * throws if they are missing. The toolbar's up button is forwarded to the view model.
 */
package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterSchoolDataViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI

import javax.inject.Inject

class RegisterSchoolDataActivity : BaseActivity() {

    private lateinit var mViewModel: RegisterSchoolDataViewModel

    @Inject
    lateinit var mApi: ABIHomeAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_school_data_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(RegisterSchoolDataViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer {
            // Uses GONE rather than INVISIBLE, so the hidden overlay takes up no layout space.
            findViewById<FrameLayout>(R.id.loading).visibility = if (it) View.VISIBLE else View.GONE
        })
        // Every error event first resets all five fields to an empty error, so only one field
        // shows a message at a time. It then places the text in the field picked by the code: 1
        // school name, 2 zip, 3 website, 4 student name, 5 mail. Any other code only clears the
        // fields; for example, (0, "x") shows nothing.
        mViewModel.errorsEvent.observe(this, Observer {
            findViewById<TextInputLayout>(R.id.schoolName).error = ""
            findViewById<TextInputLayout>(R.id.schoolZip).error = ""
            findViewById<TextInputLayout>(R.id.schoolWebsite).error = ""
            findViewById<TextInputLayout>(R.id.studentName).error = ""
            findViewById<TextInputLayout>(R.id.studentMail).error = ""
            when(it.first) {
                1 -> findViewById<TextInputLayout>(R.id.schoolName).error = it.second
                2 -> findViewById<TextInputLayout>(R.id.schoolZip).error = it.second
                3 -> findViewById<TextInputLayout>(R.id.schoolWebsite).error = it.second
                4 -> findViewById<TextInputLayout>(R.id.studentName).error = it.second
                5 -> findViewById<TextInputLayout>(R.id.studentMail).error = it.second
            }
        })
        mViewModel.imageResId.observe(this, Observer {
            findViewById<ImageView>(R.id.backgroundImage).setImageResource(it)
        })

        // Reads the current text of all five fields at click time. The !! calls assume that each
        // TextInputLayout wraps an EditText and throw if one does not.
        findViewById<Button>(R.id.next).setOnClickListener {
                mViewModel.onNextClicked(this,
                    findViewById<TextInputLayout>(R.id.schoolName).editText!!.text.toString(),
                    findViewById<TextInputLayout>(R.id.schoolZip).editText!!.text.toString(),
                    findViewById<TextInputLayout>(R.id.schoolWebsite).editText!!.text.toString(),
                    findViewById<TextInputLayout>(R.id.studentName).editText!!.text.toString(),
                    findViewById<TextInputLayout>(R.id.studentMail).editText!!.text.toString(),
                    mApi)
            }

        setupToolbar()
        // Missing extras end onCreate with IllegalArgumentException. This happens after the
        // toolbar has already been set up.
        intent.extras?.let {
            mViewModel.initData(it)
        } ?: throw IllegalArgumentException("Missing Intent Bundle")
    }


    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""
    }

    /**
     * Up/home is handed to the view model's finishClicked and consumed; all other items use the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                mViewModel.finishClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
