/*
 * Holds the shared logic for the screens of the free-offer flow. Each screen receives a Bundle
 * carrying the trip details as JSON and shows the company name, rating, logo and picture. On Next,
 * a screen merges its own arguments into that same Bundle and passes it to the next screen.
 * loadData must run before nextButtonClicked, since it sets the Bundle and the parsed details that
 * subclasses read. Subclasses supply extraBundle and nextActivityClass, so the Bundle grows step
 * by step: step 1 adds travel_date_id, and step 2 adds the transport and student values.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.travel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.travel.GetTravelDetailsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.utils.livedata.SingleLiveEvent

abstract class TravelFreeOfferBaseViewModel : BaseViewModel() {

    /**
     * Subclasses post through this protected name, and loadingObservable returns the same
     * instance.
     */
    protected val mLoadingObservable = SingleLiveEvent<Boolean>()

    val loadingObservable: SingleLiveEvent<Boolean>
        get() = mLoadingObservable

    val companyNameObservable = MutableLiveData<String>()

    val companyRatingObservable = MutableLiveData<Int>()

    val companyImgObservable = MutableLiveData<Bitmap>()

    val companyLogoObservable = MutableLiveData<Bitmap>()

    /**
     * loadData sets this, and it is reused as the arguments for the next screen, so each step's
     * keys accumulate in it.
     */
    protected lateinit var mBundle: Bundle

    protected lateinit var mTravelDetails: GetTravelDetailsAPIResponse

    /**
     * Picasso keeps only a weak reference to a Target, so both targets are held here until their
     * images arrive.
     */
    private lateinit var mLogoTarget: Target
    private lateinit var mImgTarget: Target

    abstract val extraBundle: Bundle

    abstract val nextActivityClass: Class<*>?

    open fun nextButtonClicked(context: Context) {
        // Without loadData there is no Bundle to pass on, so the screen shows an error and closes.
        if (!::mBundle.isInitialized) {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
            commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
            return
        }

        // putAll overwrites keys already present, so pressing Next again after a new choice
        // replaces the earlier value.
        mBundle.putAll(extraBundle)
        val nextActivityClass = nextActivityClass
        if (nextActivityClass != null) {
            commands.postValue(ViewCommand(ViewCommand.CommandType.START_AND_FINISH_ACTIVITY, nextActivityClass, mBundle))
        } else {
            commands.value = ViewCommand(ViewCommand.CommandType.SHOW_SNACKBAR, context.getString(R.string.generic_error))
        }
    }

    fun finishButtonClicked() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY))
    }

    open fun loadData(context: Context, gson: Gson, picasso: Picasso, bundle: Bundle) {
        mBundle = bundle

        // Parses the JSON that TravelDetailViewModel.handleFreeOffer stored under travel_details.
        mTravelDetails = gson.fromJson(bundle.getString("travel_details"), GetTravelDetailsAPIResponse::class.java)

        companyNameObservable.postValue(mTravelDetails.travel.title)
        companyRatingObservable.postValue(mTravelDetails.travel.stars)


        // Load logo img
        picasso.load(if (mTravelDetails.company.logo.isBlank()) null else mTravelDetails.company.logo)
                .into(object : Target {
                    // Picasso calls this before each load, so the fallback icon shows until the
                    // real bitmap arrives.
                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        val bm = BitmapFactory.decodeResource(context.resources, R.drawable.icn_nophotos)
                        companyLogoObservable.postValue(bm)
                    }

                    // Nothing is posted on failure, so the fallback icon posted in onPrepareLoad
                    // stays.
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

                    }

                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        val bm = bitmap
                                ?: BitmapFactory.decodeResource(context.resources, R.drawable.icn_nophotos)
                        companyLogoObservable.postValue(bm)
                    }

                }.also { mLogoTarget = it })

        // Load company img
        picasso.load(if (mTravelDetails.travel.imageUrl.isBlank()) null else mTravelDetails.travel.imageUrl)
                .into(object : Target {
                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        val bm = BitmapFactory.decodeResource(context.resources, R.drawable.icn_nophotos)
                        companyImgObservable.postValue(bm)
                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

                    }

                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        val bm = bitmap
                                ?: BitmapFactory.decodeResource(context.resources, R.drawable.icn_nophotos)
                        companyImgObservable.postValue(bm)
                    }

                }.also { mImgTarget = it })
    }

}
