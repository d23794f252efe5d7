/*
 * Sets up one textile for the user's school. It decodes a textile passed in as JSON, publishes its
 * name, group, gender, price, picture and one color per color group to observers, and records
 * which colors the user picks. A motive image can also be uploaded. loadInfo must run before
 * onSubmit, because mTextile is set only there. Submit and upload run on the IO scheduler and
 * report back on the main thread through commands and the loading flag. mMotivID carries an
 * uploaded motive's id into the later create request.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage.textiles

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.TextileColor
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.textile.CreateTextileAPIRequest
import de.welvotra.newversion.mvvm.models.textile.GetAllTextilesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ManageSetUpTextileViewModel : BaseViewModel() {
  private val mLoadingVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
  val loadingVisible: SingleLiveEvent<Boolean>
    get() = mLoadingVisible

  private val mIndividualQuote: SingleLiveEvent<Boolean> = SingleLiveEvent()
  val individualQuote: SingleLiveEvent<Boolean>
    get() = mIndividualQuote

  private val mAdjustableName: SingleLiveEvent<Boolean> = SingleLiveEvent()
  val adjustableName: SingleLiveEvent<Boolean>
    get() = mAdjustableName

  private val mPhotoDeleterVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
  val photoDeleter: SingleLiveEvent<Boolean>
    get() = mPhotoDeleterVisible

  private val mTitle: SingleLiveEvent<String> = SingleLiveEvent()
  val title: SingleLiveEvent<String>
    get() = mTitle

  private val mSubTitle: SingleLiveEvent<String> = SingleLiveEvent()
  val subTitle: SingleLiveEvent<String>
    get() = mSubTitle

  private val mPrice: SingleLiveEvent<String> = SingleLiveEvent()
  val price: SingleLiveEvent<String>
    get() = mPrice

  private val mGender: SingleLiveEvent<String> = SingleLiveEvent()
  val gender: SingleLiveEvent<String>
    get() = mGender

  private val mPriceLabel: SingleLiveEvent<String> = SingleLiveEvent()
  val priceLabel: SingleLiveEvent<String>
    get() = mPriceLabel

  private val mTextileColors: SingleLiveEvent<List<TextileColor>> = SingleLiveEvent()
  val textileColors: SingleLiveEvent<List<TextileColor>>
    get() = mTextileColors

  private val mImage: SingleLiveEvent<Bitmap> = SingleLiveEvent()
  val image: SingleLiveEvent<Bitmap>
    get() = mImage

  /**
   * These two lists are changed together, each pick going to index 0 of both, but only
   * mColorsSelected is read when submitting.
   */
  private val mViewsSelected: MutableList<View> = mutableListOf()
  private val mColorsSelected: MutableList<TextileColor> = mutableListOf()
  /**
   * Reading this before loadInfo throws UninitializedPropertyAccessException.
   */
  private lateinit var mTextile: GetAllTextilesAPIResponse.Payload
  /**
   * Null means no motive. A successful upload sets it and photoDeleterClicked clears it, and
   * onSubmit sends it as it stands.
   */
  private var mMotivID: Int? = null
  // Picasso keeps only a weak reference to its target, so the view model holds it here.
  private var mImageTarget: Target? = null

  fun onCloseClicked() {
    commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT,
        Activity.RESULT_OK)
  }

  fun loadInfo(picasso: Picasso, gson: Gson, textileStr: String) {
    mTextile = gson.fromJson(textileStr, GetAllTextilesAPIResponse.Payload::class.java)
    // The textile's image file name is appended to the images path to build the address Picasso
    // loads.
    val url = String.format("https://app.example/images/%s", mTextile.textile.image)
    // The target is stored in mImageTarget as it is passed in. A failed load is ignored, so image
    // then never gets a value.
    picasso.load(url).into(object: Target {
      override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
      }

      override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
      }

      override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        mImage.value = bitmap
      }

    }.also { mImageTarget = it })
    mTitle.value = mTextile.textile.name
    mSubTitle.value = mTextile.textile.productGroup
    mGender.value = mTextile.textile.gender
    mPrice.value = mTextile.textile.price
    // Each color group is shown by its first entry, so every inner list must be non-empty or this
    // throws IndexOutOfBoundsException.
    mTextileColors.value = mTextile.textileColors.map {
      it[0]
    }
  }

  fun removeColorSelected(view: View, color: TextileColor) {
    view.isSelected = false
    mViewsSelected.remove(view)
    mColorsSelected.remove(color)
  }

  fun addColorSelected(view: View, color: TextileColor) {
    view.isSelected = true
    mViewsSelected.add(0, view)
    mColorsSelected.add(0, color)
  }

  fun onSubmit(context: Context, api: ABIHomeAPI, preferencesResources: PreferencesResources,
      individualQuotes: Boolean, adjustableName: Boolean) {
    // Nothing is sent without at least one chosen color, and the loading flag stays untouched.
    if (mColorsSelected.isEmpty()) {
      commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.select_colors))
      return
    }

    mLoadingVisible.value = true

    val loginResponse = preferencesResources.getObj("login_response",
        LoginAPIResponse.Payload::class.java)
    val colors = mutableListOf<CreateTextileAPIRequest.Color>()

    // Every group is sent, flagged 1 only if its first color was picked. With three groups and
    // only the second picked, the flags are 0, 1, 0. Matching uses TextileColor equality.
    for (color in mTextile.textileColors) {
      colors.add(CreateTextileAPIRequest.Color(
          color[0].id, if (mColorsSelected.contains(color[0])) 1 else 0
      ))
    }

    // Both checkbox values become 1 or 0 for the request, and the last field is always sent as
    // null.
    compositeDisposable.add(api.createTextile(loginResponse.session, loginResponse.user.schoolId,
        CreateTextileAPIRequest(mTextile.textile.id, colors,
            if (individualQuotes) 1 else 0, if (adjustableName) 1 else 0, mMotivID, null))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          if (it.isSuccess) {
            // On success the loading flag is left on, since the screen closes.
            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT,
                Activity.RESULT_OK)
          } else {
            throw Exception()
          }
        }, {
          // Clearing the loading flag lets the user correct the input and submit again.
          commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,
              context.getString(R.string.generic_error))
          mLoadingVisible.value = false
        }))
  }

  fun onUploadClicked(context: Context) {
    val intent = Intent()
    intent.type = "image/*"
    intent.action = Intent.ACTION_GET_CONTENT

    val newIntent = Intent.createChooser(intent,
        context.getString(R.string.complete_profile_choose_image))
    // The activity has to answer result code 1016 by opening the chosen file and calling
    // uploadPhoto.
    commands.value = ViewCommand(ViewCommand.CommandType.START_ACTIVITY_FOR_RESULT,
        newIntent, 1016)
  }

  fun uploadPhoto(context: Context, filename: String, inputStream: InputStream, api: ABIHomeAPI,
      preferencesResources: PreferencesResources, imageView: ImageView) {
    mLoadingVisible.value = true

    // The whole file is read into memory first. A read error shows the generic message, clears
    // loading and sends nothing.
    val inputBytes = try {
      readBytes(inputStream)
    } catch (e: IOException) {
      commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,
          context.getString(R.string.generic_error))
      mLoadingVisible.value = false
      return
    }
    val inputBytesBody = RequestBody.create("application/octet-stream".toMediaTypeOrNull(),
        inputBytes)
    val loginResponse = preferencesResources.getObj("login_response",
        LoginAPIResponse.Payload::class.java)

    compositeDisposable.add(api.uploadMotive(loginResponse.session, loginResponse.user.schoolId, loginResponse.user.id,
        filename, inputBytesBody).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // The bytes are decoded only after the server has accepted them. If they are not an
          // image, the error shows and mMotivID keeps its previous value.
          val bitmap = BitmapFactory.decodeByteArray(inputBytes, 0, inputBytes.size)
          if (bitmap == null) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,
                context.getString(R.string.generic_error))
            mLoadingVisible.value = false
            return@subscribe
          }
          mMotivID = it.payloads.id
          // The image is stretched to the view's current size without keeping its aspect ratio.
          // The view must already be laid out, because a zero width or height makes
          // createScaledBitmap throw.
          imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap,
              imageView.width, imageView.height, false))
          mPhotoDeleterVisible.value = true
          mLoadingVisible.value = false
        }, {
          commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR,
              context.getString(R.string.generic_error))
          mLoadingVisible.value = false
        }))
  }

  // Reads the stream fully; a read error is passed on to the caller.
  private fun readBytes(inputStream: InputStream): ByteArray {
    val buffer = ByteArray(1024)
    val byteBuffer = ByteArrayOutputStream()

    var len = 0
    // The first pass writes zero bytes; each later pass writes the chunk read just before. A
    // 2500-byte stream is read as 1024, 1024, 452, then -1, so the writes are 0, 1024, 1024 and
    // 452 bytes.
    do {
      byteBuffer.write(buffer, 0, len)
      len = inputStream.read(buffer)
    } while (len != -1)

    return byteBuffer.toByteArray()
  }

  fun photoDeleterClicked() {
    // Only the local id and the deleter flag are reset, with no request made, so the next submit
    // sends a null motive.
    mMotivID = null
    mPhotoDeleterVisible.value = false
  }
}
