/*
 * Screen for editing an answer text against a character limit. The intent extras go to the view
 * model, whose LiveData fields set the title, the answer text, the limit and the loading overlay.
 * A TextWatcher and setCharLimit both recompute the counter, its colour, the correct and incorrect
 * markers and whether submit is enabled. Submit passes the current text, the injected API and the
 * preferences to the view model.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.CommonLoadingLayoutBinding
import de.welvotra.newversion.databinding.YearbooksProfileNewAnswerTextLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.YearbooksProfileNewAnswerTextViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.useExtrasBundle

import javax.inject.Inject

class YearbooksProfileNewAnswerTextActivity : BaseActivity() {
    /**
     * Filled by netComponent.inject in onCreate, so reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mApi: ABIHomeAPI
    @Inject lateinit var mPreferencesResources: PreferencesResources
    private lateinit var binding: YearbooksProfileNewAnswerTextLayoutBinding
    private lateinit var loadingLayoutBinding: CommonLoadingLayoutBinding

    private val viewModel by lazy { ViewModelProvider(this).get(YearbooksProfileNewAnswerTextViewModel::class.java) }
    /**
     * While this stays -1, any length, even 0, counts as over the limit, so a counter update
     * before a limit arrives shows red and disables submit.
     */
    private var charLimit = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YearbooksProfileNewAnswerTextLayoutBinding.inflate(layoutInflater)
        loadingLayoutBinding = CommonLoadingLayoutBinding.bind(binding.root)
        setContentView(binding.root)
        (application as ABIHomeApplication).netComponent.inject(this)
        viewModel.commandLiveData.observe(this, getObserver())
        customizeActionBar()
        setBackVisible()

        viewModel.title.observe(this, { changeTitle(it) })
        // LiveData delivers values once the activity is started, after the watcher below is
        // attached, so this setText also refreshes the counter.
        viewModel.answer.observe(this, { binding.message.setText(it) })
        viewModel.charLimit.observe(this, { setCharLimit(it) })
        viewModel.loadingVisible.observe(this, { loadingLayoutBinding.loading.visibility = if (it) View.VISIBLE else View.GONE })

        binding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val chars = s?.length ?: 0
                updateCharLimitInfo(chars)
            }

        })

        binding.submit.setOnClickListener {
            viewModel.onSubmitClicked(
                binding.message.text.toString(),
                mApi,
                mPreferencesResources
            )
        }
        // Placed after all observers are registered.
        intent.useExtrasBundle {
            viewModel.setBundle(it)
        }
    }

    private fun setCharLimit(value: Int) {
        charLimit = value
        // Uses the current text so the counter reflects the new limit without waiting for an edit.
        updateCharLimitInfo(binding.message.text.length)
    }

    private fun updateCharLimitInfo(chars: Int) {
        binding.characters.text = getString(R.string.number_chars_with_limit, chars, charLimit)
        // The limit is inclusive: with a limit of 100, 100 characters pass, but 101 turn the
        // counter red, show the incorrect marker, hide the correct one and disable submit.
        val text = chars > charLimit
        if (text) binding.characters.setTextColor(ContextCompat.getColor(this, R.color.red_light_abihome))
        else binding.characters.setTextColor(ContextCompat.getColor(this, R.color.green_abihome))
        // correct if text is not passing char limit
        binding.incorrect.visibility = if (text) View.VISIBLE else View.GONE
        binding.correct.visibility = if (text) View.GONE else View.VISIBLE

        binding.submit.isEnabled = !text
    }

}
