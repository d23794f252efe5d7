/*
 * Shows a screen for writing a new yearbook comment. After injecting its dependencies, it binds
 * the view model's LiveData for loading state, picture, name and existing comment text to the
 * views, then passes the intent extras to the view model. A text watcher caps the message at 200
 * characters: it recolours the counter, swaps the correct and incorrect markers and toggles
 * submit. Submit hands the typed text, the API and the preferences to the view model.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.comments

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.comments.YearbooksNewCommentViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import kotlinx.android.synthetic.main.fragment_comment_new_layout.*
import javax.inject.Inject

class YearbooksNewCommentActivity : BaseActivity() {

  @Inject
  lateinit var mApi: ABIHomeAPI
  @Inject
  lateinit var mPicasso: Picasso
  @Inject
  lateinit var mPreferencesResources: PreferencesResources

  private lateinit var mViewModel: YearbooksNewCommentViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val layout = R.layout.fragment_comment_new_layout
    setContentView(layout)

    (application as ABIHomeApplication).netComponent.inject(this)

    mViewModel = ViewModelProviders.of(this).get(YearbooksNewCommentViewModel::class.java)

    mViewModel.commandLiveData.observe(this, observer)

    mViewModel.getLoadingVisible().observe(this, Observer<Boolean> { loadingVisible ->
      loading.visibility = if (loadingVisible!!) View.VISIBLE else View.GONE
    })

    mViewModel.getBitmap().observe(this, Observer<Bitmap> { bitmap -> picture.setImageBitmap(bitmap) })

    mViewModel.getName().observe(this, Observer<String> { name -> this.name.text = name })

    // Setting the text fires the watcher below, so the counter and submit state also follow text
    // supplied by the view model. LiveData delivers only once the activity is started, and the
    // watcher is attached by then.
    mViewModel.getComment().observe(this, Observer<String> { comment -> message.setText(comment) })

    message.addTextChangedListener(object : TextWatcher {

      override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

      }

      override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

      }

      override fun afterTextChanged(editable: Editable?) {
        // The limit is inclusive: 200 characters keep submit enabled with a green counter, while
        // 201 turn the counter red, show the incorrect marker and disable submit.
        val maxChars = 200

        val chars = editable?.length ?: 0
        characters.text = getString(R.string.number_chars, chars)

        if (chars > maxChars) {
          characters.setTextColor(ContextCompat.getColor(this@YearbooksNewCommentActivity, R.color.red_light_abihome))
        } else {
          characters.setTextColor(ContextCompat.getColor(this@YearbooksNewCommentActivity, R.color.green_abihome))
        }

        incorrect.visibility = if (chars > maxChars) View.VISIBLE else View.GONE
        correct.visibility = if (chars > maxChars) View.GONE else View.VISIBLE
        submit.isEnabled = chars <= maxChars
      }
    })

    submit.setOnClickListener {
      val message = message.text.toString()

      mViewModel.onSubmitClicked(this, mApi, mPreferencesResources, message)
    }

    customizeActionBar()
    changeTitle(getString(R.string.projects_yearbooks_comment_new))
    setBackVisible()

    val intent = intent

    // Runs last, after every observer is registered, so values the view model derives from the
    // bundle reach the views.
    intent.useExtrasBundle {
      mViewModel.setBundle(it, mPicasso, mPreferencesResources)
    }
  }

}
