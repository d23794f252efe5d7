/*
 * Shows the closing screen after a request form is sent, with an image picked from the request
 * type code in the intent extras and a back button that closes the screen.
 */
package de.welvotra.newversion.mvvm.views.requests

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.views.BaseActivity

class BaseFormRequestFinishActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.request_form_finish_layout)

        customizeActionBar()

        changeTitle("")

        supportActionBar?.elevation = 0f

        // Without extras, or with a code other than the four listed, the layout's own image stays
        // in place.
        intent.extras?.run {
            // request type codes: yearbook, abishirts, prom, motiv
            when (getInt("request_type")) {
                1042 -> findViewById<AppCompatImageView>(R.id.image).setImageResource(R.drawable.request_yearbook_final_image)
                1043 -> findViewById<AppCompatImageView>(R.id.image).setImageResource(R.drawable.request_abishirts_final_image)
                1044 -> findViewById<AppCompatImageView>(R.id.image).setImageResource(R.drawable.request_prom_final_image)
                1045 -> findViewById<AppCompatImageView>(R.id.image).setImageResource(R.drawable.request_motiv_final_image)
            }
        }

        // Only finishes this activity; no result is set for the caller.
        findViewById<Button>(R.id.backButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }
        })
    }

}
