/*
 * Holds optional user, school, class year and invite values, all defaulting to null.
 */
package de.welvotra.newversion.mvvm.viewmodels.manage

import de.welvotra.newversion.mvvm.models.User

data class TopData (
    val user: User? = null,
    val schoolId: Int? = null,
    val classYear: Int? = null,
    val invited: Int? = null)
