/*
 * Hosts a paged rent-outfit flow: a pager adapter supplies the step fragments, the next button
 * asks whichever fragment is on screen to submit its data, and the view model's page LiveData then
 * moves the pager. A page value of 3 is not shown as a pager page; instead the content panel is
 * animated off the top of the screen. A page indicator follows the selected page.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.rent

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import de.welvotra.newversion.databinding.PromOutfitPartnerLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromRentOutfitViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.PromRentOutfitFragmentPagerAdapter
import javax.inject.Inject

class PromRentOutfitActivity: BaseActivity() {

    private val mViewModel: PromRentOutfitViewModel by lazy {
        ViewModelProvider(this).get(PromRentOutfitViewModel::class.java)
    }

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var binding: PromOutfitPartnerLayoutBinding
    private lateinit var mPagerAdapter: PromRentOutfitFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PromOutfitPartnerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.nextButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Only these three fragment types are handled; any other fragment at the current
                // index throws, which crashes the click.
                when(val fragment = mPagerAdapter.getFragmentAtIndex(binding.fragmentContainer.currentItem)){
                    is PromRentOutfitTypeFragment -> fragment.submitData()
                    is PromRentOutfitPromDateFragment -> fragment.submitData()
                    is PromRentOutfitMeasurementFragment -> fragment.submitData()
                    else -> throw RuntimeException("No fragment for this index")
                }
            }
        })

        binding.close.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        // Must run before the click handler can fire, since mPagerAdapter is lateinit and the
        // handler reads it.
        initPager()

        mViewModel.pageObservable
            .observe(this, object: Observer<Int>{
                override fun onChanged(page: Int) {
                    when(page){
                        // Page 3 starts the exit animation instead of paging, so the pager keeps
                        // its current item.
                        3 -> showLastPage()
                        else -> {
                            // Any other value is handed to the pager as an item index.
                            binding.fragmentContainer.setCurrentItem(page)
                        }
                    }
                }

            })

    }

    private fun initPager(){
        mPagerAdapter = PromRentOutfitFragmentPagerAdapter(supportFragmentManager)

        binding.fragmentContainer.apply {
            // Retains as many pages on each side as there are pages, so every step fragment stays
            // created and the one at the current index can receive submitData.
            offscreenPageLimit = mPagerAdapter.count
            adapter = mPagerAdapter
        }

        binding.fragmentContainer.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.pagerIndicator.currentIndicator(position, mPagerAdapter.count)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // ViewPager does not call onPageSelected for the first page, so the indicator is set for
        // page 0 here.
        binding.pagerIndicator.currentIndicator(0, mPagerAdapter.count)
    }

    private fun showLastPage(){
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        // Dropping the top constraint and tying the bottom edge to the parent's top moves the
        // panel above the visible area.
        constraintSet.clear(binding.contentBackground.id, ConstraintSet.TOP)
        constraintSet.connect(binding.contentBackground.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        // Fixes the height at its laid-out pixel value, so losing the top constraint cannot change
        // the panel's size.
        constraintSet.constrainHeight(binding.contentBackground.id, binding.contentBackground.height)
        // The bottom margin pushes the panel further up by twice the lower panel's height, for
        // example 2 × 120 px = 240 px beyond the top edge.
        constraintSet.setMargin(
            binding.contentBackground.id,
            ConstraintSet.BOTTOM,
            binding.contentBackgroundBottom.height * 2
        )

        val changeBounds = ChangeBounds().apply {
            interpolator = AccelerateInterpolator()
            startDelay = 300L
            duration = 1500L
        }
        // Must start before applyTo so that the constraint change is animated: it waits 300 ms,
        // then moves for 1500 ms while speeding up.
        TransitionManager.beginDelayedTransition(binding.root, changeBounds)
        constraintSet.applyTo(binding.root)
    }
}
