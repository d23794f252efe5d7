/*
 * Shows a form for writing a yearbook greeting. It injects the API, image loader and preferences,
 * binds a view model's LiveData to the picture, name, message field and loading overlay, and
 * forwards the typed message on submit. Injection must run before the extras are handed to the
 * view model, because that call already needs Picasso and the preferences. Observers are
 * registered before the bundle is passed on, so whatever the view model publishes from it reaches
 * the views.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.teacherGreetings.YearbooksNewGreetingsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

class YearbooksNewGreetingActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: YearbooksNewGreetingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_comment_new_layout)
        (application as ABIHomeApplication).netComponent.inject(this)


        mViewModel = ViewModelProviders.of(this).get(YearbooksNewGreetingsViewModel::class.java)

        mViewModel.commandLiveData.observe(this, getObserver())
        // The overlay is shown while the view model reports loading and is removed from the layout
        // otherwise.
        mViewModel.getLoadingVisible().observe(this, Observer { isVisible -> findViewById<FrameLayout>(R.id.loading).visibility = if (isVisible!!) View.VISIBLE else View.GONE })
        mViewModel.getBitmap().observe(this, Observer { bitmap -> findViewById<RoundedImageView>(R.id.picture).setImageBitmap(bitmap) })
        mViewModel.getName().observe(this, Observer { name -> findViewById<TextView>(R.id.name).text = name })
        // A comment from the view model overwrites the message field; the click handler below
        // reads the field at click time, so the user's later edits are what get submitted.
        mViewModel.getComment().observe(this, Observer { comment ->  findViewById<EditText>(R.id.message).setText(comment)})

        findViewById<Button>(R.id.submit).setOnClickListener {
            mViewModel.onSubmitClicked(this, mApi, mPreferencesResources, findViewById<EditText>(R.id.message).text.toString())
        }

        customizeActionBar()
        changeTitle(getString(R.string.projects_yearbooks_comment_new))
        setBackVisible()

        // Hands the activity's extras to the view model, which uses Picasso and the preferences to
        // fill the LiveData observed above.
        intent.useExtrasBundle { mViewModel.setBundle(it, mPicasso, mPreferencesResources) }

    }

}
