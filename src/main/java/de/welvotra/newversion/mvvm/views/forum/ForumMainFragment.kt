/*
 * Forum tab fragment. onCreateView injects the API and preferences from the application's
 * component, gets MainViewModel at activity scope and ForumMainViewModel at fragment scope, and
 * observes the command, loading and topic LiveData. onViewCreated installs an empty list adapter,
 * routes item and add taps to the view model, and starts a load. onActivityResult repeats that
 * load for the two request codes it handles.
 */
package de.welvotra.newversion.mvvm.views.forum

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.databinding.FragmentForumMainLayoutBinding
import de.welvotra.newversion.mvvm.models.forum.Forum
import de.welvotra.newversion.mvvm.viewmodels.MainViewModel
import de.welvotra.newversion.mvvm.viewmodels.forum.ForumMainViewModel
import de.welvotra.newversion.mvvm.views.BaseMainFragment
import de.welvotra.newversion.mvvm.views.adapters.ForumsListAdapter
import de.welvotra.newversion.mvvm.views.listeners.ListItemClickListener
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

/**
 * Forum tab: lists the threads of the school, opens a thread on tap and starts a new one from the
 * add button. Both screens are started for a result; a RESULT_OK reloads the list.
 */
class ForumMainFragment : BaseMainFragment() {

    @Inject
    lateinit var mApi: ABIHomeAPI

    @Inject
    lateinit var mPreferencesResources: PreferencesResources

    private lateinit var binding: FragmentForumMainLayoutBinding

    private lateinit var mGlobalViewModel: MainViewModel

    private lateinit var mViewModel: ForumMainViewModel

    /**
     * Uses mGlobalViewModel, so it only works once onCreateView has assigned it.
     */
    override fun setTitle() {
        mGlobalViewModel.setTitle(getString(R.string.title_forum))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Assigned first, because the topics observer below reads binding.topicsList through it.
        binding = FragmentForumMainLayoutBinding.inflate(inflater, container, false)

        (requireActivity().application as ABIHomeApplication).netComponent.inject(this)

        // MainViewModel is scoped to the activity so the title is shared with it.
        mGlobalViewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
        // Scoped to the fragment, so this view model lives as long as the fragment and is not
        // shared with the activity.
        mViewModel = ViewModelProviders.of(this).get(ForumMainViewModel::class.java)

        // The fragment, not its view, is the lifecycle owner here, so these observations last
        // until the fragment itself is destroyed.
        mViewModel.commandLiveData.observe(this, observer)
        // Shows or hides the loading overlay, which is found by ID on each change; requireView
        // means a value must only arrive while the fragment has a view.
        mViewModel.loadingVisible.observe(this, Observer<Boolean> { b ->
            requireView().findViewById<FrameLayout>(R.id.loading).visibility = if (b!!) View.VISIBLE else View.GONE
        })
        // The cast relies on the adapter set in onViewCreated. LiveData delivers only once the
        // fragment is started, which comes after onViewCreated.
        mViewModel.forumTopics.observe(this, Observer<List<Forum>> { forums ->
            (binding.topicsList.adapter as ForumsListAdapter).setData(forums)
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topicsList.layoutManager = LinearLayoutManager(requireContext())
        // Starts empty; the forumTopics observer fills it through setData.
        binding.topicsList.adapter = ForumsListAdapter(requireContext(), mutableListOf(), object : ListItemClickListener {
            override fun onItemClicked(index: Int) {
                mViewModel.onForumItemClicked(index)
            }
        })

        binding.addButton.setOnClickListener {
            mViewModel.onAddClicked()
        }

        // Runs each time a new view is created, so the topics are fetched again whenever the view
        // is rebuilt.
        mViewModel.loadInfo(mApi, mPreferencesResources)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes go to the default handling. A cancelled result from either screen
        // leaves the list as it is.
        when (requestCode) {
            // 1032 is the messages screen, 1034 the new thread screen: both may change the list.
            1032, 1034 -> if (resultCode == Activity.RESULT_OK) {
                mViewModel.loadInfo(mApi, mPreferencesResources)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
