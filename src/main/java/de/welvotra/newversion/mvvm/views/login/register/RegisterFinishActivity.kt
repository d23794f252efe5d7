/*
 * Last registration screen. It inflates its layout and sends view model commands to the inherited
 * observer. The open_mails and back buttons go to RegisterFinishViewModel. The subtitle text is
 * chosen from the "is_class" extra, and the screen needs an extras bundle to start.
 */
package de.welvotra.newversion.mvvm.views.login.register

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.login.register.RegisterFinishViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity

class RegisterFinishActivity : BaseActivity() {
    private lateinit var mViewModel: RegisterFinishViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.register_finish_layout)

        mViewModel = ViewModelProviders.of(this).get(RegisterFinishViewModel::class.java)
        // The observer comes from BaseActivity, so commands the view model posts are handled there
        // while this activity is active.
        mViewModel.commandLiveData.observe(this, observer)

        findViewById<Button>(R.id.open_mails).setOnClickListener { mViewModel.openMailApp(this) }
        findViewById<Button>(R.id.back).setOnClickListener { mViewModel.finish() }

        val bundleExtra = intent.extras
        // With no extras at all, onCreate throws IllegalArgumentException and the screen does not
        // start.
        bundleExtra?.let {
            // Bundle.getBoolean returns false for a missing key, so a bundle without "is_class"
            // shows the year subtitle.
            val isClass = bundleExtra.getBoolean("is_class")
            findViewById<TextView>(R.id.subtitle).text = if (isClass) {
                getString(R.string.register_finish_subtitle_class)
            } else getString(R.string.register_finish_subtitle_year)
        } ?: throw IllegalArgumentException("Missing Bundle")
    }

}
