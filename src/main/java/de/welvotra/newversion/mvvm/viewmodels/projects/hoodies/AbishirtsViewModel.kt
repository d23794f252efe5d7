/*
 * Turns each tap on the shirts screen into one ViewCommand posted to the inherited commands
 * stream. Four handlers start an activity by class, and one opens a fixed video address. No state
 * is held, so the handlers can be called in any order.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.hoodies

import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbimottoArchiveActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.AbishirtsCollectionActivity
import de.welvotra.newversion.mvvm.views.projects.hoodies.HoodiesActivity
import de.welvotra.newversion.mvvm.views.requests.AbishirtsRequestActivity

class AbishirtsViewModel : BaseViewModel() {

    fun handleCollectionsClick() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, AbishirtsCollectionActivity::class.java))
    }

    fun openHoodies() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, HoodiesActivity::class.java))
    }

    fun openAbimottoArchive() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, AbimottoArchiveActivity::class.java))
    }

    /**
     * Starts the same request screen as the collection view model's request click.
     */
    fun handleRequestClick() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, AbishirtsRequestActivity::class.java))
    }

    /**
     * The video address is a constant here, so a different video means editing this string.
     */
    fun onVideoClicked() {
        commands.postValue(ViewCommand(ViewCommand.CommandType.OPEN_URL, "https://www.youtube.com/watch?v=MmCYiYd6Vkk"))
    }
}
