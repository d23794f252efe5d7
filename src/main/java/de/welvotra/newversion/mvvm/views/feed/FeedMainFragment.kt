/*
 * Shows a feed in a RecyclerView that is loaded through a fragment-scoped FeedViewModel, and
 * routes every card click to that view model. onViewCreated injects dependencies, obtains the view
 * models, registers observers and only then starts the first fetch. The fetch reads injected
 * fields, so injection has to come first. Each feedItems emission toggles the loading overlay, the
 * reload panel and the swipe spinner, and Content emissions pass the list to setupData. setupData
 * builds the adapter once and reuses it afterwards.
 */
package de.welvotra.newversion.mvvm.views.feed

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.Sponsor
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import de.welvotra.newversion.mvvm.models.feed.AdItem
import de.welvotra.newversion.mvvm.models.feed.BlogItem
import de.welvotra.newversion.mvvm.models.feed.DiscountItem
import de.welvotra.newversion.mvvm.models.feed.FeedItem
import de.welvotra.newversion.mvvm.models.feed.ShirtsItem
import de.welvotra.newversion.mvvm.models.feed.YearbookItem
import de.welvotra.newversion.mvvm.models.recruitment.Recruitment
import de.welvotra.newversion.mvvm.viewmodels.MainViewModel
import de.welvotra.newversion.mvvm.viewmodels.feed.FeedViewModel
import de.welvotra.newversion.mvvm.viewmodels.feed.FetchableContent
import de.welvotra.newversion.mvvm.views.BaseMainFragment
import de.welvotra.newversion.mvvm.views.adapters.FeedAdapter
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.network.NodeAPI
import de.welvotra.newversion.network.SponsorsAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class FeedMainFragment : BaseMainFragment() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mNodeAPI: NodeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    @Inject
    lateinit var mSponsorsAPI: SponsorsAPI

    private lateinit var mGlobalViewModel: MainViewModel

    private lateinit var mViewModel: FeedViewModel

    /**
     * Translates adapter callbacks into view model calls. Several handlers pass injected fields
     * such as mGson, mNodeAPI and mPreferencesResources, so callbacks only work after the
     * injection in onViewCreated.
     */
    private val mListener = object : FeedAdapter.Listener {
        override fun onItemClicked(item: FeedItem) {
            // Dispatches on the item's runtime subtype. Any FeedItem not matched by the branches
            // shows a short toast with its type name and no other action.
            when (item) {
                is BlogItem -> mViewModel.handleBlogPostClick(item, mGson)
                is AdItem -> mViewModel.handleAdClick(item)
                is DiscountItem -> mViewModel.handleInviteClassmates()
                is YearbookItem -> mViewModel.openDesignYearbook()
                is ShirtsItem -> mViewModel.handleMotivClick()
                else -> Toast.makeText(requireContext(), "${item.type.name} clicked", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onSponsorClicked(item: Sponsor) {
            mViewModel.handleSponsorClick(item)
        }

        override fun onRecruitmentClicked(item: Recruitment) {
            mViewModel.handleRecruitmentClick(item)
        }

        override fun onEventClicked(item: AbiEvent) {
            mViewModel.handleEventClick(item, mGson)
        }

        override fun onAddEventClicked() {
            mViewModel.handleAddEventClick()
        }

        // Quiz answers need the context plus the injected NodeAPI and preferences, unlike the
        // other handlers.
        override fun onQuizAnswered(quizId: String, selectedKey: String) {
            mViewModel.handleQuizAnswer(requireContext(), mNodeAPI, mPreferencesResources, quizId, selectedKey)
        }

        override fun onQuizSponsorClicked(cta: String) {
            mViewModel.handleQuizSponsorClick(requireContext(), cta)
        }
    }

    /**
     * Reads mGlobalViewModel, a lateinit assigned in onViewCreated, so calling this before then
     * throws UninitializedPropertyAccessException.
     */
    override fun setTitle() {
        mGlobalViewModel.setTitle(getString(R.string.title_feed))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as ABIHomeApplication).netComponent.inject(this)

        // MainViewModel is scoped to the activity, so this fragment shares it with the activity.
        // FeedViewModel is scoped to this fragment.
        mGlobalViewModel = ViewModelProviders.of(requireActivity())[MainViewModel::class.java]
        mViewModel = ViewModelProviders.of(this)[FeedViewModel::class.java]

        initObservers()
        refreshFeedContent()

        // Pull-to-refresh and the reload panel trigger the same fetch. The swipe spinner is
        // cleared only by the Content and Error branches of the feedItems observer.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            refreshFeedContent()
        }

        view.findViewById<ConstraintLayout>(R.id.reload).setOnClickListener {
            refreshFeedContent()
        }
    }

    private fun refreshFeedContent() {
        mViewModel.fetchData(mPreferencesResources, mNodeAPI)
    }

    private fun initObservers() {
        // Commands from FeedViewModel go to the observer inherited from BaseMainFragment, with
        // this fragment as lifecycle owner.
        mViewModel.commandLiveData.observe(this, observer)

        mViewModel.feedItems.observe(this, Observer {
            // Sets the loading overlay for every state first. The branches below then adjust the
            // reload panel and the spinner.
            requireView().findViewById<FrameLayout>(R.id.loading).visibility = (if (it is FetchableContent.Loading) View.VISIBLE else View.GONE)

            when (it) {
                is FetchableContent.Loading -> {
                    requireView().findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.reload).visibility = View.GONE
                }
                is FetchableContent.Content -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    requireView().findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.reload).visibility = View.GONE
                    setupData(it.value)
                }
                is FetchableContent.Error -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    requireView().findViewById<FrameLayout>(R.id.loading).visibility = View.GONE

                    val adapter = requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter
                    // The reload panel appears only when nothing is on screen. A missing adapter,
                    // meaning no content has ever arrived, counts as 0 items. If earlier content
                    // is shown, an error just stops the spinners and keeps the old list.
                    if ((adapter?.itemCount ?: 0) <= 0) {
                        requireView().findViewById<ConstraintLayout>(R.id.reload).visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun setupData(items: List<FeedItem>) {
        // The adapter, layout manager and decoration are created only when the RecyclerView has no
        // adapter yet. Later calls reuse it, so the decoration is never added twice. The cast
        // below assumes any existing adapter is a FeedAdapter.
        val adapter = (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter) ?: FeedAdapter(requireContext(), mPicasso, mListener).apply feedAdapter@{
            requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
                this.adapter = this@feedAdapter

                layoutManager = LinearLayoutManager(requireContext())

                // Side margins on every card, top margin before the first and after the last, spacing in between
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    private val marginSide = resources.getDimensionPixelSize(R.dimen.feed_card_margin_side);
                    private val marginTop = resources.getDimensionPixelSize(R.dimen.feed_card_margin_top);
                    private val spacing = resources.getDimensionPixelSize(R.dimen.feed_card_margin_spacing);

                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.left = marginSide
                        outRect.right = marginSide

                        // For example, with 3 items, position 0 gets top marginTop, positions 1
                        // and 2 get top spacing, and only position 2 gets bottom marginTop. If the
                        // view has no adapter position (-1), it gets top spacing, and it gets
                        // bottom marginTop only when itemCount is 0.
                        outRect.top = if (parent.getChildAdapterPosition(view) == 0) marginTop else spacing
                        outRect.bottom = if (parent.adapter?.itemCount == parent.getChildAdapterPosition(view) + 1) marginTop else 0
                    }
                })
            }
        }

        (adapter as FeedAdapter).refreshData(items)
    }

}
