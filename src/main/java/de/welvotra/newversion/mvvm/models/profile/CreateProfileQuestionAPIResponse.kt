/*
 * Reply to creating a profile question: success goes to BaseAPIResponse, and Gson reads the JSON
 * "payload" array into questions.
 */
package de.welvotra.newversion.mvvm.models.profile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ProfileQuestion

class CreateProfileQuestionAPIResponse(
	success: Boolean,
	@SerializedName("payload") val questions: List<ProfileQuestion>
) : BaseAPIResponse(success)
