/*
 * Shows the closing screen of a free offer with a company's name, rating, logo and picture.
 * onCreate injects its dependencies and binds each LiveData from the view model to its view. It
 * then wires both buttons to finishButtonClicked and passes the intent extras, Gson and Picasso to
 * loadData last, so every observer exists before the data loads.
 */
package de.welvotra.newversion.mvvm.views.projects.travel

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.travel.TravelFreeOfferFinishViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import kotlinx.android.synthetic.main.travel_free_offer_finish.*
import javax.inject.Inject

class TravelFreeOfferFinishActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI
    @Inject
    lateinit var mPicasso: Picasso
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: TravelFreeOfferFinishViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.travel_free_offer_finish)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(TravelFreeOfferFinishViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.companyNameObservable.observe(this, Observer<String> {
            name -> companyName.text = name
        })
        // The star count is set to the rating itself, so a rating of 4 shows four filled stars; a
        // null rating leaves the bar unchanged.
        mViewModel.companyRatingObservable.observe(this, Observer<Int> {
            it?.let {
                rating.numStars = it
                rating.rating = it.toFloat()
            }
        })
        // The logo and the picture arrive as ready bitmaps, so the activity only sets them on the
        // views.
        mViewModel.companyLogoObservable.observe(this, Observer<Bitmap> {
            bitmap ->
                companyLogo.setImageBitmap(bitmap)
        })
        mViewModel.companyImgObservable.observe(this, Observer<Bitmap> {
            bitmap ->
                image.setImageBitmap(bitmap)
        })
        finishButton.setOnClickListener {
            mViewModel.finishButtonClicked()
        }
        // Close triggers the same view-model action as finish.
        closeButton.setOnClickListener {
            mViewModel.finishButtonClicked()
        }

        intent.useExtrasBundle {
            mViewModel.loadData(this, mGson, mPicasso, it)
        }

    }
}
