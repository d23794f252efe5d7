package de.welvotra.newversion.mvvm.models.school

/**
 * Only a case-insensitive "true" counts as existing; any other string means available.
 */
class CheckAvailabilitySchoolAPIResponse(private val exist: String) {
    /**
     * Returns true, if school is NOT found
     */
    val isAvailable: Boolean
        get() = !exist.toBoolean()
}
