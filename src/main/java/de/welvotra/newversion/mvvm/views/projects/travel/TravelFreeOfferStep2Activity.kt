/*
 * Drives the second step of a free travel offer: the view model supplies the company name, rating,
 * logo and header image through LiveData, and this screen binds each value to its view. User input
 * goes back the other way. The radio group reports the chosen transport, and the next button sends
 * the seek bar's current student count. Setup order matters. Injection must finish before
 * loadData, because loadData reads the lateinit mGson and mPicasso fields, and reading them
 * earlier throws UninitializedPropertyAccessException.
 */
package de.welvotra.newversion.mvvm.views.projects.travel

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.travel.TravelFreeOfferStep2ViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

class TravelFreeOfferStep2Activity : BaseActivity() {

    private lateinit var mViewModel: TravelFreeOfferStep2ViewModel

    @Inject lateinit var mApi: ABIHomeAPI
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mPicasso: Picasso
    @Inject lateinit var mPreferencesResources: PreferencesResources


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.travel_free_offer_step2)
        (application as ABIHomeApplication).netComponent.inject(this)

        // The view model is scoped to this activity through ViewModelProviders, so the same
        // instance is returned after a configuration change.
        mViewModel = ViewModelProviders.of(this).get(TravelFreeOfferStep2ViewModel::class.java)
        // Commands emitted by the view model are handled by the observer that BaseActivity's
        // getObserver supplies.
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.companyNameObservable.observe(this, Observer {
            findViewById<TextView>(R.id.companyName).text = it
        })

        mViewModel.companyRatingObservable.observe(this, Observer {
            // A null rating is skipped. Otherwise numStars and rating get the same value, so a
            // rating of 4 shows exactly four filled stars.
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

        findViewById<FloatingActionButton>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Progress is read at click time, so the view model gets whatever the bar shows
                // then, for example 25 after a drag to 25.
                mViewModel.nextButtonClicked(this@TravelFreeOfferStep2Activity, findViewById<SeekBar>(R.id.seekBar).progress)
            }
        })

        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            mViewModel.finishButtonClicked()
        }

        // checkedId is the view id of the checked radio button, or -1 when the selection is
        // cleared. It is passed on unchanged.
        findViewById<RadioGroup>(R.id.transportOptions).setOnCheckedChangeListener { group, checkedId ->
            mViewModel.setTransportSelected(checkedId)
        }

        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This fires for user drags and for programmatic changes alike. It only mirrors
                // progress into the counter text and keeps no state of its own.
                findViewById<TextView>(R.id.studentsCounter).text = "$progress"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })


        // The bundle from the intent's extras is handed to loadData, which fills the LiveData
        // observed above.
        useExtrasBundle(intent, {
            mViewModel.loadData(this, mGson, mPicasso, it)
        })
    }
}
