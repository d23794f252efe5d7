/*
 * Edits a list of answer options that the view model holds and a deletable list adapter shows. The
 * add button appends one row at a time, and rows can be deleted, removed or given an image. A tap
 * on a row calls onUploadClicked, and the picked image comes back in onActivityResult. There it is
 * opened as a stream and passed to uploadPhoto, with a file name built from its extension.
 * Continue reads the intent extras and passes them to addButtonClicked together with the API and
 * preferences.
 */
package de.welvotra.newversion.mvvm.views.manage.votings

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.CommonLoadingLayoutBinding
import de.welvotra.newversion.databinding.ManageAddSurveyOptionsLayoutBinding
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.manage.votings.ManageAddSurveyAnswerViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ManageAddSurveyOptionsListAdapter
import de.welvotra.newversion.mvvm.views.listeners.DynamicDeletableListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import java.io.File
import java.io.FileNotFoundException

import javax.inject.Inject

/**
 * Collects the answer options of the survey question passed in the extras and creates them.
 * Finishes with RESULT_OK once they are created.
 */
class ManageAddSurveyAnswerActivity : BaseActivity() {

    /**
     * Injected fields, filled by netComponent in onCreate.
     */
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: ManageAddSurveyAnswerViewModel

    private lateinit var binding: ManageAddSurveyOptionsLayoutBinding
    private lateinit var loadingLayoutBinding: CommonLoadingLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManageAddSurveyOptionsLayoutBinding.inflate(layoutInflater)
        loadingLayoutBinding = CommonLoadingLayoutBinding.bind(binding.root)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(ManageAddSurveyAnswerViewModel::class.java)

        // The login payload stored under login_response, given to the adapter together with
        // Picasso.
        val session = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
        // The adapter keeps its own list; the rows are the view model's option objects, so text
        // edits reach them directly.
        val adapter = ManageAddSurveyOptionsListAdapter(mutableListOf(), object : DynamicDeletableListItemClickListener {
            // Only the row index is passed on; the view model keeps track of which row the next
            // picked image belongs to.
            override fun onItemClicked(index: Int) {
                mViewModel.onUploadClicked(this@ManageAddSurveyAnswerActivity, index)
            }

            // Delete and removal come from the adapter as two separate callbacks, each forwarded
            // with the row index to its own view model method.
            override fun onItemDeleteClicked(index: Int) {
                mViewModel.deleteClicked(index)
            }

            override fun onItemRemoved(index: Int) {
                mViewModel.itemRemoved(index)
            }
        }, session, mPicasso)
        // The adapter starts empty; rows arrive through the getOptions observer.
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter

        // The observers are attached before addItem(2) below, so the two first rows reach the
        // adapter.
        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.getLoadingVisible().observe(this, Observer {
            loadingLayoutBinding.loading.visibility = if (it!!) View.VISIBLE else View.GONE
        })
        // Each options update is passed to the adapter's setData.
        mViewModel.getOptions().observe(this, Observer {
            adapter.setData(it)
        })

        // Each click appends one empty row.
        binding.addButton.setOnClickListener { mViewModel.addItem(1) }
        binding.continueButton.setOnClickListener {
            // The extras are read on each click and go to addButtonClicked together with the
            // activity, API and preferences.
            intent.useExtrasBundle {
                mViewModel.addButtonClicked(this, mApi, mPreferencesResources, it)
            }
        }

        customizeActionBar()
        changeTitle(getString(R.string.manage_add_survey_answer_title))
        setBackVisible()

        // The options list must exist before continue is pressed, so the screen starts with two
        // empty rows.
        if (savedInstanceState == null) {
            // Skipped after a recreation, because the view model from ViewModelProviders survives
            // it and already holds the rows; without the check each rotation would add two more.
            mViewModel.addItem(2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1026: picked image for the row remembered by onUploadClicked
        if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
            // A result without a data URI is ignored.
            data?.data?.let {
                try {
                    // A FileNotFoundException from openInputStream shows a generic error toast,
                    // and a null stream is skipped without a message. The name is "option." plus
                    // the extension, so image/png gives "option.png"; a null or empty extension
                    // gives just "option".
                    contentResolver.openInputStream(it)?.let { inputStream ->
                        mViewModel.uploadPhoto(this, getMimeType(this, it)?.takeIf { it.isNotEmpty() }?.let { "option.$it" } ?: "option", inputStream, mApi, mPreferencesResources)
                    }
                } catch (e: FileNotFoundException) {
                    Toast.makeText(this, getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Returns the file extension of the picked file, e.g. "jpg" for "image/jpeg".
     */
    private fun getMimeType(context: Context, uri: Uri): String? {
        // A content URI is resolved through the content resolver's MIME type. Any other URI takes
        // the extension from its path; for example, /sdcard/a.png gives "png".
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            // A null type from getType gives a null extension, so the upload is named plain
            // "option".
            MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }
    }
}
