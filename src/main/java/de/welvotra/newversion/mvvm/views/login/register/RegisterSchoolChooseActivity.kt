package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterSchoolChooseViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.RegisterSchoolChooseListAdapter
import de.welvotra.newversion.network.SearchAPI

import javax.inject.Inject

/**
 * Lists the schools found for the location in the bundle. Next goes on with the selected school,
 * the missing school button reports a school that is not listed.
 */
class RegisterSchoolChooseActivity : BaseActivity() {

    private lateinit var mViewModel: RegisterSchoolChooseViewModel

    @Inject
    lateinit var mApi: SearchAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_school_choose_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        // Starts empty; the options observer fills it through setData.
        val adapter = RegisterSchoolChooseListAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.schoolsList).apply {
            layoutManager = LinearLayoutManager(this@RegisterSchoolChooseActivity)
            this.adapter = adapter
        }

        // The observers below are attached before setLocation runs, so the values it sets reach
        // the views.
        mViewModel = ViewModelProviders.of(this).get(RegisterSchoolChooseViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingVisible.observe(this, Observer { b ->
            findViewById<FrameLayout>(R.id.loading).visibility = if (b!!) View.VISIBLE else View.GONE
        })
        mViewModel.title.observe(this, Observer {
            findViewById<TextView>(R.id.screenTitle).text = it
        })
        mViewModel.options.observe(this, Observer { adapter.setData(it) })

        findViewById<Button>(R.id.next).setOnClickListener {
            // Null when no school is selected; the view model then shows a hint.
            mViewModel.onNextClicked(this, adapter.getItemSelected())
        }
        findViewById<TextView>(R.id.missingSchool).setOnClickListener {
            mViewModel.onMissingSchoolClicked()
        }

        setupToolbar()

        // Starting this screen without extras throws instead of showing an empty list.
        intent.extras?.let {
            mViewModel.setLocation(this, it, mApi)
        } ?: throw IllegalArgumentException("Missing Bundle")
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                mViewModel.finishClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
