/*
 * Shows the setup screen for one textile and relays the user's input to
 * ManageSetUpTextileViewModel. onCreate injects the dependencies, binds each LiveData of the view
 * model to a view, wires the click listeners, and then hands the "textile" extra to the view model
 * to load. Colour rows are rebuilt from the colour list every time it is emitted. An image picked
 * under request code 1016 is opened as a stream, given a file name built from its MIME type, and
 * passed to the view model for upload.
 */
package de.welvotra.newversion.mvvm.views.manage.textiles

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.TextileColor
import de.welvotra.newversion.mvvm.viewmodels.manage.textiles.ManageSetUpTextileViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.useExtrasBundle
import de.welvotra.newversion.utils.PreferencesResources

import kotlinx.android.synthetic.main.manage_setup_textile_layout.*

import java.io.File
import java.io.FileNotFoundException

import javax.inject.Inject

/**
 * Holds no screen state of its own: the views only mirror the view model's LiveData, and every
 * action is forwarded to it.
 */
class ManageSetUpTextileActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mPicasso: Picasso
    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    private lateinit var mViewModel: ManageSetUpTextileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_setup_textile_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        // Observing with this activity as owner means updates stop when it is destroyed, and the
        // latest value is re-delivered when observation resumes.
        mViewModel = ViewModelProviders.of(this).get(ManageSetUpTextileViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer<Boolean> { loading.visibility = if (it) View.VISIBLE else View.GONE })
        mViewModel.image.observe(this, Observer<Bitmap?> { picture.setImageBitmap(it) })
        mViewModel.adjustableName.observe(this, Observer<Boolean> { adjustableName.isChecked = it })
        mViewModel.individualQuote.observe(this, Observer<Boolean> { individualQuotes.isChecked = it })
        mViewModel.title.observe(this, Observer<String> { name.text = it })
        mViewModel.subTitle.observe(this, Observer<String> { type.text = it })
        mViewModel.gender.observe(this, Observer<String> { gender.text = it })
        mViewModel.price.observe(this, Observer<String> {
            // A null or empty price hides the price view entirely rather than showing a blank
            // line.
            price.visibility = if(TextUtils.isEmpty(it)) View.GONE else View.VISIBLE

            price.text = it
        })
        mViewModel.priceLabel.observe(this, Observer<String> { priceLabel.text = it })
        mViewModel.textileColors.observe(this, Observer<List<TextileColor>> {
            val visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            colorContainer.visibility = visibility
            colorContainerLabel.visibility = visibility
            loadTextileColors(colorContainer, it!!)
        })
        mViewModel.photoDeleter.observe(this, Observer<Boolean> {
            photoDeleter.visibility = if (it) View.VISIBLE else View.GONE
            // While the delete control is shown, the upload button cannot be clicked, so only one
            // image is in play at a time.
            uploadButton.isClickable = !it
        })

        submit.setOnClickListener {
            mViewModel.onSubmit(this, mApi, mPreferencesResources, individualQuotes.isChecked, adjustableName.isChecked)
        }
        photoDeleter.setOnClickListener {
            // The button's bitmap is cleared here before the view model is notified; the view
            // model only learns of the click.
            uploadButton.setImageBitmap(null)
            mViewModel.photoDeleterClicked()
        }
        uploadButton.setOnClickListener {
            mViewModel.onUploadClicked(this)
        }

        customizeActionBar()
        changeTitle(getString(R.string.manage_add_textile_title))
        setBackVisible()

        intent.useExtrasBundle {
            // A missing "textile" string fails fast with IllegalArgumentException, so the screen
            // never shows without data to load.
            it.getString("textile")?.let { mViewModel.loadInfo(mPicasso, mGson, it) } ?: throw IllegalArgumentException("Missing BUNDLE_TEXTILE on Intent Bundle")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.manage_textile_menu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close item is handled here and consumed by returning true; every other item
        // goes to the base class.
        return if(item.itemId == R.id.manage_textile_menu_close) {
            mViewModel.onCloseClicked()
            true
        }
        else super.onOptionsItemSelected(item)
    }

    private fun loadTextileColors(container: ViewGroup, colors: List<TextileColor>) {
        // Clearing first means each new emission replaces the rows instead of appending
        // duplicates.
        container.removeAllViews()
        // The width is a pixel value resolved from the dimension resource, so it scales with
        // screen density.
        val borderWidth = resources.getDimension(R.dimen.size_1dp)
        colors.forEach { color: TextileColor ->
            val colorContainer = layoutInflater.inflate(R.layout.manage_setup_textile_color_row, container, false)
            val colorView = colorContainer.findViewById<RoundedImageView>(R.id.color)
            val titleView = colorContainer.findViewById<TextView>(R.id.title)
            titleView.text = color.name
            colorView.apply {
                setBorderWidth(borderWidth)
                setBorderColor(ContextCompat.getColor(this@ManageSetUpTextileActivity, R.color.invitation_code_line_unselected))
                isOval = true
                mutateBackground(true)
                // The code is trimmed before parsing because Color.parseColor rejects surrounding
                // spaces. For example, " #FF0000 " becomes red, while a malformed code throws
                // IllegalArgumentException.
                setBackgroundColor(Color.parseColor(color.code!!.trim()))
            }
            container.addView(colorContainer)
            colorContainer.setOnClickListener {
                // The row's own selected state decides whether the colour is added or removed, so
                // repeated taps toggle it.
                if (it.isSelected) mViewModel.removeColorSelected(it, color)
                else mViewModel.addColorSelected(it, color)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1016: result of picking a motif image for the textile
        if (requestCode == 1016 && resultCode == Activity.RESULT_OK) {
            // A missing Intent or missing data URI leaves the selection ignored.
            val imageUri = if (data != null) data.data else null
            if (imageUri != null) {
                try {
                    val iStream = contentResolver.openInputStream(imageUri)
                    // A null stream means nothing is uploaded.
                    if (iStream != null)
                        // The name is "motiv." plus the extension when one is known. For example,
                        // image/jpeg yields "motiv.jpg", and a null or empty extension yields
                        // plain "motiv".
                        mViewModel.uploadPhoto(this, getMimeType(this, imageUri)?.takeIf { it.isNotEmpty() }?.let { "motiv.$it" } ?: "motiv", iStream, mApi, mPreferencesResources, uploadButton)
                } catch (ex: FileNotFoundException) {
                    // An unreadable selection is ignored
                }
            }
        }
    }

    private fun getMimeType(context: Context, uri: Uri): String? {
        // Content URIs carry no usable file name, so their extension is looked up from the MIME
        // type reported by the resolver.
        val extension: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            // For other URIs the extension is read from the path, so "/x/a.png" gives "png". A
            // path without an extension gives an empty string.
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }

        return extension
    }
}
