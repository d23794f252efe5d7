/*
 * Shows a summary screen of textile orders. The ViewModel's loading, stats and order-list LiveData
 * each drive one render method, and taps on the missing-students button or on an order row are
 * passed back to the ViewModel. Injection must finish before refreshData runs, because that call
 * is handed the injected API and preferences. The stats part fills a progress bar and a two-part
 * styled label. The orders part rebuilds a list of inflated rows, and each row loads a photo and a
 * pattern image through Picasso.
 */
package de.welvotra.newversion.mvvm.views.results

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.TextileOrder
import de.welvotra.newversion.mvvm.models.TextileOrdersSummary
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.results.ResultsHoodiesOrdersViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CustomLinearProgressBar

import javax.inject.Inject

class ResultsHoodiesOrdersActivity : BaseActivity() {

    // region variables

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    /**
     * Created in onCreate from ViewModelProviders, so the same instance is returned again after a
     * configuration change.
     */
    private lateinit var mViewModel: ResultsHoodiesOrdersViewModel

    // endregion

    // region init

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.results_hoodies_orders_layout)

        // Inject Dagger's dependencies
        (application as ABIHomeApplication).netComponent.inject(this)

        // Init ViewModel
        mViewModel = ViewModelProviders.of(this).get(ResultsHoodiesOrdersViewModel::class.java)
        // Commands go to the shared observer rather than to a local lambda.
        mViewModel.commandLiveData.observe(this, observer)
        // A null value counts as false, so the overlay is shown only when the ViewModel posts
        // true.
        mViewModel.loadingObservable.observe(this, Observer { toggleLoading(it == true) })
        mViewModel.statsObservable.observe(this, Observer { refreshStats(it) })
        // A null list is treated as empty, which hides the orders title and leaves the container
        // cleared.
        mViewModel.ordersObservable.observe(this, Observer { refreshOrders(it.orEmpty()) })

        // Init screen
        findViewById<Button>(R.id.missingStudents).apply { setOnClickListener { mViewModel.missingStudentsTap() } }

        customizeActionBar()
        setBackVisible()
        changeTitle(getString(R.string.hoodies_orders_title))
        // Loading starts only after injection and observer setup, since it needs mApi and
        // mPreferencesResources.
        mViewModel.refreshData(this@ResultsHoodiesOrdersActivity, mApi, mPreferencesResources)
    }

    // endregion

    // region private methods

    private fun toggleLoading(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        findViewById<FrameLayout>(R.id.loading).visibility = if (isVisible) View.VISIBLE else View.GONE

    }

    /**
     * With data, it sets the bar, shows the label and shows the underlined button. With null, it
     * resets the bar to 0 and hides both views with INVISIBLE, which keeps their space so the
     * layout does not shift.
     */
    private fun refreshStats(data: TextileOrdersSummary?) {
        if (data != null) {
            findViewById<CustomLinearProgressBar>(R.id.progress).progressValue = data.uniqueUserOrdersPercent.toInt()
            findViewById<TextView>(R.id.progressValue).text = getValueSpannedString(data)
            findViewById<TextView>(R.id.progressValue).visibility = View.VISIBLE
            findViewById<Button>(R.id.missingStudents).visibility = View.VISIBLE

            // The underline span covers the whole button text and is rebuilt on every refresh.
            getString(R.string.hoodies_orders_see_missing_students).apply {
                findViewById<Button>(R.id.missingStudents).text = SpannableString(this).apply {
                    setSpan(UnderlineSpan(), 0, this@apply.length, 0)
                }
            }
        } else {
            findViewById<CustomLinearProgressBar>(R.id.progress).progressValue = 0
            findViewById<TextView>(R.id.progressValue).apply { visibility = View.INVISIBLE }
            findViewById<Button>(R.id.missingStudents).apply { visibility = View.INVISIBLE }
        }
    }

    /**
     * Each call empties the container first and then inflates one row per order, so repeated
     * emissions do not duplicate rows.
     */
    private fun refreshOrders(data: List<TextileOrder>) {
        findViewById<TextView>(R.id.ordersTitle).apply { visibility = if (data.isEmpty()) View.INVISIBLE else View.VISIBLE }
        // The stored login payload supplies the school id used in each pattern image request. The
        // cast expects a payload to be stored under this key.
        val response = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java) as LoginAPIResponse.Payload
        val schoolId = response.user.schoolId
        findViewById<LinearLayout>(R.id.ordersContainer).removeAllViews()
        // Rows are inflated with attachToRoot false so the container's layout params apply, then
        // they are added explicitly below.
        data.forEach { item ->
            val v = LayoutInflater
                    .from(this@ResultsHoodiesOrdersActivity)
                    .inflate(R.layout.results_hoodies_orders_item_layout, findViewById(R.id.ordersContainer), false).apply {

                        // set the information
                        findViewById<TextView>(R.id.title).text = item.title
                        findViewById<TextView>(R.id.description).text = ""
                        // The count is the number of entries in item.order, not a quantity field.
                        findViewById<TextView>(R.id.count).text = getString(R.string.hoodies_orders_orders_item_count, item.order.size)

                        // load the hoodie photo
                        mPicasso.load(String.format("https://app.school-portal.example/images/%s", item.image)).into(findViewById<ImageView>(R.id.picture))

                        // load the pattern
                        mPicasso.load(String.format("https://app.school-portal.example/API/schools/%s/motive/%s?qqfile=image.jpg", schoolId, item.motiv)).into(findViewById<ImageView>(R.id.pattern))

                        // listen to the clicks of the item
                        setOnClickListener { _ ->
                            mViewModel.orderItemTap(item)
                        }
                    }

            // add the created item
            findViewById<LinearLayout>(R.id.ordersContainer).addView(v)
        }
    }

    /**
     * Builds a label of the form "main secondary". The main part is formatted from the bought and
     * total counts, and the secondary part is a fixed label. Each half gets its own size, colour
     * and style span.
     */
    private fun getValueSpannedString(data: TextileOrdersSummary): SpannableString {
        // An empty or non-numeric uniqueUserOrders counts as 0 buyers.
        val boughtQty = data.uniqueUserOrders.toIntOrNull() ?: 0
        // The total is buyers plus missing users. For example, 12 unique orders and 8 missing
        // users give a total of 20, so the main snippet is formatted from 12 and 20.
        val totalQty = boughtQty + data.missingUsers.count()
        val mainSnippetString = getString(R.string.hoodies_orders_progress_value, boughtQty, totalQty)
        val secondarySnippetString = getString(R.string.hoodies_orders_progress_value_label)
        // The single space belongs to the secondary range, which starts at mainSnippetLength.
        val finalString = "$mainSnippetString $secondarySnippetString"

        val mainSnippetSize = resources.getDimensionPixelSize(R.dimen.hoodies_orders_progress_value)
        val secondarySnippetSize = resources.getDimensionPixelSize(R.dimen.hoodies_orders_progress_value_label)

        val mainSnippetColor = ContextCompat.getColor(this, R.color.hoodies_orders_progress_value)
        val secondarySnippetColor = ContextCompat.getColor(this, R.color.hoodies_orders_progress_value_label)

        val boldTypeface = ResourcesCompat.getFont(this, R.font.inter_semi_bold)
        val regularTypeface = ResourcesCompat.getFont(this, R.font.inter_medium)

        val mainSnippetLength = mainSnippetString.length
        val totalLength = finalString.length

        return SpannableString(finalString).apply {
            // Every pair of spans splits at mainSnippetLength: [0, main) for the main snippet and
            // [main, total) for the rest.
            setSpan(AbsoluteSizeSpan(mainSnippetSize), 0, mainSnippetLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(AbsoluteSizeSpan(secondarySnippetSize), mainSnippetLength, totalLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            setSpan(ForegroundColorSpan(mainSnippetColor), 0, mainSnippetLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(ForegroundColorSpan(secondarySnippetColor), mainSnippetLength, totalLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // change fonts
            boldTypeface?.let { setSpan(StyleSpan(it.style), 0, mainSnippetLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
            regularTypeface?.let { setSpan(StyleSpan(it.style), mainSnippetLength, totalLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        }
    }

    // endregion

}
