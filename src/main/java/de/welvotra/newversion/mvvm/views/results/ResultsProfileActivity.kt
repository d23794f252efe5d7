/*
 * Shows one user's results profile: answers to profile questions, three photos, comments written
 * about them and their name. onCreate injects dependencies, then subscribes to each of the view
 * model's LiveData streams before calling loadInfo with the "user" extra, so every result that
 * loadInfo posts already has an observer. Each stream fills its own views, and question and
 * comment rows are inflated by the two helpers and appended to their containers.
 */
package de.welvotra.newversion.mvvm.views.results

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Comment
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.models.results.ResultsProfilePagesAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.results.ResultsProfileViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import kotlinx.android.synthetic.main.results_profile_layout.*
import javax.inject.Inject

class ResultsProfileActivity : BaseActivity() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mPicasso: Picasso

    private lateinit var mViewModel: ResultsProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.results_profile_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
        // configuration changes of the same screen.
        mViewModel = ViewModelProviders.of(this).get(ResultsProfileViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.getLoadingVisible().observe(this, Observer<Boolean> {
            loading.visibility = if (it) View.VISIBLE else View.GONE
        })

        // The pair's first value picks the photo slot: 0 is the current photo, 1 the child photo,
        // 2 the random photo; any other index is ignored.
        mViewModel.getPhotos().observe(this, Observer<Pair<Int, Bitmap>> {
            when(it?.first){
                0 -> currentPhoto.setImageBitmap(it?.second)
                1 -> childPhoto.setImageBitmap(it?.second)
                2 -> randomPhoto.setImageBitmap(it?.second)
            }
        })

        mViewModel.getComments().observe(this, Observer<List<Comment>> {
            // The logged-in user is read from preferences on each emission; their schoolId goes
            // into every non-anonymous author photo URL.
            val currentUser = mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
            it?.let {
                for (comment in it){
                    // Rows are appended to whatever the container already holds; nothing is
                    // removed first.
                    commentsContainer.addView(getCommentLayout(commentsContainer, comment.message, comment.author, comment.userId,
                            currentUser.user.schoolId.toString(), comment.isAnonym))
                }
            }
        })

        mViewModel.getQuestions().observe(this, Observer<List<ResultsProfilePagesAPIResponse.Question>> {
            it?.let {
                for (question in it) {
                    // A null or blank answer falls back to the options joined with commas, e.g.
                    // ["A", "B"] gives "A, B"; with no options the answer is an empty string.
                    val answer = when {
                        question.answer.isNullOrBlank() -> question.options?.joinToString(", ") ?: ""
                        else -> question.answer
                    }
                    container.addView(getLayout(container, question.question, answer))
                }
            }
        })

        mViewModel.getName().observe(this, Observer<String> {
            name.text = it
            // Only the first space-separated word of the name is used here, e.g. "Alex Berg" gives
            // "Alex".
            commentsTitle.text = getString(R.string.results_profile_comments_title, it?.split(" ")?.get(0))
            changeTitle(getString(R.string.results_profile_title, it))
        })

        customizeActionBar()
        setBackVisible()

        // A missing "user" string in the extras throws instead of loading.
        intent.useExtrasBundle {
            mViewModel.loadInfo(this, mApi, mPreferencesResources, mPicasso, mGson, it.getString("user")
                    ?: throw IllegalArgumentException("Missing BUNDLE_USER key on Intent Bundle"))
        }
    }


    private fun getLayout(root: ViewGroup?, question: String?, answer: String?) : View {
        // attachToRoot is false, so root only supplies layout params; the caller adds the row
        // itself.
        val view = layoutInflater.inflate(R.layout.results_profile_questions_row, root, false)
        view.findViewById<TextView>(R.id.question).text = question
        view.findViewById<TextView>(R.id.answer).text = answer
        return view
    }

    private fun getCommentLayout(root: ViewGroup?, comment: String?, author: String?, userId: Int, schoolID: String, anonym: Boolean) : View {
        val view = layoutInflater.inflate(R.layout.results_profile_comment_row, root, false)
        view.findViewById<TextView>(R.id.comment).text = comment

        val authorPhoto = view.findViewById<ImageView>(R.id.authorPhoto)
        // Anonymous comments get a fixed author text and skip the photo load, leaving the layout's
        // own image in place.
        if (anonym) {
            view.findViewById<TextView>(R.id.author).text = getString(R.string.comment_author_anonym)
        } else {
            view.findViewById<TextView>(R.id.author).text = getString(R.string.comment_author, author)

            // The photo URL is built from the viewer's school id and the comment author's user id;
            // the avatar drawable shows while loading and on error.
            val string = String.format("https://www.schoolapp.example/API/schools/%s/users/%s/steckbrief/fotos/neues_foto?qqfile=image.jpg", schoolID, userId)
            mPicasso.load(string)
                    .error(R.drawable.avatar)
                    .placeholder(R.drawable.avatar)
                    .into(authorPhoto)
        }

        //Hide the divider when the container holds exactly one child
        if (root?.childCount == 1)
            // The count is read before the caller adds this row to the container.
            view.findViewById<View>(R.id.divider).visibility = View.GONE

        return view
    }

}
