/*
 * Edits the profile pages: the character limit, the upload switch, the deadline and the list of
 * questions. Questions can be deleted, edited, dragged into a new order or added from suggestions.
 * Each change goes to the view model together with the activity, API and preferences. The view
 * model pushes the new state back through LiveData, and the observers write it into the views.
 * loadInfo fills everything at the end of onCreate, and again when the add or edit screen returns
 * with code 1012.
 */
package de.welvotra.newversion.mvvm.views.manage.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.CommonLoadingLayoutBinding
import de.welvotra.newversion.databinding.DeadlineLayoutBinding
import de.welvotra.newversion.databinding.ManageProfilePagesLayoutBinding
import de.welvotra.newversion.mvvm.models.ProfileQuestion
import de.welvotra.newversion.mvvm.viewmodels.manage.profile.ManageProfilePagesViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.ManageProfilePagesQuestionsAdapter
import de.welvotra.newversion.mvvm.views.adapters.ProfileSuggestedQuestionsAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * Settings and questions of the profile pages. The new order of the questions is sent when the
 * screen is left.
 */
class ManageProfilePagesActivity : BaseActivity() {

    /**
     * Injected fields, filled by netComponent in onCreate before any listener can fire.
     */
    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mPermissionProvider: PermissionsProvider

    private lateinit var mViewModel: ManageProfilePagesViewModel

    private lateinit var binding: ManageProfilePagesLayoutBinding
    private lateinit var loadingLayoutBinding: CommonLoadingLayoutBinding
    private lateinit var deadlineLayoutBinding: DeadlineLayoutBinding

    /**
     * Kept as a field, unlike the suggestions adapter, because onBackPressed reads its current
     * dataSet to get the order the user dragged into.
     */
    private lateinit var mQuestionsAdapter: ManageProfilePagesQuestionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManageProfilePagesLayoutBinding.inflate(layoutInflater)
        loadingLayoutBinding = CommonLoadingLayoutBinding.bind(binding.root)
        deadlineLayoutBinding = DeadlineLayoutBinding.bind(binding.root)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel = ViewModelProviders.of(this).get(ManageProfilePagesViewModel::class.java)

        mQuestionsAdapter = ManageProfilePagesQuestionsAdapter(listener = object : ManageProfilePagesQuestionsAdapter.Listener {
            override fun deleteItem(item: ProfileQuestion) {
                // A question without an id is sent as id 0.
                mViewModel.deleteQuestion(this@ManageProfilePagesActivity, mApi, mPreferencesResources, item.id ?: 0)
            }

            override fun editItem(item: ProfileQuestion) {
                // The id, the text and the position are passed on; a null id or position becomes
                // 0.
                mViewModel.onEditClick(item.id ?: 0, item.question, item.position ?: 0)
            }
        })
        binding.questionsContainer.layoutManager = LinearLayoutManager(this)
        // Vertical dragging is what lets rows be reordered; dragButton switches dragging on and
        // off.
        binding.questionsContainer.orientation = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
        // The row layout the drag-and-drop list inflates for each question.
        binding.questionsContainer.itemLayoutId = R.layout.manage_profile_pages_question_row
        binding.questionsContainer.adapter = mQuestionsAdapter

        // Tapping a suggested question adds it from this screen, through onAddSuggestionClick with
        // the activity as the last argument.
        val suggestionsAdapter = ProfileSuggestedQuestionsAdapter {
            mViewModel.onAddSuggestionClick(it, mApi, mPreferencesResources, this)
        }
        binding.suggestionsList.layoutManager = LinearLayoutManager(this)
        binding.suggestionsList.adapter = suggestionsAdapter

        // Every observer is attached before loadInfo runs at the end, so the first values it posts
        // reach the views.
        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.getLoadingVisible().observe(this, Observer {
            loadingLayoutBinding.loading.visibility = if (it!!) View.VISIBLE else View.GONE
        })
        // The same number sets the seek bar and its label; for example, 300 moves the thumb to 300
        // (the seek bar clamps it to its max) and shows "300".
        mViewModel.getCharactersLength().observe(this, Observer {
            binding.seekBar.progress = it!!
            binding.maxCharacters.text = it.toString()
        })
        // Setting isChecked fires the checked-change listener below whenever the value differs, so
        // a loaded value is also passed to updateAllowUpload.
        mViewModel.getSwitchState().observe(this, Observer {
            binding.allowUpload.isChecked = it!!
        })
        // Each value also makes the deadline view visible; nothing here hides it again.
        mViewModel.getDeadline().observe(this, Observer {
            deadlineLayoutBinding.deadline.text = it
            deadlineLayoutBinding.deadline.visibility = View.VISIBLE
        })
        // Each load hands the whole question list to refreshData.
        mViewModel.getQuestions().observe(this, Observer {
            mQuestionsAdapter.refreshData(it)
        })
        mViewModel.getRecommendedSuggestions().observe(this, Observer {
            suggestionsAdapter.setData(it)
        })

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // The limit is sent once, when the drag ends.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mViewModel.updateCharacterLimits(this@ManageProfilePagesActivity, mApi, mPreferencesResources, seekBar.progress)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }
        })
        binding.allowUpload.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.updateAllowUpload(this, mApi, mPreferencesResources, isChecked)
        }
        deadlineLayoutBinding.deadline.setOnClickListener {
            mViewModel.onDeadlineClick(this, mApi, mPreferencesResources)
        }
        // Dragging only changes the adapter's dataSet; the new order is sent from onBackPressed.
        binding.dragButton.setOnClickListener {
            mQuestionsAdapter.isDragEnabled = !mQuestionsAdapter.isDragEnabled
        }
        binding.addButton.root.setOnClickListener { mViewModel.onAddClick() }

        customizeActionBar()
        changeTitle(getString(R.string.manage_profile_pages_title))
        setBackVisible()

        mViewModel.loadInfo(this, mApi, mPreferencesResources)
    }

    /**
     * Back sends the order of the questions; the view model closes the screen.
     */
    override fun onBackPressed() {
        // Null ids map to 0, so each row keeps one entry; for example, ids 4, null and 9 are sent
        // as [4, 0, 9]. super.onBackPressed is not called here.
        mViewModel.updatePositions(this, mApi, mPreferencesResources, mQuestionsAdapter.dataSet.map { it.id ?: 0 })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1012: a question was added or edited.
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            mViewModel.loadInfo(this, mApi, mPreferencesResources)
        }
    }
}
