/*
 * Shared placeholder search result with "-1" as id, school and city.
 */
@file:JvmName("SearchSchoolAPIResponseKt")

package de.welvotra.newversion.mvvm.models.school

val MISSING_SCHOOL = SearchSchoolAPIResponse("-1", "-1", "-1")
