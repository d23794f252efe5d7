package de.welvotra.newversion.mvvm.views.projects

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.OrganizationAbiMottoLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.OrganizationAbiMottoViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.OrganizationAbiMottoListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * Motto vote: the proposals with the user's vote ticked, and the button to the motiv request. A
 * tapped row is sent as the new vote.
 */
class OrganizationAbiMottoActivity : BaseActivity() {

    @Inject
    lateinit var mAPI: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: OrganizationAbiMottoViewModel

    private lateinit var binding: OrganizationAbiMottoLayoutBinding

    private lateinit var mAdapter: OrganizationAbiMottoListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrganizationAbiMottoLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as ABIHomeApplication).netComponent.inject(this)

        mAdapter = OrganizationAbiMottoListAdapter(this, ArrayList(), object : ListItemClickListener {
            override fun onItemClicked(index: Int) {
                mViewModel.onMottoClicked(this@OrganizationAbiMottoActivity, mAPI, mPreferencesResources, index)
            }
        })
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = mAdapter

        mViewModel = ViewModelProviders.of(this).get(OrganizationAbiMottoViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        // The layout has no loading overlay, so the list is dimmed while a request runs.
        mViewModel.loadingVisible.observe(this, Observer {
            binding.list.alpha = if (it == true) 0.5f else 1f
        })
        // The layout has no deadline label, so the deadline goes under the title; null clears it.
        mViewModel.deadline.observe(this, Observer {
            changeTitle(listOfNotNull(getString(R.string.organization_abi_motto_title), it).joinToString("\n"))
        })
        mViewModel.items.observe(this, Observer {
            mAdapter.setData(it)
            mAdapter.notifyDataSetChanged()
        })
        // Arrives after the items, so the id is looked up in the loaded proposals.
        mViewModel.vote.observe(this, Observer {
            mAdapter.setSelected(it)
        })

        binding.abimotivButton.setOnClickListener {
            mViewModel.onAbimottoSurveyClicked()
        }

        customizeActionBar()
        changeTitle(getString(R.string.organization_abi_motto_title))
        setBackVisible()

        mViewModel.loadInfo(this, mAPI, mPreferencesResources)
    }
}
