/*
 * Mutable pairing of a teacher greeting with its user, which may be null.
 */
package de.welvotra.newversion.mvvm.viewmodels.results

import de.welvotra.newversion.mvvm.models.TeacherGreetingAlt
import de.welvotra.newversion.mvvm.models.User

data class TeacherGreetingWithUser(

    var teacherGreeting: TeacherGreetingAlt,

    var user: User?)
