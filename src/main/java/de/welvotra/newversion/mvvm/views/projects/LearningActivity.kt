/*
 * Shows a two-column grid of books from LearningViewModel. onCreate injects Picasso, observes
 * commands and the book list, styles the action bar and asks the view model to load. Each book
 * emission goes through updateData, which builds the adapter, grid and spacing once and afterwards
 * only refreshes the adapter's data. Book clicks and the free-offer button are routed back to the
 * view model.
 */
package de.welvotra.newversion.mvvm.views.projects

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.learning.Book
import de.welvotra.newversion.mvvm.viewmodels.projects.LearningViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.mvvm.views.adapters.LearningBooksRecyclerAdapter
import kotlinx.android.synthetic.main.learning_layout.*
import javax.inject.Inject

class LearningActivity : BaseActivity() {

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mGson: Gson

    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(LearningViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.learning_layout)

        (application as ABIHomeApplication).netComponent.inject(this)

        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.getBooksObservable().observe(this, Observer {
            updateData(it)
        })

        customizeActionBar()
        supportActionBar?.elevation = 0f
        changeTitle(getString(R.string.projects_learning))
        setBackVisible()

        freeOfferButton.setOnClickListener { mViewModel.onHeaderClick() }

        mViewModel.loadData(this)
    }

    private fun updateData(items: List<Book>) {
        // The adapter is null only on the first emission, so this setup runs once and later
        // emissions go straight to refreshData.
        if (books.adapter == null) {
            books.adapter = LearningBooksRecyclerAdapter(mPicasso) { book ->
                mViewModel.handleEventClick(book)
            }
            GridLayoutManager(this, GRID_SPAN_COUNT).run {
                books.layoutManager = this
            }

            books.addItemDecoration(object : RecyclerView.ItemDecoration() {
                val spacing = resources.getDimensionPixelOffset(
                        R.dimen.size_20dp
                )

                // Every item gets top spacing. Even positions (column 0) get half the spacing on
                // the right, and odd positions get half on the left. With spacing 40px, item 0
                // gets right 20 and item 1 gets left 20, giving a 40px gap between columns and no
                // outer side margins.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)

                    val position = parent.getChildAdapterPosition(view)

                    outRect.top = spacing
                    outRect.bottom = 0
                    outRect.left = if (parent.getChildAdapterPosition(view) % GRID_SPAN_COUNT != 0) spacing / 2 else 0
                    outRect.right = if (parent.getChildAdapterPosition(view) % GRID_SPAN_COUNT == 0) spacing / 2 else 0
                }
            })
        }
        (books.adapter as LearningBooksRecyclerAdapter).refreshData(items)
    }

}

/**
 * Shared by the layout manager and the offset rule, and that rule spaces only two columns evenly.
 */
private const val GRID_SPAN_COUNT = 2
