/*
 * Shows a searchable list of teachers with their greetings and a loading overlay. Dependencies are
 * injected first, then the activity observes the ViewModel's command, loading and teacher streams
 * before asking it to load data. Search text and item taps are passed to the ViewModel. Each list
 * the ViewModel emits comes back through refreshData into the RecyclerView adapter, which is built
 * on the first emission.
 */
package de.welvotra.newversion.mvvm.views.results

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.results.TeacherAndGreetings
import de.welvotra.newversion.mvvm.viewmodels.results.TeacherGreetingsViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.TeacherGreetingsAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources
import de.welvotra.newversion.utils.widgets.CustomSearchBar
import javax.inject.Inject

class TeacherGreetingsActivity : BaseActivity(), TeacherGreetingsAdapter.ItemClickListener {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var mViewModel: TeacherGreetingsViewModel

    /**
     * Taps are only forwarded; what a tap does is decided by the ViewModel.
     */
    override fun onItemClicked(item: TeacherAndGreetings) {
        mViewModel.teacherTap(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.teacher_greetings_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        // ViewModelProviders returns the same ViewModel instance for this activity across
        // configuration changes, so observed state survives a rotation.
        mViewModel = ViewModelProviders.of(this).get(TeacherGreetingsViewModel::class.java)
        mViewModel.commandLiveData.observe(this, getObserver())
        // A null loading value is treated as false, which hides the overlay.
        mViewModel.loadingObservable.observe(this, Observer<Boolean?>
        { loading -> toggleLoading(loading == true) })
        // A null list is shown as an empty list, so the adapter always receives a non-null list.
        mViewModel.teachersObservable.observe(this, Observer<List<TeacherAndGreetings>?>
        { teachers -> refreshData(teachers ?: listOf()) })

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        customizeActionBar()
        changeTitle(getString(R.string.teacher_greetings_title))
        setBackVisible()

        findViewById<CustomSearchBar>(R.id.searchBar).listener = object : CustomSearchBar.Listener {
            override fun searchDataUpdated(data: String) {
                mViewModel.filterTeachers(data)
            }
        }

        mViewModel.refreshData(this, mApi, mPreferencesResources)
    }

    private fun refreshData(items: List<TeacherAndGreetings>) {
        // The adapter, layout manager and decoration are set up only once, so later emissions do
        // not stack extra decorations.
        if (findViewById<RecyclerView>(R.id.resultsList).adapter == null) {
            findViewById<RecyclerView>(R.id.resultsList).adapter = TeacherGreetingsAdapter(this, mPicasso)
            findViewById<RecyclerView>(R.id.resultsList).layoutManager = LinearLayoutManager(this)
            // Adds spacing above the first item and below the last one
            findViewById<RecyclerView>(R.id.resultsList).addItemDecoration(object : RecyclerView.ItemDecoration() {
                val marginTop = this@TeacherGreetingsActivity.resources.getDimensionPixelSize(R.dimen.common_margin_top)
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // With three items, position 0 gets the top margin, and position 2 gives
                    // childPosition 3, which equals itemCount, so it gets the bottom margin. A
                    // single item gets both margins.
                    outRect.top = if (parent.getChildAdapterPosition(view) == 0) marginTop else 0
                    val elements = parent.adapter?.itemCount
                    val childPosition = parent.getChildAdapterPosition(view) + 1
                    outRect.bottom = if (childPosition == elements) marginTop else 0
                }
            })
        }
        (findViewById<RecyclerView>(R.id.resultsList).adapter as TeacherGreetingsAdapter).refreshData(items)
    }

    private fun toggleLoading(isVisible: Boolean) {
        // GONE hides the overlay and also takes it out of the layout.
        findViewById<FrameLayout>(R.id.loading).visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
