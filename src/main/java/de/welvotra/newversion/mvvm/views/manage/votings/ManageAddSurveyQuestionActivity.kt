/*
 * Runs the screen for adding a question to a survey. It collects the question text, how many
 * answers may be picked, whether answers are anonymous, and an optional photo, and passes each
 * input to ManageAddSurveyQuestionViewModel. The view model drives the screen back through
 * LiveData, which toggles the loading overlay and the photo-delete icon and sends commands to
 * observer. Results for request codes 1024 and 1025 are routed back to the view model, so whatever
 * launches those requests must use the same numbers.
 */
package de.welvotra.newversion.mvvm.views.manage.votings

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.makeramen.roundedimageview.RoundedImageView
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.votings.ManageAddSurveyQuestionViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject

@Suppress("unused")
class ManageAddSurveyQuestionActivity : BaseActivity() {

    /**
     * Obtained through ViewModelProviders for this activity, so the same instance survives
     * configuration changes and keeps the entered state.
     */
    private lateinit var mViewModel: ManageAddSurveyQuestionViewModel
    /**
     * The answer-count button that is currently highlighted. It is null until the first pick, so
     * at first no count is shown as selected.
     */
    private var mSelectedAnswerCount: View? = null

    /**
     * Set by the injection in onCreate and read only on the photo upload path in onActivityResult.
     */
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set first so every findViewById below can find its view. Injection must
        // follow before any lateinit field is read, or reading it throws.
        setContentView(R.layout.manage_add_survey_questions_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders
            .of(this)
            .get(ManageAddSurveyQuestionViewModel::class.java)

        val commandLiveData = mViewModel.commandLiveData


        // Observations are bound to this activity's lifecycle, so updates arrive only while it is
        // active and stop when it is destroyed.
        commandLiveData.observe(this, observer)

        mViewModel.getLoadingVisible().observe(this, Observer {
            // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
            findViewById<FrameLayout>(R.id.loading).visibility = if (it) View.VISIBLE else View.GONE
        })





        mViewModel.getPhotoDeleterVisible().observe(this, Observer {
            findViewById<ImageView>(R.id.photoDeleter).visibility = if (it) View.VISIBLE else View.GONE
        })

        findViewById<TextView>(R.id.continueButton).setOnClickListener {


            // The survey id comes from the extras of the intent that started this screen.
            // Bundle.getInt gives 0 when the key is absent.
            useExtrasBundle(intent) { extrasBundle ->

                mViewModel.addButtonClicked(
                    this,
                    findViewById<EditText>(R.id.question).text.toString(),
                    extrasBundle.getInt("survey_id")
                )
            }


        }

        findViewById<ImageView>(R.id.photoDeleter).setOnClickListener {
            mViewModel.photoDeleterClicked()
        }

        val numberOfAnswerClickListener = View.OnClickListener {
            // Clears the earlier choice so only one count button is highlighted at a time.
            mSelectedAnswerCount?.isSelected = false

            mSelectedAnswerCount = it

            // Safe to force-unwrap, because the clicked view was assigned just above.
            mSelectedAnswerCount!!.isSelected = true

            // The count is read from the clicked view's tag, so each of the five buttons needs
            // integer text as its tag. For example, a tag of "3" calls setNumberOfAnswers(3).
            mViewModel.setNumberOfAnswers(Integer.parseInt(it.tag.toString()))
        }

        findViewById<Button>(R.id.choice1).setOnClickListener(numberOfAnswerClickListener)
        findViewById<Button>(R.id.choice2).setOnClickListener(numberOfAnswerClickListener)
        findViewById<Button>(R.id.choice3).setOnClickListener(numberOfAnswerClickListener)
        findViewById<Button>(R.id.choice4).setOnClickListener(numberOfAnswerClickListener)
        findViewById<Button>(R.id.choiceUnlimited).setOnClickListener(numberOfAnswerClickListener)

        // The anonymously button maps to answer type 0. Any other checked id maps to 1.
        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, id ->
            mViewModel.setAnswerType(if (id ==  R.id.anonymously) 0 else 1)
        }



        findViewById<RoundedImageView>(R.id.uploadButton).setOnClickListener {
            mViewModel.onUploadClicked(this)
        }



        customizeActionBar()
        changeTitle(getString(R.string.add_survey_question_title))
        setBackVisible()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes go to the base class. For both handled codes, any result except
        // RESULT_OK, such as a cancelled picker, is ignored.
        when (requestCode) {
            // finish request
            1024 -> if (resultCode == Activity.RESULT_OK) {
                mViewModel.finishSuccessful()
            }
            // picked image to upload
            1025 -> if (resultCode == Activity.RESULT_OK) {
                // When the picker returns no URI, nothing is uploaded and no message is shown.
                data?.data?.let {
                    // If the stream comes back null, nothing is uploaded. If it can't be opened,
                    // nothing is uploaded and the generic error is shown.
                    try {
                        // The upload name gets an extension when one can be found. For example,
                        // "png" gives "motiv.png", otherwise the name is plain "motiv". The upload
                        // button view is passed in along with the API and preferences.
                        contentResolver.openInputStream(it)?.let { inputStream ->
                            mViewModel.uploadPhoto(this, getMimeType(this, it)?.takeIf { it.isNotEmpty() }?.let { "motiv.$it" } ?: "motiv", inputStream, mApi, mPreferencesResources, findViewById<RoundedImageView>(R.id.uploadButton))
                        }
                    } catch (ignored: FileNotFoundException) {
                        Toast.makeText(this, getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * Despite its name, this returns a file extension, not a MIME type. For content URIs the
     * resolver's type is mapped to an extension (e.g. "image/jpeg" gives "jpg", so the upload is
     * named "motiv.jpg"). It can return null when no mapping exists; the upload is then named "motiv".
     */
    private fun getMimeType(context: Context, uri: Uri): String? {
        // Content URIs carry no reliable extension in their path, so the resolver's reported type
        // is mapped to an extension instead.
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            // For other schemes, the path is rebuilt as a file URI string and the extension is
            // read from its end.
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }
    }
}
