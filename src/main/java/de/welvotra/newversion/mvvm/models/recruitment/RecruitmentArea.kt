/*
 * Delivery area of a recruitment, holding only a method string.
 */
package de.welvotra.newversion.mvvm.models.recruitment

data class RecruitmentArea(val method: String)
