/*
 * One recruitment content block: its kind and its raw string value.
 */
package de.welvotra.newversion.mvvm.models.recruitment

data class RecruitmentContent(
    val type: RecruitmentContentType,
    val value: String,
)
