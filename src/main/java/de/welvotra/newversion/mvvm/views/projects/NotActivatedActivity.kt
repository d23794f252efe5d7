/*
 * A static screen that inflates the not-activated layout and sets up the shared action bar with an
 * empty title and back navigation.
 */
package de.welvotra.newversion.mvvm.views.projects

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity

class NotActivatedActivity : BaseActivity() {

    private lateinit var mViewModel: PromViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.not_activated_layout)

        // Scoped to this activity, so the same instance is returned after a configuration change.
        mViewModel = ViewModelProviders.of(this).get(PromViewModel::class.java)

        customizeActionBar()
        changeTitle("")
        setBackVisible()
    }
}
