/*
 * Shows a registration step where the user picks one graduation type from a list that the view
 * model supplies. Each list entry becomes a selectable button in scrollableContainer, and clicks
 * keep at most one button selected. The next button looks up the index of the selected child and
 * passes it to the view model, or -1 if nothing is chosen. Launch extras are required and
 * forwarded to the view model, and the toolbar's up arrow is routed there too.
 */
package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterPickGraduationTypeViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.widgets.RegisterChooseSelectableButton
import kotlinx.android.synthetic.main.register_pick_graduation_type_layout.*
import android.view.View

class RegisterPickGraduationTypeActivity : BaseActivity() {

    private lateinit var mViewModel: RegisterPickGraduationTypeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_pick_graduation_type_layout)

        (application as ABIHomeApplication).getNetComponent().inject(this)

        mViewModel = ViewModelProviders.of(this).get(RegisterPickGraduationTypeViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        // Each new options list rebuilds all the buttons, which drops any current selection.
        mViewModel.options.observe(this, Observer { setupData(it) })

        next.setOnClickListener {
            val container = scrollableContainer
            // index of the selected option, -1 if none is selected
            var selectedChild = -1
            // Child indexes match positions in the options list, because setupData clears the
            // container and adds one button per item, in order.
            for (i in 0 until container.childCount) {
                val child = scrollableContainer.getChildAt(i)
                if (child.isSelected) {
                    selectedChild = i
                    break
                }
            }

            // For example, choosing the third entry sends 2, and pressing next with nothing chosen
            // sends -1. It is left to the view model to react to -1.
            mViewModel.onNextClicked(this, selectedChild)
        }

        val intent = intent
        val extras = intent.extras
        // Without launch extras the view model cannot be set up, so onCreate aborts with an
        // exception.
        if (extras != null) {
            mViewModel.setBundle(this, extras)
        } else {
            throw IllegalArgumentException("Missing Bundle")
        }
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setTitle("")
        }
    }

    private fun setupData(items: List<String>) {
        scrollableContainer.removeAllViews()
        // Each button gets this spacing above it, and only the last button also gets it below.
        // Neighbours are therefore separated by a single top margin rather than by a bottom and a
        // top margin added together.
        val margin = resources.getDimensionPixelSize(R.dimen.common_spacing)
        for ((index, text) in items.withIndex()) {
            val button = RegisterChooseSelectableButton(this)
            button.title = text
            // The listener passes the button itself, so the selection logic can compare it against
            // the container's children.
            button.setOnClickListener { setClickListenerForItem(button) }
            val layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
            layoutParams.topMargin = margin
            if (index == items.size - 1) {
                layoutParams.bottomMargin = margin
            }
            button.layoutParams = layoutParams
            scrollableContainer.addView(button)
        }
    }

    /**
     * Tapping an already selected button leaves it selected, so a choice cannot be undone by
     * tapping it again. Otherwise every other selected child is cleared before this one is
     * selected, keeping at most one selection.
     */
    fun setClickListenerForItem(view: View) {
        if (!view.isSelected) {
            val container = scrollableContainer
            for (i in 0 until container.childCount) {
                val child = scrollableContainer.getChildAt(i)
                if (child != view) {
                    if (child.isSelected) {
                        child.isSelected = false
                    }
                }
            }
            view.isSelected = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // As on the other register screens, the view model decides how to finish, and
            // returning true consumes the event.
            android.R.id.home -> {
                mViewModel.finishClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }
}
