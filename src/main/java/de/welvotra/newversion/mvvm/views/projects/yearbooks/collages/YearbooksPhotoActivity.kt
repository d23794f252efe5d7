/*
 * Shows one yearbook collage photo whose state and actions live in YearbooksPhotoViewModel. The
 * activity injects Picasso, preferences and the API, observes the view model's command, loading
 * and image LiveData, and passes save, delete and close taps back to it. All observers and
 * listeners are registered before loadInfo starts loading from the intent extras, so no emission
 * is missed.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.collages

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.collages.YearbooksPhotoViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class YearbooksPhotoActivity : BaseActivity() {
    @Inject
    lateinit var mPicasso : Picasso
    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    @Inject
    lateinit var mApi: ABIHomeAPI

    private lateinit var mViewModel: YearbooksPhotoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_photo_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        // The inject call above must run first, because the lateinit fields are read later in this
        // method and would throw UninitializedPropertyAccessException if unset.
        mViewModel = ViewModelProviders.of(this).get(YearbooksPhotoViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer { status ->
            val loadingView = findViewById<FrameLayout>(R.id.loading)
            loadingView.visibility = (if (status) View.VISIBLE else View.GONE)
        })
        mViewModel.image.observe(this, Observer { image ->
            findViewById<RoundedImageView>(R.id.image).setImageBitmap(image)
            // The scale type is set again on every new bitmap, so each image fills the rounded
            // view and is cropped.
            findViewById<RoundedImageView>(R.id.image).scaleType = ImageView.ScaleType.CENTER_CROP
        })

        findViewById<Button>(R.id.saveButton).setOnClickListener {
            // The activity itself is passed, so the view model can use it as a context for saving.
            mViewModel.onSaveClicked(this)
        }
        findViewById<Button>(R.id.deleteButton).setOnClickListener {
            mViewModel.onDeleteClicked(this, mApi, mPreferencesResources)
        }
        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            mViewModel.onCloseClicked()
        }
        customizeActionBar()
        changeTitle(getString(R.string.projects_new_gallery))
        setBackVisible()
        // Runs last, after every observer is attached. intent.extras is passed as is and may be
        // null.
        mViewModel.loadInfo(mPicasso, mPreferencesResources, intent.extras)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Save again once the screen started with request code 1010 returns successfully
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.onSaveClicked(this)
            }
        }
    }
}
