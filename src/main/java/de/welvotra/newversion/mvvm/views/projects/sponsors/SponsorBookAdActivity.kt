/*
 * Shows one sponsor ad and lets the user book it by entering a code, switching a ViewSwitcher
 * between a booking form and a booked confirmation. onCreate wires observers on
 * SponsorBookAdViewModel first and only then hands it the Sponsor from the intent extras, so the
 * view model's sponsor LiveData decides which view is drawn. Submitting the code field sends a
 * prefixed code to the view model along with the injected API and preferences. System back, the
 * close menu item and the booked screen's back button all go through the view model's
 * onBackPressed.
 */
package de.welvotra.newversion.mvvm.views.projects.sponsors

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Sponsor
import de.welvotra.newversion.mvvm.viewmodels.projects.sponsors.SponsorBookAd
import de.welvotra.newversion.mvvm.viewmodels.projects.sponsors.SponsorBookAdViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.SponsorsAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import de.welvotra.newversion.utils.widgets.CodeInputField

import javax.inject.Inject

/**
 * Child indexes of sponsorSwitcher, in the order its children appear in sponsor_book_layout.
 */
private const val FLIPPER_CHILD_BOOKING = 0
private const val FLIPPER_CHILD_BOOKED = 1

class SponsorBookAdActivity : BaseActivity() {

    @Inject
    lateinit var mApi: SponsorsAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: SponsorBookAdViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.sponsor_book_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        customizeActionBar(toolbar)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(SponsorBookAdViewModel::class.java)

        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.loadingObservable.observe(this, Observer<Boolean> {
            toggleLoading(it == true)
        })

        // A non-blank code means the ad is booked, so the confirmation is shown; a SponsorBookAd
        // without a code shows the booking form; null, or any other value, finishes the activity.
        mViewModel.sponsorObservable.observe(this, Observer { sponsorData ->
            if (sponsorData != null && !sponsorData.code.isNullOrBlank()) {
                showBookedAdView(sponsorData.sponsor, sponsorData.code)
            } else if (sponsorData is SponsorBookAd) {
                showAdView(sponsorData.sponsor)
            } else {
                finish()
            }
        })

        val sponsorInputCode = findViewById<CodeInputField>(R.id.sponsorInputCode)
        sponsorInputCode.setSubmitListener(object : CodeInputField.SubmitListener {
            override fun submitData(value: String) {
                // The typed digits get a fixed prefix from resources, so the value sent is the
                // prefix followed by the input, not the input alone.
                mViewModel.submitCode(this@SponsorBookAdActivity, mApi, mPreferencesResources, getString(R.string.sponsor_book_code_prefix) + value)
            }
        })

        // The screen cannot run without a sponsor, so a missing Sponsor under "sponsor_object"
        // throws IllegalArgumentException instead of calling setData.
        intent.useExtrasBundle { bundle ->
            val sponsor = bundle.getParcelable<Sponsor>("sponsor_object")
            if (sponsor != null) mViewModel.setData(sponsor) else
                throw IllegalArgumentException("Missing BUNDLE_SPONSOR_OBJECT in Intent Bundle")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.sponsors_book_ad_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sponsors_book_ad_menu_close -> {
                mViewModel.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called, so back never finishes the activity here; closing is left to the view
     * model.
     */
    override fun onBackPressed() {
        mViewModel.onBackPressed()
    }

    private fun toggleLoading(isVisible: Boolean) {
        // The keyboard is hidden on every change, both when loading starts and when it ends.
        hideKeyboard()
        val loadingLayout = findViewById<FrameLayout>(R.id.loading)
        loadingLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showAdView(sponsor: Sponsor) {
        val flipper = findViewById<ViewSwitcher>(R.id.sponsorSwitcher)
        // The check and availability views are shared by both states, so each view method sets
        // them again.
        flipper.displayedChild = FLIPPER_CHILD_BOOKING

        val check = findViewById<ImageView>(R.id.sponsorCheck)
        check.visibility = View.GONE

        val availability = findViewById<TextView>(R.id.sponsorAvailability)
        availability.visibility = View.VISIBLE

        // A blank image string becomes null, because Picasso rejects an empty or blank path but
        // accepts null.
        val image = sponsor.image.let {
            if (it != null && it.isBlank()) null else sponsor.image
        }

        mPicasso
            .load(image)
            .into(findViewById<ImageView>(R.id.sponsorImage))

        findViewById<TextView>(R.id.sponsorValue)
            .text = getString(R.string.sponsor_book_ad_value, sponsor.abihomePrintPrice)

        findViewById<TextView>(R.id.sponsorTitle)
            .text = sponsor.title

        findViewById<TextView>(R.id.sponsorDescription)
            .text = sponsor.shortDescription
    }

    private fun showBookedAdView(sponsor: Sponsor, code: String) {
        val flipper = findViewById<ViewSwitcher>(R.id.sponsorSwitcher)
        flipper.displayedChild = FLIPPER_CHILD_BOOKED

        val image = sponsor.image.let {
            if (it != null && it.isBlank()) null else sponsor.image
        }

        mPicasso
            .load(image)
            .into(findViewById<ImageView>(R.id.sponsorImage))

        // The price is hidden here because the booked description already includes it, together
        // with the title.
        findViewById<TextView>(R.id.sponsorValue)
            .visibility = View.GONE
        findViewById<TextView>(R.id.sponsorBookedTitle)
            .text = code
        findViewById<TextView>(R.id.sponsorBookedDescription)
            .text =
                getString(R.string.sponsor_book_ad_booked_description, sponsor.title, sponsor.abihomePrintPrice)

        val availability = findViewById<TextView>(R.id.sponsorAvailability)
        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift between
        // the two states.
        availability.visibility = View.INVISIBLE

        val check = findViewById<ImageView>(R.id.sponsorCheck)
        check.visibility = View.VISIBLE

        findViewById<Button>(R.id.sponsorBookedBack)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Uses the same route as the system back button, so the view model handles
                    // leaving the booked screen.
                    mViewModel.onBackPressed()
                }
            })
    }
}
