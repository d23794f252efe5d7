/*
 * Shows one album's photos in a three-column grid and handles adding and opening photos through
 * YearbooksAlbumViewModel. The extras bundle goes to the view model, and the album id goes to
 * PhotosListAdapter along with the user's school id. All of this happens before loadInfo fetches
 * the photos, which arrive through the photos LiveData and are appended to the adapter. Photo taps
 * and the add button start other screens through the view model, and their results come back in
 * onActivityResult: 1009 reloads the album, 1010 retries the add, and 1011 uploads the picked
 * file.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.collages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.FragmentAlbumMainLayoutBinding
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.collages.YearbooksAlbumViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.PhotosListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

/**
 * The photos of one album ("album_id", titled "album_name"). A tap opens the photo (1009), the add
 * button picks an image (1011) after the storage permissions (1010) and uploads it.
 */
class YearbooksAlbumActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: YearbooksAlbumViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentAlbumMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(YearbooksAlbumViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
        })
        // Each value is appended to the adapter's items with addAll, not swapped in as a new list.
        mViewModel.photos.observe(this, Observer { photos ->
            (binding.photos.adapter as PhotosListAdapter).addAll(photos)
        })

        binding.addButton.setOnClickListener { mViewModel.onAddClick(this) }

        customizeActionBar()
        setBackVisible()

        // The school id comes from the login response stored in preferences. It is passed to the
        // photo adapter together with the album id.
        val schoolId = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java).user.schoolId

        // The bundle must reach the view model before loadInfo, which reads "album_id" from it.
        intent.useExtrasBundle { extras ->
            changeTitle(extras.getString("album_name"))
            mViewModel.setBundle(extras)

            // Three photos per row.
            binding.photos.layoutManager = GridLayoutManager(this, 3)
            // The adapter gets the school id, the album id and Picasso. getInt returns 0 when
            // "album_id" is missing.
            binding.photos.adapter = PhotosListAdapter(arrayListOf(), object : ListItemClickListener {
                override fun onItemClicked(index: Int) {
                    mViewModel.onItemClicked(this@YearbooksAlbumActivity, index)
                }
            }, schoolId, extras.getInt("album_id"), mPicasso)
        }

        // Called once here, and again whenever a photo screen returns RESULT_OK under 1009.
        mViewModel.loadInfo(mApi, mPreferencesResources)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, for every request code, goes straight to BaseActivity.
        // Cancelled picks and declined dialogs therefore do nothing here.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (requestCode) {
            // A photo deleted on the photo screen: reload the album.
            1009 -> mViewModel.loadInfo(mApi, mPreferencesResources)
            // The storage permissions were granted: open the picker again.
            1010 -> mViewModel.onAddClick(this)
            // data.data is the picked file's URI. Without it nothing is uploaded.
            1011 -> data?.data?.let { uri ->
                // The stream carries no file name, so the picked file's display name is sent.
                val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                } ?: "image.jpg"
                // A null stream from the resolver skips the upload. Otherwise the open stream is
                // handed to the view model together with the name.
                contentResolver.openInputStream(uri)?.let { stream ->
                    mViewModel.uploadPhoto(this, name, stream, mApi, mPreferencesResources)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
