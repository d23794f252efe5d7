/*
 * Shows the options from RegisterSchoolChooseClassViewModel as a vertical list of selectable
 * buttons and sends the index of the chosen one to the view model when next is tapped. In onCreate
 * the activity injects the SearchAPI, observes the view model's command, title and option
 * LiveData, and wires the next button. Each option update rebuilds the button list through
 * setupData. Each button's click goes through setClickListenerForItem, which keeps at most one
 * button selected. The next handler reads that selection back by scanning the container's
 * children. The intent extras are handed to the view model and must be present.
 */
package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterSchoolChooseClassViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.SearchAPI
import de.welvotra.newversion.utils.widgets.RegisterChooseSelectableButton

import javax.inject.Inject

class RegisterSchoolChooseClassActivity : BaseActivity() {

    private lateinit var mViewModel: RegisterSchoolChooseClassViewModel

    @Inject
    lateinit var mApi: SearchAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_pick_graduation_type_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(RegisterSchoolChooseClassViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.titleEvent.observe(this, Observer {
            findViewById<TextView>(R.id.screenTitle).text = it
        })
        // Every emission replaces all buttons, so any selection the user made is lost when the
        // options change.
        mViewModel.options.observe(this, Observer { setupData(it) })
        findViewById<Button>(R.id.next).setOnClickListener {
            // Stays -1 when nothing is selected. Otherwise it is the child index, which matches
            // the option index because setupData adds one button per item, in list order; for
            // example, the third button selected gives 2.
            var position = -1
            for (i in 0 until findViewById<LinearLayout>(R.id.scrollableContainer).childCount) {
                val v = findViewById<LinearLayout>(R.id.scrollableContainer).getChildAt(i)
                if (v.isSelected) {
                    position = i
                    break
                }
            }
            this.mViewModel.onNextClicked(this, mApi, position)
        }

        // Without intent extras, onCreate throws IllegalArgumentException instead of continuing.
        intent.extras?.let {
            mViewModel.setBundle(this, it)
        } ?: throw IllegalArgumentException("Missing Bundle")

        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Clears the action bar text; the heading is shown in screenTitle, which is fed by
        // titleEvent.
        supportActionBar?.title = ""
    }

    /**
     * Clears the container first, so repeated calls never stack buttons, and an empty list leaves
     * it empty. Each button gets a common_spacing top margin, and only the last one also gets a
     * bottom margin. With three items, for example, there is spacing before each button and once
     * after the third.
     */
    private fun setupData(items: List<String>) {
        findViewById<LinearLayout>(R.id.scrollableContainer).removeAllViews()
        val padding: Int = resources.getDimensionPixelSize(R.dimen.common_spacing)
        items.forEachIndexed { i: Int, s: String ->
            val button = RegisterChooseSelectableButton(this)
            button.title = s
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = padding
            if (i == items.size - 1) {
                layoutParams.bottomMargin = padding
            }
            button.layoutParams = layoutParams
            button.setOnClickListener { setClickListenerForItem(button) }
            findViewById<LinearLayout>(R.id.scrollableContainer).addView(button)
        }
    }

    /**
     * Enforces single selection: tapping an unselected button clears every other selected child
     * and then selects it. Tapping the already selected button changes nothing, so a choice cannot
     * be undone by tapping it again.
     */
    internal fun setClickListenerForItem(view: View) {
        if (!view.isSelected) {
            for (i in 0 until findViewById<LinearLayout>(R.id.scrollableContainer).childCount) {
                val v = findViewById<LinearLayout>(R.id.scrollableContainer).getChildAt(i)
                if (v != view) {
                    if (v.isSelected) {
                        v.isSelected = false
                    }
                }
            }
            view.isSelected = true
        }
    }

    /**
     * The toolbar's up/home button is routed to the view model's finishClicked, and the event is
     * reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                mViewModel.finishClicked();
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
