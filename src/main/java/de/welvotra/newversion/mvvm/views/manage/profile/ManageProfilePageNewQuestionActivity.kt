/*
 * Screen for entering one profile-page question: the view model's LiveData drives the question
 * text, the button label and the loading overlay, and the submit button hands the typed text, the
 * injected API and the preferences back to the view model. onCreate inflates and sets the content,
 * injects, registers observers, and only then passes the launch extras to the view model.
 */
package de.welvotra.newversion.mvvm.views.manage.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.CommonLoadingLayoutBinding
import de.welvotra.newversion.databinding.ManageProfilePageNewQuestionLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.manage.profile.ManageProfilePageNewQuestionViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

class ManageProfilePageNewQuestionActivity : BaseActivity() {
    /**
     * Created lazily on first access, which happens when the observers are registered in onCreate.
     */
    private val mViewModel: ManageProfilePageNewQuestionViewModel by lazy {
        ViewModelProvider(this)[ManageProfilePageNewQuestionViewModel::class.java]
    }

    private lateinit var binding: ManageProfilePageNewQuestionLayoutBinding
    private lateinit var loadingLayoutBinding: CommonLoadingLayoutBinding

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mApi: ABIHomeAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManageProfilePageNewQuestionLayoutBinding.inflate(layoutInflater)
        // Binds the loading overlay against the same root, so both bindings refer to views in one
        // inflated hierarchy.
        loadingLayoutBinding = CommonLoadingLayoutBinding.bind(binding.root)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel.commandLiveData.observe(this, observer)
        mViewModel.loadingVisible.observe(this) {
            // The double-bang means a null emission throws instead of hiding the overlay.
            loadingLayoutBinding.loading.visibility = if (it!!) View.VISIBLE else View.GONE
        }
        mViewModel.question.observe(this) { binding.question.setText(it) }
        mViewModel.button.observe(this) { binding.submit.text = it }

        binding.submit.setOnClickListener {
            // The text is read at click time, so whatever the field holds then is sent, including
            // an empty string.
            mViewModel.onAddClick(
                this,
                mApi,
                mPreferencesResources,
                binding.question.text.toString()
            )
        }

        customizeActionBar()
        changeTitle(getString(R.string.manage_profile_pages_new_question_title))
        setBackVisible()

        mViewModel.setBundle(intent.extras, this)
    }
}
