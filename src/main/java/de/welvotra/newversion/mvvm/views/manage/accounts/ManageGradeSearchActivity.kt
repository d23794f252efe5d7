/*
 * Specialises the shared search screen for grades by supplying a grade ViewModel and title, and
 * refetches the data when certain screens return. Everything else comes from ManageSearchActivity.
 */
package de.welvotra.newversion.mvvm.views.manage.accounts

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModelProviders

import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.accounts.ManageGradeSearchViewModel
import de.welvotra.newversion.mvvm.viewmodels.manage.accounts.ManageSearchViewModel

class ManageGradeSearchActivity : ManageSearchActivity() {

    override fun initViewModel(): ManageSearchViewModel {
        return ViewModelProviders.of(this).get(ManageGradeSearchViewModel::class.java)
    }

    /**
     * Read from resources on each access.
     */
    override val mTitle: String
        get() = getString(R.string.manage_grade_search_title)

    /**
     * super is not called. Only request codes 1029 and 1030 are handled; other codes and non-OK
     * results leave the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Reload the list when one of the started screens returns successfully
        when (requestCode) {
            1029,
            1030 -> {
                if (resultCode == Activity.RESULT_OK) {
                    mViewModel.fetchData(this, mApi, mPreferencesResources)
                }
            }
        }
    }
}
