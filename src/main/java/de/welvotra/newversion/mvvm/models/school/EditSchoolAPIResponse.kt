/*
 * Response extending BaseAPIResponse with a nullable school list read from the payload key;
 * success goes to the base constructor.
 */
package de.welvotra.newversion.mvvm.models.school

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.School

class EditSchoolAPIResponse(success: Boolean,
                            @field:SerializedName("payload")
                            var schools: List<School>?) : BaseAPIResponse(success)
