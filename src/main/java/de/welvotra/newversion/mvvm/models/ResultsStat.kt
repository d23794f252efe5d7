/*
 * Pairs a percentage with the Description of the results area it measures.
 */
package de.welvotra.newversion.mvvm.models

data class ResultsStat (
        val percentage: Float,
        val description: Description
) {
    enum class Description {
        PROFILE, PROFILE_PHOTOS, VOTINGS, ABIMOTTO, TEACHER_COMMENTS, CREATED_PAGES, PHOTOS
    }
}
