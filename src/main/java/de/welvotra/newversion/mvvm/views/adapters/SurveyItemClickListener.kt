/*
 * Single callback that receives the clicked SurveyObject.
 */
package de.welvotra.newversion.mvvm.views.adapters

import de.welvotra.newversion.mvvm.models.surveys.SurveyObject

interface SurveyItemClickListener {
    fun onItemClicked(item: SurveyObject)
}
