/*
 * Reply listing suggested questions: success goes to BaseAPIResponse, and Gson reads the "payload"
 * array of ProfileSuggestedQuestion into profileQuestions.
 */
package de.welvotra.newversion.mvvm.models.profile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ProfileSuggestedQuestion

class GetProfileSuggestedQuestionsAPIResponse(
	success: Boolean,
	@SerializedName("payload") val profileQuestions: List<ProfileSuggestedQuestion>
) : BaseAPIResponse(success)
