/*
 * One search result: a school's id, name and city, all strings.
 */
package de.welvotra.newversion.mvvm.models.school

class SearchSchoolAPIResponse(
        val id: String,
        val school: String,
        val city: String)
