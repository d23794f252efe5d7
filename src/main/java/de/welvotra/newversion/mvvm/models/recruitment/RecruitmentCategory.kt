/*
 * Defines the recruitment filter categories, each with a wire string and a display string
 * resource. from turns a raw string into a category, and associatedResource gives the label to
 * show for it.
 */
package de.welvotra.newversion.mvvm.models.recruitment

import de.welvotra.newversion.R

enum class RecruitmentCategory(val value: String) {
    ALL("all"),
    INTEGRATED_DEGREE_PROGRAM("integrated_degree_program"),
    STUDY("study"),
    APPRENTICESHIP("apprenticeship"),
    INTERNSHIP("internship"),
    CONSULTING("consulting"),
    JOBS("jobs");

    /**
     * The when covers every constant with no else, so a new constant will not compile until it
     * gets a label here.
     */
    fun associatedResource(): Int {
        return when (this) {
            ALL -> R.string.after_graduation_filter_all
            APPRENTICESHIP -> R.string.after_graduation_filter_apprenticeship
            CONSULTING -> R.string.after_graduation_filter_consulting
            INTEGRATED_DEGREE_PROGRAM -> R.string.after_graduation_filter_integrated_degree
            INTERNSHIP -> R.string.after_graduation_filter_internship
            JOBS -> R.string.after_graduation_filter_jobs
            STUDY -> R.string.after_graduation_filter_study
        }
    }

    companion object {
        fun from(value: String): RecruitmentCategory {
            // Both sides are upper-cased, so matching ignores case: "Study" gives STUDY. "all" and
            // any unknown string fall through to ALL.
            return when (value.toUpperCase()) {
                INTEGRATED_DEGREE_PROGRAM.value.toUpperCase() -> INTEGRATED_DEGREE_PROGRAM
                STUDY.value.toUpperCase() -> STUDY
                APPRENTICESHIP.value.toUpperCase() -> APPRENTICESHIP
                INTERNSHIP.value.toUpperCase() -> INTERNSHIP
                CONSULTING.value.toUpperCase() -> CONSULTING
                JOBS.value.toUpperCase() -> JOBS
                else -> ALL
            }
        }
    }
}
