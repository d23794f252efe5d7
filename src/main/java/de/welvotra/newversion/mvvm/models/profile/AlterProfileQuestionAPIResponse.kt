/*
 * Reply to altering a profile question: success goes to BaseAPIResponse, and Gson fills
 * prifileQuestions from the JSON "payload" array.
 */
package de.welvotra.newversion.mvvm.models.profile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.ProfileQuestion

class AlterProfileQuestionAPIResponse(
	success: Boolean,
	@SerializedName("payload") val prifileQuestions: List<ProfileQuestion>
) : BaseAPIResponse(success)
