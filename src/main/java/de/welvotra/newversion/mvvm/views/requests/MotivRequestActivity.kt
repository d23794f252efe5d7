/*
 * Shows a request form with three photo preview slots and submits it through the view model.
 * Photos come from two sources: a content Uri delivered in an activity result, or a remote image
 * named in the launching intent's extras and loaded with Picasso. Either way, the bytes go to the
 * view model's uploadPhoto. The view model reports slot changes through its photo LiveData, which
 * this activity mirrors into the preview and delete views.
 */
package de.welvotra.newversion.mvvm.views.requests

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.requests.MotivRequestViewModel
import de.welvotra.newversion.utils.convertToByteArray
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class MotivRequestActivity : BaseFormRequestActivity() {

    override fun setupActivity() {
        // Each emission pairs a slot index with a bitmap, and indices 0, 1 and 2 drive the three
        // preview and delete views. A null bitmap clears and hides both views, so (1, null) hides
        // preview2 and its delete icon. A null pair or any other index changes nothing.
        mViewModel.photo.observe(this, Observer {
            when (it?.first) {
                0 -> {
                    findViewById<RoundedImageView>(R.id.preview1).apply {
                        this.setImageBitmap(it.second)
                        this.visibility = if (it.second == null) View.INVISIBLE else View.VISIBLE
                    }

                    findViewById<ImageView>(R.id.preview1Delete).let { deleteView ->
                        deleteView.visibility = if (it.second == null) View.INVISIBLE else View.VISIBLE
                    }
                }

                1 -> {
                    findViewById<RoundedImageView>(R.id.preview2).apply {
                        this.setImageBitmap(it.second)
                        this.visibility = if (it.second == null) View.INVISIBLE else View.VISIBLE
                    }

                    findViewById<ImageView>(R.id.preview2Delete).let { deleteView ->
                        deleteView.visibility = if (it.second == null) View.INVISIBLE else View.VISIBLE
                    }
                }

                2 -> {
                    findViewById<RoundedImageView>(R.id.preview3).apply {
                        this.setImageBitmap(it.second)
                        this.visibility = if (it.second == null) View.INVISIBLE else View.VISIBLE
                    }

                    findViewById<ImageView>(R.id.preview3Delete).let { deleteView ->
                        deleteView.visibility = if (it.second == null) View.INVISIBLE else View.VISIBLE
                    }
                }
            }
        })

        findViewById<ImageView>(R.id.uploadButton).setOnClickListener {
            mViewModel.onAddButtonClicked(this)
        }

        // Each delete icon passes its fixed slot index, matching the indices the photo observer
        // uses.
        findViewById<ImageView>(R.id.preview1Delete).setOnClickListener {
            mViewModel.onPhotoDeleterClicked(0)
        }

        findViewById<ImageView>(R.id.preview2Delete).setOnClickListener {
            mViewModel.onPhotoDeleterClicked(1)
        }

        findViewById<ImageView>(R.id.preview3Delete).setOnClickListener {
            mViewModel.onPhotoDeleterClicked(2)
        }

        findViewById<TextView>(R.id.submitButton).setOnClickListener {
            submitData()
        }

        // An image name found in the extras is appended to the images base address and fetched,
        // and the resulting bitmap is uploaded like a picked one.
        intent.extras?.getString("motiv_request:url")?.let {
            val resolvedUrl = String.format("https://app.example/images/%s", it)
            resolvePictureFromRemote(resolvedUrl)
        }
    }

    fun submitData() {
        mViewModel.onSubmitClicked(this, mApi, mPreferencesResources)
    }

    // - Activity functions
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1036 with RESULT_OK and a data Uri uploads that content, and 1041 with RESULT_OK
        // repeats the submission. Any other code goes to the base class, and non-OK results for
        // 1036 or 1041 are dropped.
        when (requestCode) {
            1036 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.data?.let {
                        resolvePictureFromContentProvider(it)
                    }
                }
            }

            1041 -> {
                if (resultCode == Activity.RESULT_OK) {
                    submitData()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Picasso keeps only a weak reference to a Target, so this field holds the current one while
     * it loads; each new load replaces it.
     */
    private var mRemoteTarget: Target? = null

    private fun resolvePictureFromRemote(url: String) {
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                if (bitmap == null) return
                mViewModel.uploadPhoto(this@MotivRequestActivity, bitmap.convertToByteArray(), mApi, mPreferencesResources)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
        }
        mRemoteTarget = target
        mPicasso.load(url).into(target)
    }

    private fun resolvePictureFromContentProvider(uri: Uri) {
        try {
            // use closes the stream after reading, and a null stream from the resolver uploads
            // nothing.
            contentResolver.openInputStream(uri)?.use { mViewModel.uploadPhoto(this, it.readBytes(), mApi, mPreferencesResources) }
        }
        catch (exc: FileNotFoundException) {
            // TODO: handle exception
        }
    }

    // Reads the stream until its end; a read error ends reading with the bytes gathered so far
    private fun InputStream.readBytes(): ByteArray {
        val buffer = ByteArray(1024)
        val byteArrayOutputStream = ByteArrayOutputStream()

        var length = 0

        // Each pass first writes the chunk from the previous read, so the first write is empty and
        // the final -1 is never written. A 1500-byte stream writes 0, 1024 and 476 bytes.
        while (length != -1) {
            try {
                byteArrayOutputStream.write(buffer, 0, length)

                length = read(buffer)
            } catch (exc: IOException) {
                break
            }
        }

        return byteArrayOutputStream.toByteArray()
    }

    private fun getMimeType(context: Context, uri: Uri): String? {
        // For content Uris, the resolver supplies the type, which is mapped to its extension.
        // Other Uris take the extension from their path, and a Uri without a path yields null.
        var mimeType: String? = when {
            uri.scheme == ContentResolver.SCHEME_CONTENT -> {
                val cr = context.contentResolver
                MimeTypeMap.getSingleton().getExtensionFromMimeType(cr.getType(uri))
            }

            else -> {
                uri.path?.let { MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString()) }
            }
        }

        return mimeType
    }

    /**
     * Resolved on first access, once the activity exists; ViewModelProviders returns the same
     * instance across configuration changes.
     */
    override val mViewModel: MotivRequestViewModel by lazy {
        ViewModelProviders.of(this).get(MotivRequestViewModel::class.java)
    }

    // - Overrides
    override val mInflatableLayout: Int = R.layout.request_motiv_form_content
    override val mBottomStringResource: Int = R.string.request_motiv_form_submit_button
    override val mTitleStringResource: Int = R.string.request_motiv_form_title
}
