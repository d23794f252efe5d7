/*
 * Shows one survey or ranking as a list of question rows, each with the current user's saved
 * answer. onCreate injects the dependencies and subscribes to the view model's LiveData. It then
 * asks the view model to load data for the survey_id and is_survey extras. Each rankings emission
 * rebuilds the whole list, while the loading overlay, deadline and title follow their own
 * LiveData. Tapping an answer calls the view model's onItemClicked, and an OK result for request
 * code 1017 runs the same load again.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.votings.GetRankingsAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.surveys.YearbooksRankingDetailsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import javax.inject.Inject

class YearbooksRankingDetailsActivity : BaseActivity() {

    private lateinit var mViewModel: YearbooksRankingDetailsViewModel

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_surveys_details_layout)
        (application as ABIHomeApplication).netComponent.inject(this)

        // The injection on the line above must come first, because the loadInfo call further down
        // reads the lateinit fields mApi, mPreferencesResources and mPicasso, and reading them
        // earlier throws.
        mViewModel = ViewModelProviders.of(this).get(YearbooksRankingDetailsViewModel::class.java)

        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.loadingVisible.observe(this, Observer {
            findViewById<FrameLayout>(R.id.loading).visibility = if (it) View.VISIBLE else View.GONE
        })

        mViewModel.rankings.observe(this, Observer {
            loadRankingQuestions(findViewById<LinearLayout>(R.id.surveysList), it)
        })

        // A null deadline hides the text view; any non-null value, even an empty string, shows it.
        mViewModel.deadline.observe(this, Observer {
            if (it == null) {
                findViewById<TextView>(R.id.deadline).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.deadline).visibility = View.VISIBLE
                findViewById<TextView>(R.id.deadline).text = it
            }
        })

        mViewModel.title.observe(this, Observer {
            changeTitle(it)
        })

        customizeActionBar()
        // The title stays empty until the title LiveData emits.
        changeTitle("")
        setBackVisible()

        // Bundle.getInt returns 0 and getBoolean returns false when a key is absent, so missing
        // extras still reach loadInfo as 0 and false.
        intent.useExtrasBundle {
            mViewModel.loadInfo(
                this@YearbooksRankingDetailsActivity,
                mApi,
                mPreferencesResources,
                it.getInt("survey_id"),
                it.getBoolean("is_survey"),
                mPicasso
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1017 is handled here, and only RESULT_OK triggers a reload; other
        // result codes for 1017 are dropped without reaching super.
        if (requestCode == 1017) {
            if (resultCode == RESULT_OK) {
                intent.useExtrasBundle {
                    mViewModel.loadInfo(
                        this@YearbooksRankingDetailsActivity,
                        mApi,
                        mPreferencesResources,
                        it.getInt("survey_id"),
                        it.getBoolean("is_survey"),
                        mPicasso
                    )
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Builds one inflated row per visible question, choosing the answer widgets by question type:
     * 1 has one list pick, 2 has two list picks, and 3 has free text.
     */
    private fun loadRankingQuestions(
        container: ViewGroup,
        rankings: GetRankingsAPIResponse.Payload
    ) {

        // The stored login payload supplies the user's genderId for the question filter below.
        val loginResponse = mPreferencesResources.getObj<LoginAPIResponse.Payload>(
            "login_response",
            LoginAPIResponse.Payload::class.java
        )

        // Clearing first keeps repeated rankings emissions from stacking duplicate rows.
        container.removeAllViews()


        // A question is hidden only when onlyOtherGender is 1 and its gender equals the user's
        // genderId. For example, with genderId 2, a question with gender 2 is skipped and one with
        // gender 1 is shown. The !! throws if questions is null.
        rankings.questions!!.filter { !(it.onlyOtherGender == 1 && loginResponse.user.genderId == it.gender) }.forEachIndexed { _, it ->

            val inflater = layoutInflater.inflate(
                R.layout.surveys_rankings_row,
                container,
                false
            )

            val questionName: TextView =
                inflater.findViewById(androidx.media.R.id.title)
            questionName.text = it.question

            // Only the first answer with a matching questionId is used; null means the question
            // has no answer yet.
            val value = rankings.answers!!.firstOrNull { a-> a.questionId == it.id }

            when(it.type) {
                // Single, select one answer from list
                1 -> {
                    val firstAnswer = inflater.findViewById<TextView>(R.id.firstAnswer)
                    val avatar = inflater.findViewById<ImageView>(R.id.avatar)

                    firstAnswer.visibility = View.VISIBLE

                    // A missing answer, a blank answer or the value "-1" all count as not set.
                    if (value == null || value.answer.isNullOrBlank() || value.answer == "-1") {
                        firstAnswer.text = getString(R.string.not_set)
                    } else {
                        if (!TextUtils.isEmpty(value.answer))
                            // getUser receives the answer string, the rankings lists and the
                            // target text and image views, and fills those views with the matching
                            // person.
                            mViewModel.getUser(mPreferencesResources, value.answer!!, firstAnswer, avatar, rankings.lists, mPicasso)

                    }

                    avatar.visibility = View.VISIBLE

                    // The last argument names the answer slot, which is 1 for the single pick.
                    firstAnswer.setOnClickListener { _-> mViewModel.onItemClicked(it.id, mGson, 1) }
                }
                // Multiple, select two answers from list
                2 -> {
                    val firstAnswer = inflater.findViewById<TextView>(R.id.firstAnswer)
                    val avatar = inflater.findViewById<ImageView>(R.id.avatar)
                    firstAnswer.visibility = View.VISIBLE

                    val secondAnswer = inflater.findViewById<TextView>(R.id.secondAnswer)
                    val avatarSecond = inflater.findViewById<ImageView>(R.id.avatar2)
                    secondAnswer.visibility = View.VISIBLE

                    avatar.visibility = View.VISIBLE
                    avatarSecond.visibility = View.VISIBLE

                    // For two-pick questions, a missing answer record marks both slots as not set.
                    // Otherwise each slot is checked on its own, so one slot can be filled while
                    // the other is not.
                    if (value == null) {
                        firstAnswer.text = getString(R.string.not_set)
                        secondAnswer.text = getString(R.string.not_set)
                    } else {
                        if (value.answer.isNullOrBlank() || value.answer == "-1") {
                            firstAnswer.text = getString(R.string.not_set)
                        } else {

                            mViewModel.getUser(mPreferencesResources, value.answer!!, firstAnswer, avatar, rankings.lists, mPicasso)
                        }

                        if (value.answerSecond.isNullOrBlank() || value.answerSecond == "-1") {
                            secondAnswer.text = getString(R.string.not_set)
                        } else {

                            mViewModel.getUser(mPreferencesResources, value.answerSecond!!, secondAnswer, avatarSecond, rankings.lists, mPicasso)
                        }
                    }

                    firstAnswer.setOnClickListener { _-> mViewModel.onItemClicked(it.id, mGson, 1) }
                    // The second slot reports slot 2 so the view model can tell which pick was
                    // tapped.
                    secondAnswer.setOnClickListener { _-> mViewModel.onItemClicked(it.id, mGson, 2) }
                }
                // Free text answer
                3 -> {
                    val freeAnswer = inflater.findViewById<TextView>(R.id.freeAnswer)
                    freeAnswer.visibility = View.VISIBLE

                    if (value == null) {
                        freeAnswer.text = getString(R.string.not_set)
                    } else {
                        // A blank free-text answer shows the not-set string rather than empty
                        // text.
                        if (value.answerFree.isNullOrBlank()) {
                            freeAnswer.text = getString(R.string.not_set)
                        } else {
                            freeAnswer.text = value.answerFree
                        }
                    }

                    freeAnswer.setOnClickListener { _-> mViewModel.onItemClicked(it.id, mGson, 3) }
                }
            }

            // A question type other than 1, 2 or 3 still adds a row, but it shows only the
            // question text.
            container.addView(inflater)
        }
    }

}
