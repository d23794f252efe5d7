/*
 * Request body carrying a school's name, zip code and website plus a user's name and email, each
 * under the JSON key given.
 */
package de.welvotra.newversion.mvvm.models.school

import com.google.gson.annotations.SerializedName

/**
 * The properties are private, but Gson reads fields by reflection, so all five are still
 * serialized.
 */
class MissingSchoolAPIRequest(@field:SerializedName("schoolname") private val name: String,
                              @field:SerializedName("zip") private val zipCode: String,
                              @field:SerializedName("website") private val website: String,
                              @field:SerializedName("username") private val studentName: String,
                              @field:SerializedName("email") private val studentMail: String)
