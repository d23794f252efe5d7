/*
 * Shows the open yearbook surveys and rankings. The view model supplies the loading state, an
 * optional deadline and the survey list, and each tap sends the row index back to it. The adapter
 * starts empty and is filled only through the surveys observer. loadInfo is called after every
 * observer is attached.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.FragmentSurveysMainLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.surveys.YearbooksSurveysMainViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.SurveysListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * The open surveys and rankings; a tap opens the survey or the ranking.
 */
class YearbooksSurveysActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: YearbooksSurveysMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentSurveysMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(YearbooksSurveysMainViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        // The adapter owns a fresh empty list, and the view model receives only the tapped
        // position, so both must hold the items in the same order.
        val adapter = SurveysListAdapter(arrayListOf(), object : ListItemClickListener {
            override fun onItemClicked(index: Int) {
                mViewModel.onItemClicked(index)
            }
        })
        binding.surveysList.layoutManager = LinearLayoutManager(this)
        binding.surveysList.adapter = adapter

        // True shows the overlay; false removes it from layout (GONE).
        mViewModel.getLoadingVisible().observe(this, Observer { visible ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (visible) View.VISIBLE else View.GONE
        })
        // A null deadline hides the text view and assigns null, which clears any earlier text.
        mViewModel.getDeadline().observe(this, Observer { deadline ->
            val text = findViewById<TextView>(R.id.deadline)
            text.visibility = if (deadline == null) View.GONE else View.VISIBLE
            text.text = deadline
        })
        // Every emission is passed to addAll; this observer does not clear the adapter first.
        mViewModel.getSurveys().observe(this, Observer { surveys -> adapter.addAll(surveys) })

        customizeActionBar()
        changeTitle(getString(R.string.yearbooks_surveys_title))
        setBackVisible()

        // Starts the load once the adapter and observers are in place.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }
}
