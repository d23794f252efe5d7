/*
 * School address parts, each a string that defaults to empty.
 */
package de.welvotra.newversion.mvvm.models.auth

data class SessionSchool(
    val school: String = "",
    val street: String = "",
    val zip: String = "",
    val city: String = "",
    val country: String = ""
)
