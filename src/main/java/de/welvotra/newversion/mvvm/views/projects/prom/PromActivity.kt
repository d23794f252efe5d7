/*
 * Shows the prom screen: four tap targets that forward straight to a PromViewModel, and a
 * horizontally scrolling blog stream fed by the view model's stream LiveData. Dependencies are
 * injected before the adapter needs mPicasso. Observers and the adapter are set up in onCreate,
 * and loadBlogStream is called last so its results have a list to land in.
 */
package de.welvotra.newversion.mvvm.views.projects.prom

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.projects.prom.PromViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.PromNightBlogStreamListAdapter
import de.welvotra.newversion.utils.widgets.CommonBulletListItem
import de.welvotra.newversion.utils.widgets.HorizontalItemDecoration
import javax.inject.Inject

class PromActivity : BaseActivity() {

    @Inject
    lateinit var mPicasso: Picasso

    /**
     * Created lazily on first access, which is the commandLiveData observe call in onCreate, and
     * scoped to this activity.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(PromViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prom_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel.commandLiveData.observe(
            this@PromActivity,
            observer
        )

        findViewById<CommonBulletListItem>(R.id.location).setOnClickListener {
            mViewModel.onLocationClick()
        }
        findViewById<CommonBulletListItem>(R.id.outfits).setOnClickListener {
            mViewModel.onOutfitsClick()
        }
        findViewById<CommonBulletListItem>(R.id.photography).setOnClickListener {
            mViewModel.onPhotographyClick()
        }
        findViewById<ImageView>(R.id.partnerCove).setOnClickListener {
            mViewModel.onCoveClick()
        }

        // setData receives the whole stream on each emission. The cast relies on the adapter
        // assigned below, which exists before LiveData delivers, since delivery waits until the
        // activity is started.
        mViewModel.stream.observe(
            this@PromActivity,
            Observer {
                (findViewById<RecyclerView>(R.id.blogStream).adapter as PromNightBlogStreamListAdapter).setData(it)
            }
        )

        findViewById<RecyclerView>(R.id.blogStream).apply {
            // The click lambda passes only the item position on to onBlogClickedAt.
            adapter = PromNightBlogStreamListAdapter(
                mPicasso
            ) { index -> mViewModel.onBlogClickedAt(index) }
            findViewById<RecyclerView>(R.id.blogStream).layoutManager = LinearLayoutManager(
                this@PromActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            addItemDecoration(HorizontalItemDecoration(this@PromActivity))
        }

        customizeActionBar()
        changeTitle(getString(R.string.projects_abiball))
        setBackVisible()

        // Requested only after the adapter and the horizontal layout manager exist.
        mViewModel.loadBlogStream()
    }
}
