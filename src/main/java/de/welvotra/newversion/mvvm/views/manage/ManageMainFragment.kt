/*
 * Shows the manage screen: a header with the user's name, role, photo and school id, the class
 * year and the invited count, plus buttons that pass taps to ManageMainViewModel. onCreateView
 * injects dependencies and subscribes to the view model's LiveData streams. onViewCreated wires
 * the click listeners, then calls loadInfo, which feeds those streams. Command events go to the
 * observer from BaseMainFragment, TopData goes to refreshTopData, and three Boolean streams show
 * or hide the general settings, yearbook and shirts buttons. The title goes through the
 * activity-scoped MainViewModel, which the host activity shares.
 */
package de.welvotra.newversion.mvvm.views.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.PermissionsProvider
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.User
import de.welvotra.newversion.mvvm.viewmodels.MainViewModel
import de.welvotra.newversion.mvvm.viewmodels.manage.ManageMainViewModel
import de.welvotra.newversion.mvvm.viewmodels.manage.TopData
import de.welvotra.newversion.mvvm.views.BaseMainFragment
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Inject

class ManageMainFragment : BaseMainFragment() {

    /**
     * These are filled by the inject call in onCreateView; reading one before that throws, because
     * lateinit has no value yet.
     */
    @Inject lateinit var mApi: ABIHomeAPI
    @Inject lateinit var mPicasso: Picasso
    @Inject lateinit var mPermissionsProvider: PermissionsProvider
    @Inject lateinit var mPreferencesResources: PreferencesResources

    /**
     * Scoped to the activity, so it is the same instance the host activity sees; lazy defers the
     * lookup until first use, after the fragment is attached.
     */
    private val mGlobalViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so its LiveData state outlives view recreation within the same
     * fragment.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(ManageMainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true)
    }

    /**
     * Hands the title to the shared view model instead of setting it on the activity directly.
     */
    override fun setTitle() {
        mGlobalViewModel.setTitle(getString(R.string.title_manage))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_manage_main_layout, container, false)
        (activity!!.application as ABIHomeApplication).getNetComponent().inject(this)
        // The observers below call requireView(), which only succeeds once this method has
        // returned the view; LiveData delivers to them only while the fragment is at least
        // started, which is after that point.
        mViewModel.commandLiveData.observe(this, this.getObserver())
        mViewModel.topDataObservable.observe(this, Observer<TopData> {
            this@ManageMainFragment.refreshTopData(it!!)
        })
        // true shows the button; false uses GONE, so the layout also drops its space.
        mViewModel.generalSettingsObservable.observe(this, Observer<Boolean> {
            requireView().findViewById<ConstraintLayout>(R.id.generalSettingsButton).visibility =
                    if (it!!) View.VISIBLE else View.GONE
        })
        mViewModel.yearbooksObservable.observe(this, Observer<Boolean> {
            requireView().findViewById<ConstraintLayout>(R.id.yearbookButton).visibility =
                    if (it!!) View.VISIBLE else View.GONE
        })
        mViewModel.textileObservable.observe(this, Observer<Boolean> {
            requireView().findViewById<ConstraintLayout>(R.id.shirtsButton).visibility =
                    if (it!!) View.VISIBLE else View.GONE
        })

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener only forwards to the view model; navigation and sharing are decided there.
        requireView().findViewById<ConstraintLayout>(R.id.userDataContainer)
                .setOnClickListener { _ ->
                    mViewModel.onProfileSettingsClicked()
                }
        requireView().findViewById<ConstraintLayout>(R.id.inviteButton)
                .setOnClickListener { _ ->
                    mViewModel.onShareClicked(requireContext())
                }
        requireView().findViewById<ConstraintLayout>(R.id.generalSettingsButton)
                .setOnClickListener { _ ->
                    mViewModel.onGeneralSettingsClicked()
                }
        requireView().findViewById<ConstraintLayout>(R.id.yearbookButton)
                .setOnClickListener { _ ->
                    mViewModel.onYearbooksClicked()
                }
        requireView().findViewById<ConstraintLayout>(R.id.shirtsButton)
                .setOnClickListener { _ ->
                    mViewModel.onTextilesClicked()
                }
        requireView().findViewById<Button>(R.id.generalSettingsAffiliateLink)
                .setOnClickListener { _ ->
                    mViewModel.onShareAffiliateCode(requireContext(), mPreferencesResources)
                }
        requireView().findViewById<ConstraintLayout>(R.id.generalSettingsAffiliateProgram)
                .setOnClickListener { _ ->
                    mViewModel.onAffiliatesClick()
                }
        // This runs after every observer and listener is in place, so whatever loadInfo publishes
        // reaches the UI.
        mViewModel.loadInfo(requireContext(), mPermissionsProvider, mPreferencesResources, mApi)
    }

    /**
     * If user is null, the whole user block is skipped and those views keep their previous text.
     * classYear and invited fall back to the shared empty-value string when null.
     */
    private fun refreshTopData(topData: TopData) {
        val emptyValue = getString(R.string.common_empty_value)
        topData.user?.apply {
            requireView().findViewById<TextView>(R.id.userName).text = name
            // isAdmin() true selects the administrator label; anything else selects the plain user
            // label.
            requireView().findViewById<TextView>(R.id.userRole).text = getString(if (isAdmin()) {
                R.string.manage_user_role_administrator
            } else {
                R.string.manage_user_role_user
            })
            // The first %s takes schoolId and the second takes id. For example, schoolId 12 and id
            // 345 give .../schools/12/user/345/profilbild?qqfile=image.jpg.
            val url = "https://app.school-portal.example/API//schools/%s/user/%s/profilbild?qqfile=image.jpg"
                    .format(schoolId.toString(), id.toString())
            // The placeholder shows while the image loads and is picked by gender. Any value other
            // than Male or Female gets the generic avatar.
            mPicasso.load(url).placeholder(when (this.getGender()) {
                User.Gender.Male -> R.drawable.ic_male
                User.Gender.Female -> R.drawable.ic_female
                else -> R.drawable.avatar
            }).into(requireView().findViewById<RoundedImageView>(R.id.userImage))
            requireView().findViewById<TextView>(R.id.schooldIdValue).text = schoolId.toString()
        }
        requireView().findViewById<TextView>(R.id.classYearValue).text =
                topData.classYear?.toString() ?: emptyValue
        requireView().findViewById<TextView>(R.id.studentsNumberValue).text =
                topData.invited?.toString() ?: emptyValue
    }
}
