/*
 * Shows the detail screen for one teacher: the profile picture, the name and every greeting left
 * for that teacher. onCreate injects dependencies and attaches observers to the view model's
 * LiveData. It then passes the parcelable from the intent to the view model, so loading state,
 * teacher data and comments all reach the screen through those observers. Teacher data fills the
 * header card and the title, and each comment is inflated into its own row inside a container.
 */
package de.welvotra.newversion.mvvm.views.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Teacher
import de.welvotra.newversion.mvvm.models.auth.LoginAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.results.TeacherAndGreetings
import de.welvotra.newversion.mvvm.viewmodels.results.TeacherGreetingWithUser
import de.welvotra.newversion.mvvm.viewmodels.results.TeacherGreetingsDetailViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class TeacherGreetingsDetailActivity : BaseActivity() {

    private lateinit var mViewModel: TeacherGreetingsDetailViewModel

    /**
     * Read lazily on first access, because mPreferencesResources is only injected inside onCreate.
     */
    private val loginResponse: LoginAPIResponse.Payload? by lazy {
        mPreferencesResources.getObj("login_response", LoginAPIResponse.Payload::class.java)
    }

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.teacher_greetings_detail_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // Observers are attached before initData runs below, so values the view model posts while
        // initialising still reach the views.
        mViewModel = ViewModelProviders.of(this).get(TeacherGreetingsDetailViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.loadingObservable.observe(this, Observer { toggleVisibility(it ?: false) })
        mViewModel.teacherObservable.observe(this, Observer { it?.also { refreshTeacherData(it) } })
        // A null list and null entries are both dropped, so a missing list shows a count of zero.
        mViewModel.commentsObservable.observe(this, Observer { refreshComments(it?.filterNotNull() ?: emptyList()) })

        customizeActionBar()
        setBackVisible()

        // The screen cannot open without this extra; if it is absent, onCreate throws instead of
        // showing an empty page.
        intent.getParcelableExtra<TeacherAndGreetings>("teacher_greetings")?.also {
            mViewModel.initData(it, mApi, mPreferencesResources)
        } ?: throw IllegalArgumentException("Missing BUNDLE_TEACHER_GREETINGS")
    }

    /**
     * Fed by loadingObservable, where a null value counts as false and hides the overlay.
     */
    private fun toggleVisibility(isVisible: Boolean) {
        findViewById<FrameLayout>(R.id.loading).visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    private fun refreshTeacherData(teacher: Teacher) {
        // The picture URL is built from the teacher's school id and id; the avatar drawable shows
        // while the image loads and whenever loading fails.
        mPicasso.load(
            String.format(
                "https://app.school-portal.example/API//schools/%s/lehrer/%s/profilbild?qqfile=image.jpg",
                teacher.schoolId,
                teacher.id
            )
        )
            .error(R.drawable.avatar)
            .placeholder(R.drawable.avatar)
            .into(findViewById<RoundedImageView>(R.id.teacherCardPic))
        findViewById<TextView>(R.id.teacherCardName).text = teacher.name
        findViewById<TextView>(R.id.teacherCommentsTitle).text = getString(R.string.teacher_greetings_detail_comments_card_title, teacher.name)
        changeTitle(teacher.name)

    }

    private fun refreshComments(items: List<TeacherGreetingWithUser>) {
        val inflater = LayoutInflater.from(this)

        // The count comes from the filtered list, so three greetings format the number 3 into the
        // string.
        findViewById<TextView>(R.id.teacherCardComments).text = getString(R.string.teacher_greetings_detail_teacher_card_comments,
            items.size)

        // Each row is inflated against the container so it gets that parent's layout params, but
        // it is not attached; addView below appends it.
        items.forEachIndexed { index, teacherGreetingWithUser ->
            val itemView = inflater.inflate(
                R.layout.teacher_greetings_detail_item_layout, findViewById<LinearLayout>(R.id.teacherCommentsContainer), false
            )

            itemView.findViewById<TextView>(R.id.teacherGreetingComment).text =
                teacherGreetingWithUser.teacherGreeting.comment

            // A greeting with a user loads that user's picture and names the sender; without a
            // user, the anonymous string is used and no picture is requested.
            val senderText = teacherGreetingWithUser.user?.let { user ->
                mPicasso.load(
                    String.format(
                        "https://app.school-portal.example/API//schools/%s/user/%s/profilbild?qqfile=image.jpg",
                        user.schoolId,
                        user.id
                    )

                )
                    .error(R.drawable.avatar)
                    .placeholder(R.drawable.avatar)
                    .into(itemView.findViewById<RoundedImageView>(R.id.teacherGreetingCommentSenderPic))
                getString(R.string.teacher_greetings_detail_comments_card_sender,
                    user.name) ?: getString(R.string.teacher_greetings_detail_comments_card_sender_anonymous)
            } ?: run {

                getString(R.string.teacher_greetings_detail_comments_card_sender_anonymous)
            }

            itemView.findViewById<TextView>(R.id.teacherGreetingCommentSender).text =
                senderText

            // Only the last row hides its divider; with three items, rows 0 and 1 show it and row
            // 2 hides it.
            itemView.findViewById<View>(R.id.divider).visibility = if (index != items.lastIndex)
                View.VISIBLE else View.GONE

            findViewById<LinearLayout>(R.id.teacherCommentsContainer).addView(itemView)
        }

        findViewById<LinearLayout>(R.id.teacherCommentsContainer).apply {
            // The container is shown only when it holds more than one child view.
            visibility = if (childCount > 1) View.VISIBLE else View.GONE
        }
    }

}
