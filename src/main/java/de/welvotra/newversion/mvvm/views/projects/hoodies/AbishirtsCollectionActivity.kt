/*
 * Shows the textile collection in two views inside a ViewFlipper: a two-column staggered grid
 * (child 0) and a horizontal carousel pager (child 1). fetchData loads the data, and the view
 * model pushes loading state, filter names and filtered items back through LiveData. loadFilters
 * builds filter chips and clicks the first one, which calls filterData and leads to showData.
 * showData copies the items into currentData, the list that both adapters, the grid click handler
 * and the page callback index into, so their positions must stay in step. The options menu is
 * rebuilt after each flip and offers whichever view is hidden, carrying the current position
 * across.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.TextileColor
import de.welvotra.newversion.mvvm.models.textile.GetAllTextilesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.projects.hoodies.AbishirtsCollectionViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.AbishirtsCollectionPagerAdapter
import de.welvotra.newversion.mvvm.views.adapters.AbishirtsCollectionRecyclerAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import kotlinx.android.synthetic.main.abishirts_collection_layout.*

import javax.inject.Inject

private const val FLIPPER_ITEM_GRID = 0
private const val FLIPPER_ITEM_PAGER = 1

class AbishirtsCollectionActivity : BaseActivity() {
    //region Public Properties
    val currentData = ArrayList<GetAllTextilesAPIResponse.Payload>()
    //endregion

    //region Properties
    @Inject
    lateinit var mABIHomeAPI: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private var isFirstRun = true
    /**
     * The chip that currently shows as selected. It is deselected when another chip is tapped, so
     * only one chip is selected at a time.
     */
    private var selectedFilter: View? = null
    /**
     * Resolved lazily on first use in onCreate and kept across recreation by ViewModelProviders.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this)[AbishirtsCollectionViewModel::class.java]
    }
    //endregion

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abishirts_collection_layout)

        // Injects
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel.commandLiveData.observe(
            this,
            getObserver()
        )

        // The spinner follows the view model's loading flag, visible while true and gone
        // otherwise.
        mViewModel.getLoadingObservable().observe(
            this,
            Observer { isRefreshing ->
                loading.visibility = if (isRefreshing) View.VISIBLE else View.GONE
            }
        )

        // Each new filter list rebuilds the chip bar, and auto-selecting its first chip re-filters
        // the items.
        mViewModel.getFilterObservable().observe(
            this,
            Observer { list ->
                loadFilters(list)
            }
        )

        mViewModel.getItemsObservable().observe(
            this,
            Observer { data ->
                showData(data)
            }
        )

        customizeActionBar()
        changeTitle(getString(R.string.abishirts_collection_title))
        setBackVisible()

        requestButton.setOnClickListener {
            mViewModel.handleRequestClick()
        }

        // Starts loading only after all observers and the action bar are set up. The activity and
        // the injected API and preferences are passed in on each call.
        mViewModel.fetchData(this, mABIHomeAPI, mPreferencesResources)
    }

    /**
     * Offers the view that is not showing: the grid (child 0) inflates the pager menu, and the
     * pager (child 1) inflates the grid menu. Any other child falls back to the default menu.
     * invalidateOptionsMenu in toggleFlipperChild runs this again after each flip.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val result: Boolean

        when (viewFlipper.displayedChild) {
            0 -> {
                menuInflater.inflate(R.menu.abishirts_collection_menu_pager, menu)
                result = true
            }
            1 -> {
                menuInflater.inflate(R.menu.abishirts_collection_menu_grid, menu)
                result = true
            }
            else -> {
                result = super.onCreateOptionsMenu(menu)
            }
        }

        return result
    }

    /**
     * Switching keeps the user's place. Going to the grid passes the pager's current page. Going
     * to the pager passes the first visible grid item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean

        when (item.itemId) {
            R.id.grid -> {
                toggleFlipperChild(0, shirtsPager.currentItem)
                result = true
            }
            de.abihome.abihome.R.id.pager -> {
                // Passing null lets the layout manager allocate the array, which has one entry per
                // span; entry 0 is the first column's first visible item.
                val item = (shirtsList.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
                toggleFlipperChild(1, item[0])
                result = true
            }
            else -> {
                result = super.onOptionsItemSelected(item)
            }
        }

        return result
    }

    //region Private Methods
    private fun toggleFlipperChild(child: Int, position: Int = -1) {
        // A position of -1 means no scrolling. For the pager, the page change is posted so that it
        // runs after the flip has made the pager visible; the grid scrolls directly. For example,
        // tapping grid item 5 shows child 1 and then pages to 5.
        viewFlipper.displayedChild = child

        if (position != -1) {
            if (child == 1) {
                shirtsPagerContainer.post {
                    shirtsPager.setCurrentItem(position)
                }
            }
            else {
                (shirtsList.layoutManager as StaggeredGridLayoutManager).scrollToPosition(position)
            }
        }

        // Forces onCreateOptionsMenu to run again so the menu matches the newly shown child.
        invalidateOptionsMenu()
    }

    private fun loadFilters(filters: List<String>?) {
        // Old chips are removed first, so repeated emissions do not stack. A null list leaves the
        // bar empty.
        filterContainer.removeAllViews()

        filters?.forEachIndexed { index, s ->
            val view = LayoutInflater.from(this).inflate(R.layout.common_filter_cell_layout, filterContainer, false) as TextView
            with(view) {
                text = s
                // A tap filters by the chip's label, moves the selected state from the previous
                // chip to this one and remembers it.
                setOnClickListener {
                    mViewModel.filterData((it as TextView).text.toString())
                    selectedFilter?.isSelected = false
                    isSelected = true
                    selectedFilter = it
                }
                filterContainer.addView(this)

                // The first chip is clicked in code right after it is added, so every rebuild
                // immediately applies a filter, and the item list follows, without user input.
                if (index == 0)
                    performClick()
            }
        }
    }

    private fun showData(items: List<GetAllTextilesAPIResponse.Payload>) {
        // currentData is refilled in place rather than replaced. The click lambda and page
        // callback read it when they run, so they always see the latest list.
        currentData.clear()
        currentData.addAll(items)

        with(shirtsList) {
            // The adapter, layout manager and decoration are created only on the first call. Later
            // calls just refresh the data, so the decoration is never added twice.
            if (adapter == null) {
                adapter = AbishirtsCollectionRecyclerAdapter(
                    mPicasso,
                    { textile ->
                        val selectedIndex = currentData.indexOfFirst {
                            it.textile.id == textile.id
                        }
                        toggleFlipperChild(1, selectedIndex)
                    }
                )

                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

                addItemDecoration(
                    object : RecyclerView.ItemDecoration() {
                        val marginSide =
                            resources.getDimensionPixelSize(R.dimen.abishirts_collection_list_margin)
                        val marginTop =
                            resources.getDimensionPixelSize(R.dimen.abishirts_collection_list_margin_top_bigger)

                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            val position = parent.getChildAdapterPosition(view)
                            // Item 0 gets the normal margin and item 1 the bigger one, so the two
                            // columns start at different heights. Later items get no top offset
                            // and rely on the bottom margin for spacing.
                            outRect.top = when (position) {
                                0 -> marginSide
                                1 -> marginTop
                                else -> 0
                            }

                            outRect.bottom = marginSide

                            // Even positions get a full left and half right margin, and odd
                            // positions the reverse. With marginSide 16, an even item has left 16
                            // and right 8, and an odd item has left 8 and right 16.
                            outRect.left = if (position % 2 != 0) marginSide / 2 else marginSide
                            outRect.right = if (position % 2 != 0) marginSide else marginSide / 2
                        }
                    }
                )
            }
        }

        with(shirtsPager) {
            if (adapter == null) {
                adapter = AbishirtsCollectionPagerAdapter(mPicasso)

                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Unclipped drawing and three offscreen pages let neighbouring pages be laid out
                // and drawn beyond the page bounds, so they can show beside the current one.
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 3
                // Each page is shifted toward the centre by position times (width -
                // height*162/225), computed in integer pixels. With width 1080 and height 900,
                // that is 1080 - 648 = 432, so the page at position 1 moves -432 px. Scale drops
                // linearly from 1 at the centre to 0.9 at distance 1 and beyond; position 0.5
                // gives 0.95.
                setPageTransformer { page, position ->
                    page.translationX = -position * (width - height * 162 / 225)

                    val scale = (1 - Math.min(Math.abs(position), 1f) * 0.1f)
                    page.scaleX = scale
                    page.scaleY = scale
                }

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Title, product group and colour swatches are refreshed for the selected
                    // page. The update is posted to run later on the UI thread, and it indexes
                    // currentData, so the pager's list must match currentData's order.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        shirtsPagerContainer.post {
                            shirtsTitle.text = currentData[position].textile.name
                            shirtsType.text = currentData[position].textile.productGroup

                            refreshAvailableColors(currentData[position].textileColors)
                        }
                    }
                })
            }
        }

        // Both adapters receive only the textile part, in currentData order, so grid indices,
        // pager pages and currentData positions line up.
        with(shirtsList.adapter as AbishirtsCollectionRecyclerAdapter) {
            refreshData(currentData.map {
                it.textile
            })
        }

        with(shirtsPager.adapter as AbishirtsCollectionPagerAdapter) {
            refreshData(currentData.map {
                it.textile
            })
        }
    }

    /**
     * Rebuilds the swatch row from scratch on every page change. It adds one circular, fixed-size
     * view per non-empty colour group, each followed by a right margin of spacing.
     */
    internal fun refreshAvailableColors(colors: List<List<TextileColor>>) {
        shirtsColorsContainer.removeAllViews()

        val size = resources.getDimensionPixelSize(R.dimen.abishirts_collection_pager_colors_size)
        val stroke = resources.getDimensionPixelSize(R.dimen.abishirts_collection_pager_colors_stroke)
        val spacing = resources.getDimensionPixelSize(R.dimen.abishirts_collection_pager_colors_spacing)
        val lightningStroke = ContextCompat.getColor(this, R.color.abishirts_collection_pager_stroke)

        colors.forEach {
            if (it.isNotEmpty()) {
                // Only the first entry of each colour group is shown. A missing code, or one that
                // is not "#" plus 3 or 6 hex digits, gives a transparent swatch; "#fff" is
                // expanded to "#ffffff" first.
                val code = it.first().code?.trim()
                val color = if (code != null && Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matches(code)) {
                    Color.parseColor(if (code.length == 4) code.drop(1).map { c -> "$c$c" }.joinToString("", "#") else code)
                } else Color.TRANSPARENT
                val view = RoundedImageView(this)
                with(view) {
                    borderWidth = stroke.toFloat()
                    // Colours whose red, green and blue are all above 200 get the fixed stroke
                    // colour for their border. Every other colour, including the transparent
                    // fallback, is bordered in its own colour.
                    borderColor = if (color.isLightEnough()) lightningStroke else color
                    isOval = true
                    // Lets RoundedImageView apply the oval shape and border to the background
                    // colour set below, not just to an image.
                    mutateBackground(true)
                    layoutParams = LinearLayout.LayoutParams(size, size).also {
                        it.setMargins(
                            0,
                            0,
                            spacing,
                            0
                        )
                    }
                    setBackgroundColor(color)

                    shirtsColorsContainer.addView(view)
                }
            }
        }
    }

    /**
     * Each channel is on the 0–255 scale and alpha is ignored. For example, #f0f0f0 (240 in each
     * channel) counts as light, but #ffcc00 (blue 0) does not.
     */
    private fun Int.isLightEnough() : Boolean {
        return Color.red(this) > 200 &&
                Color.green(this) > 200 &&
                Color.blue(this) > 200
    }
    //endregion
}
