/*
 * Shows the user's yearbook page as a PDF and handles replacing or deleting it through
 * YearbooksIndividualPageViewModel. The view model publishes a loading flag, an optional deadline
 * text and an input stream of the current file. The activity maps these onto views and feeds the
 * stream to the PDF viewer, whose load and error callbacks report back to the view model. A picked
 * replacement comes back through onActivityResult and is passed on as a stream to uploadPdf.
 * loadInfo runs last, after every observer and listener is attached.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.FragmentIndividualPageLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.YearbooksIndividualPageViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * Shows the user's own yearbook page as a PDF, lets them upload a new one (request 1008) and
 * delete the current one.
 */
class YearbooksIndividualActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: YearbooksIndividualPageViewModel
    private lateinit var binding: FragmentIndividualPageLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentIndividualPageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(YearbooksIndividualPageViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.getLoadingVisible().observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
        })

        mViewModel.getDeadline().observe(this, Observer { deadline ->
            val text = findViewById<TextView>(R.id.deadline)
            // Only a null deadline hides the label. Setting text to null also clears any earlier
            // text.
            text.visibility = if (deadline == null) View.GONE else View.VISIBLE
            text.text = deadline
        })

        // A null stream means there is no page (or it was deleted), so the viewer and the delete
        // button are hidden. Loading stays visible until the viewer reports the end or an error.
        mViewModel.getShowFile().observe(this, Observer { stream ->
            if (stream == null) {
                binding.currentFile.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
            } else {
                binding.currentFile.visibility = View.VISIBLE
                binding.deleteButton.visibility = View.VISIBLE
                // The viewer reads the stream it is given, and a later non-null value loads that
                // new stream in the same view.
                binding.currentFile.fromStream(stream)
                    .onLoad { mViewModel.onLoadEnd() }
                    .onError { mViewModel.onLoadError() }
                    .load()
            }
        })

        binding.newFile.setOnClickListener { mViewModel.onNewFileClicked(this) }
        // Both taps pass the activity. The delete tap also passes the injected API and preferences
        // that the request needs.
        binding.deleteButton.setOnClickListener { mViewModel.onDeleteButtonClicked(this, mApi, mPreferencesResources) }

        customizeActionBar()
        changeTitle(getString(R.string.yearbooks_individual_title))
        setBackVisible()

        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

    /**
     * Only request 1008 is handled here. Every other request code goes to BaseActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1008 carries the picked PDF; a cancelled pick or an unreadable URI uploads nothing.
        if (requestCode == 1008) {
            if (resultCode == Activity.RESULT_OK) {
                // contentResolver.openInputStream can return null, and then nothing is uploaded.
                // The stream is handed to the view model and is not closed here.
                data?.data?.let { uri ->
                    contentResolver.openInputStream(uri)?.let { stream ->
                        mViewModel.uploadPdf(this, mApi, mPreferencesResources, stream)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
