/*
 * Presents a form for creating a new yearbook album and hands the submission to
 * YearbooksGalleryNewViewModel. After injecting the API and preferences, it shows the loading
 * overlay while the view model reports work in progress. It passes view model commands to the
 * observer that BaseActivity provides.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.collages

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.collages.YearbooksGalleryNewViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class YearbooksNewAlbumActivity : BaseActivity() {
    private lateinit var mViewModel: YearbooksGalleryNewViewModel

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_gallery_new_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // The view model is scoped to this activity, so its loading state survives configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(YearbooksGalleryNewViewModel::class.java)

        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.loadingVisible.observe(this, Observer { loadingVisible ->
            val loading = findViewById<FrameLayout>(R.id.loading)
            loading.visibility = if (loadingVisible) View.VISIBLE else View.GONE
        })

        val submit = findViewById<Button>(R.id.submit)
        submit.setOnClickListener {
            // The name is read when the button is clicked, so the current text is sent. It is
            // passed as typed, with no trimming or empty check in this class.
            mViewModel.onAddClick(this, mApi, mPreferencesResources, findViewById<EditText>(R.id.name).text.toString())
        }

        customizeActionBar()
        changeTitle(getString(R.string.projects_new_gallery))
        setBackVisible()
    }

}
