/*
 * Runs a multi-page prom location request flow: a ViewPager of request fragments, a page indicator
 * and a next button, all driven by a PromLocationsRequestViewModel scoped to this activity. The
 * next button does not move the pager itself; it asks the visible fragment to submit its data. The
 * view model then pushes a page number through pageObservable, which either selects that pager
 * page or, for page 2, animates the content panel away. The fragments fetch the same view model
 * from the activity, so they share its state with it.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.locations

import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.databinding.RequestPromLocationContentBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromLocationsRequestViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.PromLocationsRequestFragmentPagerAdapter
import de.welvotra.newversion.utils.useExtrasBundle
import androidx.constraintlayout.widget.ConstraintSet

class PromLocationsRequestActivity : BaseActivity() {

    private val mViewModel: PromLocationsRequestViewModel by lazy {
        ViewModelProvider(this)[PromLocationsRequestViewModel::class.java]
    }
    private lateinit var mPagerAdapter: PromLocationsRequestFragmentPagerAdapter
    private lateinit var binding: RequestPromLocationContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RequestPromLocationContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as ABIHomeApplication)
                .netComponent
                .inject(this)

        mViewModel.commandLiveData.observe(this, observer)

        binding.nextButton.setOnClickListener {
            // Dispatches on the fragment type at the current index, so each page's own submitData
            // handles validation and sending; an index holding neither type throws.
            when (val fragment = mPagerAdapter.getFragmentAtIndex(binding.fragmentContainer.currentItem)) {
                is PromLocationsRequestDataFragment -> fragment.submitData()
                is PromLocationsRequestContactFragment -> fragment.submitData()
                else -> throw RuntimeException("No fragment for this index")
            }

        }

        initPager()

        mViewModel.pageObservable.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Page 2 is not a pager page here: it triggers the closing animation, while any
                // other value selects that page in the pager.
                if (integer != null && integer == 2) {
                    showLastPage()
                } else binding.fragmentContainer.setCurrentItem(integer!!)
            }
        })

        binding.close.setOnClickListener {
            onBackPressed()
        }

        // The view model receives the launch extras only after the observers and the pager exist.
        intent.useExtrasBundle {
            mViewModel.init(it)
        }
    }

    private fun initPager() {
        mPagerAdapter = PromLocationsRequestFragmentPagerAdapter(supportFragmentManager)

        // Keeping every page offscreen-alive means getFragmentAtIndex can return a live fragment
        // for any index, and field input survives page switches.
        binding.fragmentContainer.offscreenPageLimit = mPagerAdapter.count
        binding.fragmentContainer.adapter = mPagerAdapter
        binding.fragmentContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The indicator is given both the position and the page total so it can mark the
                // active dot among all pages.
                binding.pagerIndicator.currentIndicator(position, mPagerAdapter.count)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // onPageSelected does not fire for the initial page, so the first indicator state is set
        // by hand.
        binding.pagerIndicator.currentIndicator(0, mPagerAdapter.count)
    }

    private fun showLastPage() {
        val constraint = ConstraintSet()

        constraint.clone(binding.root)

        // Removing the top anchor and tying the panel's bottom to the parent's top places the
        // panel entirely above the screen.
        constraint.clear(binding.contentBackground.id, ConstraintSet.TOP)
        constraint.connect(
            binding.contentBackground.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        // The height is pinned to the current on-screen height so the panel keeps its size once
        // its top constraint is gone.
        constraint.constrainHeight(binding.contentBackground.id, binding.contentBackground.height)
        // The bottom margin pushes the panel a further twice the height of contentBackgroundBottom
        // above the parent's top edge.
        constraint.setMargin(
            binding.contentBackground.id,
            ConstraintSet.BOTTOM,
            binding.contentBackgroundBottom.height * 2
        )

        // The move is animated as a bounds change that waits 300 ms, then accelerates over 1500
        // ms.
        val changeBounds = ChangeBounds()
        changeBounds.interpolator = AccelerateInterpolator()
        changeBounds.startDelay = 300
        changeBounds.duration = 1500

        // The transition must begin before applyTo so it records the old bounds and animates to
        // the new ones.
        TransitionManager.beginDelayedTransition(binding.root, changeBounds)
        constraint.applyTo(binding.root)
    }
}
