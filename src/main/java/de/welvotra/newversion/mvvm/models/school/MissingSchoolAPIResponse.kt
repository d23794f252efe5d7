/*
 * Response holding only the success flag returned by the server.
 */
package de.welvotra.newversion.mvvm.models.school

class MissingSchoolAPIResponse(val success: Boolean)
