/*
 * Lets the user choose whether to add a party or an event for the day given as the "date" extra.
 * Taps on the two cards go straight to AddChooseTypeViewModel. The view model's title LiveData
 * fills the date text, and its commandLiveData goes to the base class observer. The extra is
 * passed to loadUI only after the observers and click listeners are set. An options menu adds a
 * close item that acts like the back button.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.calendar.AddChooseTypeViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

class AddChooseTypeActivity : BaseActivity() {

    @Inject
    lateinit var mAPI: NodeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: AddChooseTypeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_event_choose_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(AddChooseTypeViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.title.observe(this, Observer {
            findViewById<TextView>(R.id.date).text = it
        })

        findViewById<CardView>(R.id.party).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.onPartyClicked()
            }
        })

        findViewById<CardView>(R.id.abiEvent).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.onAbiEventClicked()
            }
        })

        customizeActionBar()
        changeTitle(getString(R.string.organization_add_to_calendar_title))
        changeTitleGravity(Gravity.CENTER)

        // The "date" millis, or -1 when the key is absent, go to loadUI together with this
        // activity.
        intent.useExtrasBundle {
            val time = it.getLong("date", -1)
            mViewModel.loadUI(this@AddChooseTypeActivity, time)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.add_event_menu, menu)
        // Returning true makes the inflated menu, with its close item, visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // Close is handled like the back button and consumed by returning true.
            R.id.add_event_close -> {
                onBackPressed()
                true
            }
            else -> {
                // Other items fall through to the superclass handling.
                super.onOptionsItemSelected(item)
            }
        }
    }
}
