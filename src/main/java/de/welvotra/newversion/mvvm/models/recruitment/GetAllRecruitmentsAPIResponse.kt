/*
 * Holds a list of Recruitment records, with no key-renaming annotations.
 */
package de.welvotra.newversion.mvvm.models.recruitment

data class GetAllRecruitmentsAPIResponse(
    val recruitments: List<Recruitment>
)
