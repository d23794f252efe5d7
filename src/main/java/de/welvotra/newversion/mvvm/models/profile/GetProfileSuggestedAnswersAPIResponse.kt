/*
 * Reply listing suggested answers: success goes to BaseAPIResponse, and Gson reads the "payload"
 * array of ProfileSuggestedAnswer into profileAnswers.
 */
package de.welvotra.newversion.mvvm.models.profile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ProfileSuggestedAnswer

class GetProfileSuggestedAnswersAPIResponse(
	success: Boolean,
	@SerializedName("payload") val profileAnswers: List<ProfileSuggestedAnswer>
) : BaseAPIResponse(success)
