/*
 * Pages through a list of Motiv items horizontally, starting at a chosen index, with neighbouring
 * pages peeking in at a smaller scale. The list and starting index come from the intent extras and
 * go into AbimottoArchivePagerViewModel. The view model returns the items through itemsObservable
 * to showData. The title follows the selected page, and the request button sends the current
 * page's Motiv to the view model.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Motiv
import de.welvotra.newversion.mvvm.viewmodels.projects.hoodies.AbimottoArchivePagerViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.AbimottoArchivePagerAdapter
import javax.inject.Inject
import kotlin.math.abs

class AbimottoArchivePagerActivity : BaseActivity() {

    @Inject
    lateinit var mPicasso: Picasso

    /**
     * Read from the extras before initData, because showData jumps to this index whenever items
     * arrive.
     */
    private var initialSelectedMotiv = 0

    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(AbimottoArchivePagerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abimotto_archive_pager_layout)
        (application as ABIHomeApplication).getNetComponent().inject(this)
        mViewModel.run {
            commandLiveData.observe(this@AbimottoArchivePagerActivity, observer)
            itemsObservable.observe(this@AbimottoArchivePagerActivity, {
                showData(it)
            })
        }

        customizeActionBar(findViewById(R.id.toolbar), true, "")
        findViewById<Button>(R.id.requestButton).setOnClickListener {
            getSelectedMotiv()?.let {
                mViewModel.handleRequestClick(it)
            }
        }
        // Missing extras throw, while a missing list alone falls back to an empty list.
        intent.extras?.run {
            initialSelectedMotiv = this.getInt("abimotto_archive:selected")
            mViewModel.initData(getParcelableArrayList("abimotto_archive:list") ?: emptyList())
        } ?: throw IllegalArgumentException("Missing Bundle arguments BUNDLE_ABIMOTTO_LIST and BUNDLE_ABIMOTTO_SELECTED")
    }

    /**
     * Returns null until showData has set the adapter; otherwise it indexes the adapter's items by
     * the pager's current page.
     */
    private fun getSelectedMotiv(): Motiv? {
        val motive = findViewById<ViewPager2>(R.id.pager).adapter as AbimottoArchivePagerAdapter?
        return motive?.let {
            it.items[findViewById<ViewPager2>(R.id.pager).currentItem]
        }
    }

    private fun showData(items: List<Motiv>) {
        if(findViewById<ViewPager2>(R.id.pager).adapter == null) {
            findViewById<ViewPager2>(R.id.pager).run {
                adapter = AbimottoArchivePagerAdapter(mPicasso)
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                clipToPadding = false
                clipChildren = false
                // Keeps three pages on each side laid out. Together with the disabled clipping,
                // this lets the shifted neighbours draw beside the current page.
                offscreenPageLimit = 3
                // Pulls neighbouring pages into view and shrinks them slightly
                setPageTransformer { view, position: Float ->
                    view.translationX = (width - (height * 162 / 225)) * position * -1
                    // The height * 162 / 225 term is integer arithmetic. With width 1080 and
                    // height 1000 it gives 720, so a page at position 1 moves by -360 px. The
                    // scale drops linearly from 1 at the centre to 0.9 at distance 1 and beyond,
                    // so position 0.5 gives 0.95.
                    val r = Math.min(abs(position), 1f)
                    val scale = 1f - r * 0.1f
                    view.scaleX = scale
                    view.scaleY = scale
                }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        getSelectedMotiv()?.let {
                            updateTitle(it.title)
                        }
                    }
                })
            }
        }
        (findViewById<ViewPager2>(R.id.pager).adapter as AbimottoArchivePagerAdapter).refreshData(items)
        // Runs after every refresh, so each new item list sends the pager back to the initial
        // index, and the page callback then updates the title.
        findViewById<ViewPager2>(R.id.pager).setCurrentItem(initialSelectedMotiv)
    }

    private fun updateTitle(title: String) {
        findViewById<TextView>(R.id.abimottoTitle).text = title
    }
}
