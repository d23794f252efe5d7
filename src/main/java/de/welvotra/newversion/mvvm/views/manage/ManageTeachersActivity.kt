/*
 * Runs the teacher-greetings management screen. It injects the API and preference objects and gets
 * a ManageTeachersViewModel. It binds that view model's LiveData to a loading overlay, the
 * anonymous-comments switch and the deadline text. Switch changes and deadline taps go back to the
 * view model together with the injected objects. Injection has to run before any listener or
 * loadInfo call, because those pass the lateinit fields on, and reading a lateinit field before it
 * is set throws.
 */
package de.welvotra.newversion.mvvm.views.manage

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.ManageTeachersViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class ManageTeachersActivity : BaseActivity() {
    @Inject
    lateinit var mApi: ABIHomeAPI
    @Inject
    lateinit var mPermissionProvider: PermissionsProvider
    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: ManageTeachersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.manage_teacher_greetings_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // ViewModelProviders scopes the view model to this activity, so the same instance comes
        // back after a configuration change such as rotation.
        mViewModel = ViewModelProviders.of(this).get(ManageTeachersViewModel::class.java)

        mViewModel.commandLiveData.observe(this, observer)

        // true shows the loading overlay and false sets it to GONE, so the hidden overlay takes no
        // space in the layout.
        mViewModel.loadingVisible.observe(this, androidx.lifecycle.Observer {
            val layout = findViewById<FrameLayout>(R.id.loading)
            layout.visibility = if (it) View.VISIBLE else View.GONE
        })

        mViewModel.switchState.observe(this, androidx.lifecycle.Observer {
            val s = findViewById<Switch>(R.id.anonymouslyComments)
            s.isChecked = it
        })

        mViewModel.deadline.observe(this, androidx.lifecycle.Observer {
            val view = findViewById<TextView>(R.id.deadline)
            view.text = it
            // The deadline view is made visible only once a deadline value has been delivered.
            findViewById<TextView>(R.id.deadline).visibility = View.VISIBLE
        })

        findViewById<Switch>(R.id.anonymouslyComments).setOnCheckedChangeListener { _, isChecked ->
            mViewModel.updateAnonymouslyComments(this, mApi, mPreferencesResources, isChecked)
        }

        findViewById<TextView>(R.id.deadline).setOnClickListener {
            mViewModel.onDeadlineClick(this, mApi, mPreferencesResources)
        }

        customizeActionBar()
        changeTitle(getString(R.string.manage_teacher_greetings_title))
        setBackVisible()

        // Loading starts only after every observer and listener is registered, so the results the
        // view model posts are bound to views that are already observed.
        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }
}
