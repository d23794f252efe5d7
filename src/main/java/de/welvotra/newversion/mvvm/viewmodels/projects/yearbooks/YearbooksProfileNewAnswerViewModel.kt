/*
 * Returns the typed custom answer to the caller as the activity result under
 * "yearbook_profile:new_answer".
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks

import android.app.Activity
import android.os.Bundle

import de.welvotra.newversion.mvvm.models.ProfileSuggestedAnswer
import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel

class YearbooksProfileNewAnswerViewModel : BaseViewModel() {


    fun saveCustomAnswer(text: String) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.FINISH_ACTIVITY_WITH_RESULT, Activity.RESULT_OK, Bundle().apply {
            // Id and pool id stay empty; saveCustomAnswer in the add-answer model assigns its own
            // id and pool id and reads only the text.
            val newAnswer = ProfileSuggestedAnswer(
                "",
                "",
                text
            )
            putParcelable("yearbook_profile:new_answer", newAnswer)
        }))
    }



}
