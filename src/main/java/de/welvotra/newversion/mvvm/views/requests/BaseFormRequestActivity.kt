/*
 * Gives request form screens a shared shell: a base layout with title bar, loading overlay and
 * submit button, into whose container each subclass's own layout is inflated. Subclasses supply
 * the view model, layout, strings and a setupActivity hook that runs after injection and
 * inflation. The view model drives the screen through a command stream and a loading flag, and a
 * seek bar helper maps a stepped integer range onto zero-based progress.
 */
package de.welvotra.newversion.mvvm.views.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.databinding.CommonLoadingLayoutBinding
import de.welvotra.newversion.databinding.RequestFormBaseLayoutBinding
import de.welvotra.newversion.mvvm.viewmodels.requests.BaseFormRequestViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import javax.inject.Inject

abstract class BaseFormRequestActivity : BaseActivity() {
    abstract val mViewModel: BaseFormRequestViewModel
    @get:LayoutRes abstract val mInflatableLayout: Int
    @get:StringRes abstract val mBottomStringResource: Int
    @get:StringRes abstract val mTitleStringResource: Int

    abstract fun setupActivity()

    @Inject
    lateinit var mApi: ABIHomeAPI
    @Inject
    lateinit var mPermissionsProvider: PermissionsProvider
    @Inject
    lateinit var mPicasso: Picasso
    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    /**
     * Assigned first thing in onCreate; reading it earlier throws because it is lateinit.
     */
    protected lateinit var baseBinding: RequestFormBaseLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseBinding = RequestFormBaseLayoutBinding.inflate(layoutInflater)

        setContentView(baseBinding.root)

        (application as ABIHomeApplication).netComponent.inject(this)

        // The fields injected just above are usable from here on, including inside setupActivity.
        val container = baseBinding.container

        val inflater = LayoutInflater.from(container.context)
        // attachToRoot is true, so the subclass views join the container and findViewById can
        // reach them in setupActivity.
        inflater.inflate(mInflatableLayout, container, true)

        setupActivity()

        mViewModel.commandLiveData.observe(this, getObserver())

        mViewModel.getLoadingVisible().observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                // The loading view is looked up from the whole base layout on each change; a null
                // value throws at the !! below.
                val binding = CommonLoadingLayoutBinding.bind(baseBinding.root)
                binding.loading.visibility = if (b!!) View.VISIBLE else View.GONE
            }
        })

        customizeActionBar()

        changeTitle(getString(mTitleStringResource))

        setBackVisible()

        supportActionBar?.elevation = 0f

        // A subclass returns -1 to hide the submit button rather than name a label.
        if (mBottomStringResource == -1)
            baseBinding.submitButton.visibility = View.GONE
        else
            baseBinding.submitButton.text = getString(mBottomStringResource)
    }

    /**
     * @param seekBar SeekBar
     * @param minValue Int
     * @param maxValue Int
     * @param initialValue Int
     * @param step Int
     * @param label TextView? A label that can be set from this method while the seekbar progress changes (optional)
     * @param onProgressChanged Lambda is present you can react and change anything based on the current value while progress changes (optional)
     * @receiver BaseFormRequestActivity
     */
    protected fun setupSeekBar(seekBar: SeekBar,
                               minValue: Int = 0,
                               maxValue: Int = 100,
                               initialValue: Int = (maxValue - minValue) / 2,
                               step: Int = 1,
                               label: TextView? = null,
                               onProgressChanged: ((Int) -> Unit)? = null) {
        // Progress counts steps from minValue: with minValue 10, maxValue 50 and step 5 the bar
        // runs from 0 to 8.
        seekBar.max = (maxValue - minValue) / step
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                // Maps progress back to a value: for that range progress 0 gives (0 + 2) * 5 = 10
                // and progress 8 gives (8 + 2) * 5 = 50.
                val value = (p1 + (minValue / step)) * step
                label?.text = String.format("%d", value)
                onProgressChanged?.invoke(value)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}

            override fun onStopTrackingTouch(p0: SeekBar?) {}

        })
        // Set after the listener is attached, so a progress change here also updates the label and
        // callback.
        seekBar.progress = initialValue / step
    }
}
