/*
 * Closes the finish screen on back press by sending a finish command to the view.
 */
package de.welvotra.newversion.mvvm.viewmodels.requests

import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel

class FreeYearbooksFinishViewModel : BaseViewModel() {

    fun onBackPressed() {
        commands.value = ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY)
    }
}
