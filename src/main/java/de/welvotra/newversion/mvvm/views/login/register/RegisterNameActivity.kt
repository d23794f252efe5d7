/*
 * Name step of registration. Next sends the text typed into the name field to
 * RegisterNameViewModel. Messages from nameErrorEvent are shown as that field's error. The view
 * model also receives the intent's extras bundle through useExtrasBundle, and the toolbar's up
 * arrow is routed to finishClicked.
 */
package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterNameViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.utils.useExtrasBundle

class RegisterNameActivity : BaseActivity() {
    private lateinit var mViewModel: RegisterNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.register_name_layout)

        mViewModel = ViewModelProviders.of(this).get(RegisterNameViewModel::class.java)
        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.nameErrorEvent.observe(this, Observer {
            // Each emitted value replaces the field's error text; a null value clears the error
            // shown on the TextInputLayout.
            findViewById<TextInputLayout>(R.id.name).error = it
        })

        findViewById<Button>(R.id.next).setOnClickListener {
            // The text is read only at tap time, so checking it and reporting errors happen in the
            // view model, which answers through nameErrorEvent.
            mViewModel.onNextClicked(this, findViewById<TextInputLayout>(R.id.name).editText?.text.toString())
        }

        customizeActionBar(findViewById<Toolbar>(R.id.toolbar), true)

        intent.useExtrasBundle {
            mViewModel.setBundle(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Up navigation is consumed here and handed to the view model instead of the default
        // handling.
        android.R.id.home -> {
            mViewModel.finishClicked()
            true
        }
        else ->
            super.onOptionsItemSelected(item)
    }
}
