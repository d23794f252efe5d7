/*
 * Wraps a login reply: the base success flag plus a payload carrying user, school address, session
 * and a travelaccess flag defaulting to false.
 */
package de.welvotra.newversion.mvvm.models.auth

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Session
import de.welvotra.newversion.mvvm.models.User

class LoginAPIResponse(
        success: Boolean,
        var payload: Payload) : BaseAPIResponse(success) {

    inner class Payload(
            var user: User,
            var school: SessionSchool,
            var session: Session,
            val travelaccess : Boolean = false)

}
