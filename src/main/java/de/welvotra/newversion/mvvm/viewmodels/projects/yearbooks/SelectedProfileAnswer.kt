/*
 * Couples a suggested profile answer with whether it is checked.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks

import de.welvotra.newversion.mvvm.models.ProfileSuggestedAnswer

data class SelectedProfileAnswer(val profileAnswer: ProfileSuggestedAnswer, val isChecked: Boolean) {

}
