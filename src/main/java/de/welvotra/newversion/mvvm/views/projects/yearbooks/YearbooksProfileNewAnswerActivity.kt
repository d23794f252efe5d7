/*
 * Screen where the user types a custom question and submits it. The view model's commands are
 * handled by the base activity's observer, and the submit button sends the field's text to
 * saveCustomAnswer.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.CommonLoadingLayoutBinding
import de.welvotra.newversion.databinding.YearbooksProfileNewAnswerLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.YearbooksProfileNewAnswerViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity

class YearbooksProfileNewAnswerActivity : BaseActivity() {

    private lateinit var binding: YearbooksProfileNewAnswerLayoutBinding
    private lateinit var loadingLayoutBinding: CommonLoadingLayoutBinding
    /**
     * Created lazily on first use, so the lookup runs inside onCreate once the activity is
     * attached. ViewModelProvider keeps the same instance across configuration changes.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(YearbooksProfileNewAnswerViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YearbooksProfileNewAnswerLayoutBinding.inflate(layoutInflater)
        loadingLayoutBinding = CommonLoadingLayoutBinding.bind(binding.root)

        setContentView(binding.root)
        mViewModel.commandLiveData.observe(this, getObserver())

        // The text is read when the button is clicked, so whatever the field holds at that moment
        // is sent, including an empty string.
        binding.submit.setOnClickListener { mViewModel.saveCustomAnswer(binding.question.text.toString()) }

        customizeActionBar()
        changeTitle(getString(R.string.manage_profile_pages_new_question_title))
        setBackVisible()
    }
}
