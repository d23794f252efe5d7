/*
 * Builds the prom outfit screen. It injects Picasso and the preference helper, then observes the
 * view model's command stream, its tips list and its outfit list, and wires the discount card
 * button. It loads data last with fetchData. Tips go into a horizontal RecyclerView whose adapter
 * is created once and reused. Each outfit is inflated into its own row inside a LinearLayout.
 * Injection has to happen before the observers run, because both render paths and the click
 * handler use the injected fields.
 */
package de.welvotra.newversion.mvvm.views.projects.prom

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.MockBlogItem
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromOutfitsViewModel
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromOutfitsViewModel.OutfitMock
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.PromNightBlogStreamListAdapter
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.HorizontalItemDecoration

import javax.inject.Inject

class PromOutfitsActivity : BaseActivity() {

    /**
     * Resolved lazily, so the first access inside onCreate returns the instance scoped to this
     * activity, which is kept across configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(PromOutfitsViewModel::class.java)
    }

    @Inject
    lateinit var mPicasso: Picasso
    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prom_outfits_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel.commandLiveData.observe(this, getObserver())

        with(mViewModel) {
            // The receiver inside with is the view model, so the owner must be qualified as the
            // activity.
            tipsAndTricksObservable.observe(this@PromOutfitsActivity) { setTipsAndTricks(it) }
            outfitsObservable.observe(this@PromOutfitsActivity) { setOutfitOptions(it) }
        }

        findViewById<Button>(R.id.discountCardAction).setOnClickListener {
            mViewModel.peekCloppenburgDiscountClick(mPreferencesResources)
        }

        customizeActionBar()
        changeTitle(getString(R.string.prom_outfit_title))
        setBackVisible()

        // Called after every observer and listener is attached, passing the preferences the view
        // model needs for loading.
        mViewModel.fetchData(mPreferencesResources)
    }

    /**
     * The layout manager and item decoration sit inside the creation branch, so later emissions
     * only call setData and do not stack extra spacing decorations.
     */
    private fun setTipsAndTricks(items: List<MockBlogItem>) {
        // Reuse the existing adapter; set up the list only on first call
        (findViewById<RecyclerView>(R.id.tipsAndTricks).adapter as? PromNightBlogStreamListAdapter
            ?: PromNightBlogStreamListAdapter(mPicasso) {
                // A tap on a tip is forwarded to the view model instead of being handled here.
                mViewModel.tipClick(it)
            }.also {
                findViewById<RecyclerView>(R.id.tipsAndTricks).apply {
                    adapter = it
                    layoutManager = LinearLayoutManager(this@PromOutfitsActivity,
                        LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(HorizontalItemDecoration(this@PromOutfitsActivity))
                }
            }).also { it.setData(items) }
    }

    private fun setOutfitOptions(items: List<OutfitMock>) {
        items.forEach { item ->
            val layout = layoutInflater.inflate(R.layout.prom_outfits_option_layout,
                findViewById(R.id.outfitOptions), false)

            mPicasso.load(item.image).into(layout.findViewById<ImageView>(R.id.image))
            layout.findViewById<TextView>(R.id.title).text = getString(item.type.getStringResource())

            // The subtitle is optional, and when it is null the instructions view keeps its layout
            // default.
            item.subtitle?.let{
                layout.findViewById<TextView>(R.id.instructions).text = getString(it)
            }
            layout.setOnClickListener {
                mViewModel.outfitClick(item)
            }

            findViewById<LinearLayout>(R.id.outfitOptions).addView(layout)
        }
    }
}
