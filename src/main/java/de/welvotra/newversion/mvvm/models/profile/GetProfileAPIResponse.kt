/*
 * Reply holding a whole profile: BaseAPIResponse keeps the success flag, and Gson reads the JSON
 * "payload" object into the nested Payload class.
 */
package de.welvotra.newversion.mvvm.models.profile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ProfileAnswer
import de.welvotra.newversion.mvvm.models.ProfilePhotosExist
import de.welvotra.newversion.mvvm.models.ProfileQuestion
import de.welvotra.newversion.mvvm.models.SchoolSetting

class GetProfileAPIResponse(
	success: Boolean,
	@SerializedName("payload") val payload: Payload
) : BaseAPIResponse(success) {
	class Payload(
		@SerializedName("active") val active: Int,
		@SerializedName("settings") val schoolSettings: List<SchoolSetting>,
		@SerializedName("fragen") val profileQuestions: List<ProfileQuestion>,
		@SerializedName("antworten") val profileAnswers: List<ProfileAnswer>,
		@SerializedName("fotosExist") val profilePhotosExist: ProfilePhotosExist
	)
}
