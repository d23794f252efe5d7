/*
 * Reply listing profile questions: success goes to BaseAPIResponse, and Gson reads the JSON
 * "payload" array into profileQuestions.
 */
package de.welvotra.newversion.mvvm.models.profile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ProfileQuestion

class GetProfileQuestionsAPIResponse(
	success: Boolean,
	@SerializedName("payload") val profileQuestions: List<ProfileQuestion>
) : BaseAPIResponse(success)
