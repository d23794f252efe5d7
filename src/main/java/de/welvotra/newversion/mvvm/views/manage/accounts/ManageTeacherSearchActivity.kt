/*
 * Teacher variant of the shared search screen: it supplies a title and a
 * ManageTeacherSearchViewModel for ManageSearchActivity to use.
 */
package de.welvotra.newversion.mvvm.views.manage.accounts

import androidx.lifecycle.ViewModelProviders
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.viewmodels.manage.accounts.ManageSearchViewModel
import de.welvotra.newversion.mvvm.viewmodels.manage.accounts.ManageTeacherSearchViewModel

class ManageTeacherSearchActivity : ManageSearchActivity() {
    /**
     * The getter resolves the string resource again on every access.
     */
    override val mTitle: String
    get() = getString(R.string.manage_teacher_search_title)

    override fun initViewModel(): ManageSearchViewModel =
        ViewModelProviders.of(this).get(
                ManageTeacherSearchViewModel::class.java
        )
}
