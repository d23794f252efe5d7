package de.welvotra.newversion.mvvm.views.onboarding

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.databinding.OnboardingLayoutBinding
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.viewmodels.onboarding.OnboardingViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.OnboardingPagerAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * The onboarding tour: a pager of pages (one more for admins), next moves one page on and leaves
 * on the last one, skip leaves at once. Leaving marks the onboarding as visited.
 */
class OnboardingActivity : BaseActivity() {

    @Inject
    lateinit var preferencesResources: PreferencesResources

    @Inject
    lateinit var api: ABIHomeAPI

    private lateinit var binding: OnboardingLayoutBinding

    private lateinit var mViewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        // The pages share this activity-scoped view model, so their clicks send commands here.
        mViewModel = ViewModelProviders.of(this).get(OnboardingViewModel::class.java)
        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.getUserObservable().observe(this, Observer<User> { user ->
            binding.pager.adapter = OnboardingPagerAdapter(this, user.isAdmin())
            binding.progress.max = binding.pager.adapter!!.itemCount
            binding.progress.progress = binding.pager.currentItem + 1
        })

        // The progress shows how many pages have been reached, e.g. 1 of 8 on the first page.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.progress.progress = position + 1
            }
        })

        binding.buttonNext.setOnClickListener {
            val lastPage = (binding.pager.adapter?.itemCount ?: 0) - 1
            if (binding.pager.currentItem < lastPage) {
                binding.pager.currentItem = binding.pager.currentItem + 1
            } else {
                mViewModel.exitOnboarding(preferencesResources)
            }
        }
        binding.buttonSkip.setOnClickListener {
            mViewModel.exitOnboarding(preferencesResources)
        }

        mViewModel.loadInfo(this, preferencesResources, api)
    }
}
