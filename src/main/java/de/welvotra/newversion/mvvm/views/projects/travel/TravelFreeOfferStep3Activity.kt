/*
 * Drives the third step of a free travel offer. It binds the same company header LiveData as step
 * 2 and adds a loading overlay whose visibility follows loadingObservable. The next button sends
 * the contact text and the questions text, together with the injected NodeAPI, to the view model.
 * As in step 2, injection has to run before loadData, because loadData reads the lateinit mGson
 * and mPicasso fields.
 */
package de.welvotra.newversion.mvvm.views.projects.travel

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.travel.TravelFreeOfferStep3ViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

class TravelFreeOfferStep3Activity : BaseActivity() {

    private lateinit var mViewModel: TravelFreeOfferStep3ViewModel

    /**
     * Within this screen, NodeAPI is used only as the argument passed to nextButtonClicked.
     */
    @Inject lateinit var mApi: NodeAPI
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mPicasso: Picasso
    @Inject lateinit var mPreferencesResources: PreferencesResources


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.travel_free_offer_step3)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(TravelFreeOfferStep3ViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.companyNameObservable.observe(this, Observer {
            findViewById<TextView>(R.id.companyName).text = it
        })

        mViewModel.companyRatingObservable.observe(this, Observer {
            // A null rating is ignored. Otherwise the star count and the filled rating both equal
            // the value.
            it?.let {
                findViewById<RatingBar>(R.id.rating).numStars = it
                findViewById<RatingBar>(R.id.rating).rating = it.toFloat()
            }
        })

        mViewModel.companyLogoObservable.observe(this, Observer {
            findViewById<RoundedImageView>(R.id.companyLogo).setImageBitmap(it)
        })

        mViewModel.companyImgObservable.observe(this, Observer {
            findViewById<ImageView>(R.id.image).setImageBitmap(it)
        })

        mViewModel.loadingObservable.observe(this, Observer {
            // Only true shows the overlay. False and null both give GONE, so the overlay stays
            // hidden until the view model posts true.
            findViewById<FrameLayout>(R.id.loading).visibility = when(it){
                true -> View.VISIBLE
                else -> View.GONE
            }
        })

        findViewById<Button>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Both fields are read as plain strings at click time, with no trimming or
                // validation on this side.
                mViewModel.nextButtonClicked(this@TravelFreeOfferStep3Activity,
                    findViewById<EditText>(R.id.contact).text.toString(),
                    findViewById<EditText>(R.id.questions).text.toString(),
                    mApi)
            }
        })

        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            mViewModel.finishButtonClicked()
        }


        // The intent's extras bundle feeds loadData, which populates the header observables.
        useExtrasBundle(intent, {
            mViewModel.loadData(this, mGson, mPicasso, it)
        })
    }
}
