/*
 * Shows and edits a yearbook profile made of three photo slots and a list of questions. onCreate
 * first inflates the layout, binds the loading and deadline sub-layouts to the same root and
 * injects the API, preferences and Picasso. It then connects the view model's LiveData to the
 * views and the clicks to view-model calls, and finally calls loadInfo. Each time the question
 * list is emitted, the rows are rebuilt through getLayout. Activity results under codes 1000–1002
 * turn a returned Uri into an upload stream, and codes 1038 and 1040 feed an edited
 * ProfileQuestionAndAnswer back into the view model.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.CommonAddButtonRoundBlackBinding
import de.welvotra.newversion.databinding.CommonLoadingLayoutBinding
import de.welvotra.newversion.databinding.DeadlineLayoutBinding
import de.welvotra.newversion.databinding.ProfilePageOptionItemBinding
import de.welvotra.newversion.databinding.ProjectsYearbooksProfileQuestionsRowBinding
import de.welvotra.newversion.databinding.YearbooksProfileLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.ProfileQuestionAndAnswer
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.YearbooksProfileViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import com.squareup.picasso.Picasso

class YearbooksProfileActivity : BaseActivity()
{
    private lateinit var binding:YearbooksProfileLayoutBinding
    private lateinit var loadingLayoutBinding: CommonLoadingLayoutBinding
    private lateinit var deadlineLayoutBinding: DeadlineLayoutBinding
    @Inject
    lateinit var mApi: ABIHomeAPI
    @Inject
    lateinit var mPreferencesResources: PreferencesResources
    @Inject
    lateinit var mPicasso: Picasso
    /**
     * ViewModelProvider keyed on this activity returns the same instance across configuration
     * changes, so loaded state outlives a rotation.
     */
    val mViewModel:YearbooksProfileViewModel by lazy {
        ViewModelProvider(this)[YearbooksProfileViewModel::class.java]
    }
    /**
     * Maps a row's position to its question id for free-text questions only.
     */
    private val textAnswersPositionId = HashMap<Int,Int>()
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = YearbooksProfileLayoutBinding.inflate(layoutInflater)
        // bind looks the loading and deadline views up inside the already inflated root rather
        // than creating new ones, so both sub-layouts must be included in the profile layout.
        loadingLayoutBinding = CommonLoadingLayoutBinding.bind(binding.root)
        deadlineLayoutBinding = DeadlineLayoutBinding.bind(binding.root)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel.commandLiveData.observe(this,getObserver())
        mViewModel.loadingVisible.observe(this){ loadingLayoutBinding.loading.visibility = if (it) View.VISIBLE else View.GONE}
        // A null deadline hides the label, and any non-null text shows it.
        mViewModel.deadline.observe(this) {
            if(it == null){
                deadlineLayoutBinding.deadline.visibility = View.GONE
            }else{
                deadlineLayoutBinding.deadline.visibility = View.VISIBLE
                deadlineLayoutBinding.deadline.text = it
            }
        }
        // While a deleter is visible its photo is not clickable, so a tap either deletes the
        // current photo or starts an upload, never both.
        mViewModel.currentDeleterVisible.observe(this){
            binding.currentPhotoDeleter.visibility = if(it)View.VISIBLE else View.GONE
            binding.currentPhoto.isClickable = !it
        }
        mViewModel.childDeleterVisible.observe(this){
            binding.childPhotoDeleter.visibility = if(it)View.VISIBLE else View.GONE
            binding.childPhoto.isClickable = !it
        }
        mViewModel.randomDeleterVisible.observe(this){
            binding.randomPhotoDeleter.visibility = if(it)View.VISIBLE else View.GONE
            binding.randomPhoto.isClickable = !it
        }
        mViewModel.questionsObservable.observe(this){
            // Both the map and the container are cleared first, so a second emission replaces the
            // rows instead of appending duplicates and stale positions.
            textAnswersPositionId.clear()
            binding.questionsContainer.removeAllViews()
            it.forEachIndexed { index, questionAndAnswer ->
                // remember free-text questions by their position
                if(questionAndAnswer.question.answerList=="0"){
                    // A question without an id is stored under 0.
                    textAnswersPositionId[index] = questionAndAnswer.question.id ?: 0
                }
                binding.questionsContainer.addView(getLayout(binding.questionsContainer,questionAndAnswer))
            }
        }
        mViewModel.photosVisible.observe(this){
            binding.photosContainer.visibility = if(it) View.VISIBLE else View.GONE
        }
        // Each deleter passes its own ImageView so the view model can update that slot after
        // deleting.
        binding.currentPhotoDeleter.setOnClickListener {
            mViewModel.currentPhotoDeleterClicked(this,mApi,mPreferencesResources,binding.currentPhoto)
        }
        binding.childPhotoDeleter.setOnClickListener {
            mViewModel.childPhotoDeleterClicked(this,mApi,mPreferencesResources,binding.childPhoto)
        }
        binding.randomPhotoDeleter.setOnClickListener {
            mViewModel.randomPhotoDeleterClicked(this,mApi,mPreferencesResources,binding.randomPhoto)
        }
        binding.currentPhoto.setOnClickListener {
            mViewModel.onCurrentPhotoUploadClicked(this)

        }
        binding.childPhoto.setOnClickListener {
            mViewModel.onChildPhotoUploadClicked(this)
        }
        binding.randomPhoto.setOnClickListener {
            mViewModel.onRandomPhotoUploadClicked(this)
        }
        customizeActionBar()
        changeTitle(getString(R.string.projects_yearbooks_profile))
        setBackVisible()
        // The three ImageViews and Picasso are handed over so the loaded photos can be drawn
        // straight into their slots.
        mViewModel.loadInfo(this,mApi,mPreferencesResources,binding.currentPhoto,binding.childPhoto,binding.randomPhoto,mPicasso)
    }

    /**
     * The row is inflated with attachToRoot false, and the caller adds it. Only answerList "1"
     * gets option chips; any other value, including "0", gets a tappable text answer.
     */
    private fun getLayout(root: ViewGroup, data: ProfileQuestionAndAnswer): View {
        val commonMargin = resources.getDimensionPixelOffset(R.dimen.common_margin_side)
        val view = ProjectsYearbooksProfileQuestionsRowBinding.inflate(layoutInflater, root, false)
        view.question.text = data.question.question
        if(data.question.answerList=="1"){
            // zip pairs ids and texts by index and stops at the shorter list, so 3 ids with 2
            // texts give 2 chips.
            data.answer.answerId.zip(data.answer.poolAnswers).forEach {
                val optionView = ProfilePageOptionItemBinding.inflate(layoutInflater,view.optionsContainer,false)
                optionView.text.text = it.second
                // The option is dropped from the model by answer id and option id. Then the chip
                // root (the close view's parent) is removed from its parent, optionsContainer.
                // This relies on close being a direct child of the chip root.
                optionView.close.setOnClickListener { imageView ->
                    mViewModel.removeOptionFromQuestion(data.answer.id,it.first)
                    (((imageView.parent as View).parent) as ViewGroup).removeView((imageView.parent as View))
                }

                // The cast holds because the chip was inflated against optionsContainer, which
                // supplies LinearLayout params; any other container type would throw
                // ClassCastException here.
                optionView.root.layoutParams = (optionView.root.layoutParams as LinearLayout.LayoutParams).apply { setMargins(commonMargin,0,0,0) }
                view.optionsContainer.addView(optionView.root)
            }
            // The add button is appended after every chip, so it always sits at the end of the
            // row.
            val addView = CommonAddButtonRoundBlackBinding.inflate(layoutInflater,view.optionsContainer,false)
            addView.root.layoutParams = (addView.root.layoutParams as LinearLayout.LayoutParams).apply { setMargins(commonMargin,0,commonMargin,0); gravity = Gravity.CENTER_VERTICAL }
            addView.root.setOnClickListener { mViewModel.openQuestionDetail(data) }
            view.optionsContainer.addView(addView.root)
            view.answer.visibility = View.GONE
        }else{
            view.answer.text = data.answer.answer
            view.answer.setOnClickListener { mViewModel.openQuestionDetail(data) }
            view.optionsScroll.visibility = View.GONE
        }
        return view.root
    }

    /**
     * super is not called here; closing the activity is left entirely to the view model's finish.
     */
    override fun onBackPressed()
    {
        // The view model's finish saves changed list answers and then closes this activity.
        mViewModel.finish(this, mApi,mPreferencesResources)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped without reaching super; only RESULT_OK with an
        // unknown code is passed on.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                1000->{
                    if(data!=null){
                        (data.data)?.let { uri ->
                            try {
                                // A null stream does nothing. The stream is handed to uploadPhoto
                                // without being closed here. The name gets the extension when one
                                // is known, e.g. image/png gives "neues_foto.png", otherwise plain
                                // "neues_foto".
                                contentResolver.openInputStream(uri)?.let { stream ->
                                    val name = "neues_foto"+(getMimeType(this,uri)?.takeIf { it.isNotEmpty() }?.let { ".$it" } ?: "")
                                    mViewModel.uploadPhoto(this,name, stream,mApi,mPreferencesResources,"neues_foto",binding.currentPhoto)
                                }
                            }catch (e:FileNotFoundException){ Toast.makeText(this, getString(R.string.generic_error), Toast.LENGTH_SHORT).show() }

                        }
                    }
                }
                // Same flow as code 1000, but for the child photo slot under the key "altes_foto".
                1001->{
                    if(data!=null){
                        (data.data)?.let { uri ->
                            try {
                                contentResolver.openInputStream(uri)?.let { stream ->
                                    val name = "altes_foto"+(getMimeType(this,uri)?.takeIf { it.isNotEmpty() }?.let { ".$it" } ?: "")
                                    mViewModel.uploadPhoto(this,name, stream,mApi,mPreferencesResources,"altes_foto",binding.childPhoto)
                                }
                            }catch (e:FileNotFoundException){ Toast.makeText(this, getString(R.string.generic_error), Toast.LENGTH_SHORT).show() }

                        }
                    }
                }
                // Same flow again for the third slot under the key "beliebiges_foto".
                1002->{
                    if(data!=null){
                        (data.data)?.let { uri ->
                            try {
                                contentResolver.openInputStream(uri)?.let { stream ->
                                    val name = "beliebiges_foto"+(getMimeType(this,uri)?.takeIf { it.isNotEmpty() }?.let { ".$it" } ?: "")
                                    mViewModel.uploadPhoto(this,name, stream,mApi,mPreferencesResources,"beliebiges_foto",binding.randomPhoto)
                                }
                            }catch (e:FileNotFoundException){ Toast.makeText(this, getString(R.string.generic_error), Toast.LENGTH_SHORT).show() }

                        }
                    }
                }
                // Code 1038 returns its edited entry under the selected_options key, and code 1040
                // (below) under question_answers. Both replace the entry in the view model, which
                // re-emits the question list and rebuilds the rows.
                1038->{
                    if(data!=null){
                        data.extras?.let {
                            (it as Bundle).getParcelable <ProfileQuestionAndAnswer>("yearbook_profile:selected_options")?.let { result->
                                mViewModel.updateQuestionAndAnswers(result)

                            }
                        }
                    }
                }
                1040->{
                    if(data!=null){
                        data.extras?.let {
                            (it as Bundle).getParcelable <ProfileQuestionAndAnswer>("yearbook_profile:question_answers")?.let { result->
                                mViewModel.updateQuestionAndAnswers(result)
                            }
                        }
                    }
                }
                else->super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Content Uris resolve through the resolver's MIME type; a null type yields a null extension.
     * Any other scheme takes the extension from the path after file-Uri encoding, e.g. a path
     * ending "my pic.jpg" becomes "my%20pic.jpg", which gives "jpg".
     */
    private fun getMimeType(context: Context, uri: Uri): String? {
        val extension: String?
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //If scheme is a content
            val mime = MimeTypeMap.getSingleton()
            extension = mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            //If scheme is a File
            //This will replace white spaces with %20 and also other special characters.
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())

        }
        // The result may be null or empty, and both callers drop an empty value before adding the
        // dot.
        return extension
    }
}
