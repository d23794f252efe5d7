/*
 * Shows one recruitment entry on a screen with a collapsing header. onCreate injects the API
 * client and Picasso, gets the view model, subscribes to its command, loading and content streams,
 * and then asks it to load the entry whose id comes from the intent extras. Each content emission
 * runs setupUI, which fills the header, links, contacts and a list of content views built from the
 * entry's items. Taps on those views go back to the view model, and the app bar listener
 * cross-fades the expanded and collapsed header while scrolling.
 */
package de.welvotra.newversion.mvvm.views.projects.recruitment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.appbar.AppBarLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.recruitment.Recruitment
import de.welvotra.newversion.mvvm.models.recruitment.RecruitmentContentType
import de.welvotra.newversion.mvvm.viewmodels.projects.recruitment.RecruitmentDetailViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

class RecruitmentDetailActivity : BaseActivity() {

    /**
     * Both injected fields are filled by netComponent.inject in onCreate, so nothing may read them
     * before that call.
     */
    @Inject
    lateinit var mApi: NodeAPI
    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: RecruitmentDetailViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.after_graduation_detail_layout)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel = ViewModelProviders.of(this).get(RecruitmentDetailViewModel::class.java)

        // Commands from the view model go to the observer that the base class supplies through
        // getObserver().
        mViewModel
            .commandLiveData
            .observe(this, getObserver())

        mViewModel
            .getLoadingObservable()
            .observe(this, Observer {
                // Only true shows the loading overlay; false or null hides it.
                findViewById<FrameLayout>(R.id.loading).visibility = if (it == true) VISIBLE else GONE
            })

        mViewModel
            .getContentObservable()
            .observe(this, Observer {
                // A null emission is ignored, so setupUI only ever receives a loaded Recruitment.
                it ?: return@Observer
                setupUI(it)
            })

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The title is blanked because the header views show the company name instead.
        supportActionBar?.title = ""

        findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val offset = (verticalOffset.toFloat() / appBarLayout.totalScrollRange.toFloat())
                when {
                    // Only exactly -1, the fully collapsed state, shows the collapsed name and
                    // logo and makes the expanded ones transparent.
                    offset == -1f -> {
                        findViewById<TextView>(R.id.companyNameCollapsed).visibility = VISIBLE
                        findViewById<RoundedImageView>(R.id.companyLogoCollapsed).visibility = VISIBLE
                        findViewById<TextView>(R.id.companyNameExpanded).alpha = 0f
                        findViewById<RoundedImageView>(R.id.companyLogoExpanded).alpha = 0f
                        findViewById<TextView>(R.id.recruitmentCategory).alpha = 0f
                    }
                    offset <= -0.7f -> {
                        findViewById<TextView>(R.id.companyNameCollapsed).visibility = GONE
                        findViewById<RoundedImageView>(R.id.companyLogoCollapsed).visibility = GONE
                        // This maps -0.7 to alpha 1, -0.75 to 0.5 and -0.8 to 0, so the expanded
                        // views fade out over the last part of the scroll.
                        val currentAlpha = 1f + (offset + .7f) * 10
                        findViewById<TextView>(R.id.companyNameExpanded).alpha = currentAlpha
                        findViewById<RoundedImageView>(R.id.companyLogoExpanded).alpha = currentAlpha
                        findViewById<TextView>(R.id.recruitmentCategory).alpha = currentAlpha
                    }
                    else -> {
                        // Above -0.7 the header counts as expanded and is shown fully opaque.
                        findViewById<TextView>(R.id.companyNameCollapsed).visibility = GONE
                        findViewById<RoundedImageView>(R.id.companyLogoCollapsed).visibility = GONE
                        findViewById<TextView>(R.id.companyNameExpanded).alpha = 1f
                        findViewById<RoundedImageView>(R.id.companyLogoExpanded).alpha = 1f
                        findViewById<TextView>(R.id.recruitmentCategory).alpha = 1f
                    }
                }
            })

        // A missing id extra becomes an empty string. The view model gets this activity, the id
        // and the API client, and loads the content that the observers above react to.
        intent.useExtrasBundle { mViewModel.initData(this, it.getString("recruitment_id", ""), mApi) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The close item of this menu is handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.sponsors_book_ad_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.sponsors_book_ad_menu_close) {
            // Closing from the menu behaves like the back button.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A successful result for request 1010 calls handleDownloadable with only the
            // activity, unlike the per-download tap, which also passes the entry. Every other
            // result is just passed on to super.
            requestCode == 1010 && resultCode == RESULT_OK -> mViewModel.handleDownloadable(this)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupUI(recruitment: Recruitment) {
        findViewById<TextView>(R.id.companyNameExpanded).text = recruitment.company.title
        findViewById<TextView>(R.id.companyNameCollapsed).text = recruitment.company.title
        // A blank logo becomes null through takeIf, so Picasso is never given an empty path; the
        // same applies to every image load below.
        mPicasso
            .load(recruitment.company.logo.takeIf { !it.isBlank() })
            .into(findViewById<RoundedImageView>(R.id.companyLogoExpanded))
        mPicasso
            .load(recruitment.company.logo.takeIf { !it.isBlank() })
            .into(findViewById<RoundedImageView>(R.id.companyLogoCollapsed))
        findViewById<ImageView>(R.id.companyImage).also {
            // The first IMAGE item becomes the header image, and the view is hidden when there is
            // none. That item is also rendered again in the content list below.
            val image = recruitment.content.find { it.type == RecruitmentContentType.IMAGE }
            image?.let { mPicasso.load(it.value.takeIf { !it.isBlank() }).fit().centerCrop().into(findViewById<ImageView>(R.id.companyImage)) }
            it.visibility = if (image != null) VISIBLE else GONE
        }

        findViewById<TextView>(R.id.recruitmentCategory).also {
            it.visibility = VISIBLE
            // associatedResource maps the category to a string resource id.
            it.text = getString(recruitment.category.associatedResource())
        }
        findViewById<TextView>(R.id.companyTitle).text = recruitment.title
        findViewById<LinearLayout>(R.id.linksContainer).also {
            it.visibility = VISIBLE
        }
        findViewById<TextView>(R.id.link).also {
            // A blank website hides the link row, so only a real address gets the tap handler.
            if (recruitment.website.isNotBlank()) {
                it.text = recruitment.website
                it.setOnClickListener {
                    mViewModel.handleWebsiteTap()
                }
            } else {
                it.visibility = GONE
            }
        }
        findViewById<LinearLayout>(R.id.contactsContainer).also {
            it.visibility = VISIBLE
        }
        findViewById<TextView>(R.id.contactEmail).also {
            it.visibility = if (recruitment.email.isNotBlank()) VISIBLE else GONE
            // The listener is attached even when the row is hidden, but a GONE view receives no
            // taps.
            it.setOnClickListener {
                mViewModel.openEmail(recruitment.email)
            }
        }

        findViewById<TextView>(R.id.contactCall).also {
            it.visibility = if (recruitment.telephone.isNotBlank()) VISIBLE else GONE
            it.setOnClickListener {
                mViewModel.makeCall(recruitment.telephone)
            }
        }
        findViewById<View>(R.id.contactDivider).also {
            // The divider appears only when both the email row and the call row are visible.
            it.visibility = if (recruitment.telephone.isNotBlank() && recruitment.email.isNotBlank()) VISIBLE else GONE
        }

        findViewById<Button>(R.id.seeMore).setOnClickListener {
            mViewModel.handleMoreInfo()
        }

        // Blank download entries are skipped. Each remaining entry is inflated with the container
        // as parent, so it gets the container's layout params without being attached, and is then
        // appended after the website link.
        recruitment.downloads.filter { !it.isBlank() }.forEach { download ->
            val view = LayoutInflater.from(findViewById<LinearLayout>(R.id.linksContainer).context)
                .inflate(R.layout.after_graduation_detail_downloadable, findViewById(R.id.linksContainer), false)
            view.setOnClickListener {
                // The tapped entry is passed along with the activity, so the view model knows
                // which file to handle.
                mViewModel.handleDownloadable(this, download)
            }
            findViewById<LinearLayout>(R.id.linksContainer).addView(view)
        }


        // Each content item becomes one view, in list order. The headline and text layouts must
        // have a TextView root and the image layout an ImageView root, or the casts below throw.
        recruitment.content.forEach { content ->

            val contentView = when (content.type) {
                RecruitmentContentType.HEADLINE -> {
                    LayoutInflater.from(findViewById<LinearLayout>(R.id.contentContainer).context)
                        .inflate(R.layout.after_graduation_detail_content_headline, findViewById(R.id.contentContainer), false).let {
                            (it as TextView).text = content.value
                            it
                        }
                }
                RecruitmentContentType.IMAGE    -> {
                    LayoutInflater.from(findViewById<LinearLayout>(R.id.contentContainer).context)
                        .inflate(R.layout.after_graduation_detail_content_image, findViewById(R.id.contentContainer), false).apply {
                            mPicasso.load(content.value.takeIf { !it.isBlank() }).into(this as ImageView)
                        }
                }
                // A video item is shown as its value in text, and a tap hands that value to
                // handleVideo.
                RecruitmentContentType.VIDEO    -> {
                    LayoutInflater.from(findViewById<LinearLayout>(R.id.contentContainer).context)
                        .inflate(R.layout.after_graduation_detail_content_text, findViewById(R.id.contentContainer), false).let {
                            (it as TextView).text = content.value
                            it.setOnClickListener {
                                mViewModel.handleVideo(content.value)
                            }
                            it
                        }
                }
                else                            -> {
                    // Any other type is shown as plain text.
                    LayoutInflater.from(findViewById<LinearLayout>(R.id.contentContainer).context)
                        .inflate(R.layout.after_graduation_detail_content_text, findViewById(R.id.contentContainer), false).let {
                            (it as TextView).text = content.value
                            it
                        }
                }
            }
            // Passing childCount as the index appends the view, so the items keep their list
            // order.
            findViewById<LinearLayout>(R.id.contentContainer).addView(contentView, findViewById<LinearLayout>(R.id.contentContainer).childCount)
        }
    }
}
