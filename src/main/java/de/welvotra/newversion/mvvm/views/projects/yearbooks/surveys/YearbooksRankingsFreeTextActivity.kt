/*
 * Shows one ranking question whose answer is free text. The question, an optional deadline and any
 * prefilled answer come from view model LiveData, which is fed from the intent bundle after the
 * observers are attached. The ranking arrives as a JSON string that Gson decodes into a payload,
 * handed to the view model with the question id and answer type. Submitting goes through the
 * action bar menu, and both the home arrow and the back key are routed to the view model.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.votings.GetRankingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.surveys.YearbooksRankingsOptionsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import kotlinx.android.synthetic.main.fragment_rankings_free_text_layout.*
import javax.inject.Inject

class YearbooksRankingsFreeTextActivity : BaseActivity() {

  @Inject
  lateinit var mApi: ABIHomeAPI
  @Inject
  lateinit var mGson: Gson
  @Inject
  lateinit var mPreferencesResources: PreferencesResources

  private lateinit var mViewModel: YearbooksRankingsOptionsViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val layout = R.layout.fragment_rankings_free_text_layout
    setContentView(layout)

    (application as ABIHomeApplication).netComponent.inject(this)

    mViewModel = ViewModelProviders.of(this).get(YearbooksRankingsOptionsViewModel::class.java)

    mViewModel.commandLiveData.observe(this, observer)

    mViewModel.loadingVisible.observe(this, Observer<Boolean> { loadingVisible ->
      loading.visibility = if (loadingVisible!!) View.VISIBLE else View.GONE
    })

    mViewModel.question.observe(this, Observer<String> { question -> surveyTitle.text = question })

    // A null deadline hides the label entirely instead of showing empty text.
    mViewModel.deadline.observe(this, Observer<String> { deadline ->
      if (deadline == null) {
        this.deadline.visibility = View.GONE
      } else {
        this.deadline.visibility = View.VISIBLE
        this.deadline.text = deadline
      }
    })

    mViewModel.freeText.observe(this, Observer<String> { freeText -> this.freeText.setText(freeText) })

    customizeActionBar()
    // The action bar title stays empty because the question is shown in the survey title view
    // instead.
    changeTitle("")
    setBackVisible()

    val intent = intent

    intent.useExtrasBundle {
      val payload = mGson.fromJson(it.getString("ranking"), GetRankingsAPIResponse.Payload::class.java)
      // A missing question_id or answer_type reads as 0 from the Bundle.
      mViewModel.loadInfo(payload, it.getInt("question_id"), it.getInt("answer_type"))
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.rankings_free_text_menu, menu)

    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.rankings_free_text_submit -> {
        // Sends whatever the edit text currently holds, including an empty string.
        mViewModel.onFreeText(this, mPreferencesResources, mApi, freeText.text.toString())
        true
      }
      android.R.id.home -> {
        mViewModel.onBackPressed()
        true
      }
      else ->
        super.onOptionsItemSelected(item)
    }
  }

  /**
   * The superclass is not called, so the default back handling does not finish the activity here
   * and the view model decides what happens.
   */
  override fun onBackPressed() {
    mViewModel.onBackPressed()
  }

}
