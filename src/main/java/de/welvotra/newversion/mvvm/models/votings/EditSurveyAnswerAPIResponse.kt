/*
 * Gson target whose "payload" array is read as VotingSurveyAnswer items, while the success flag is
 * handled by BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.VotingSurveyAnswer

class EditSurveyAnswerAPIResponse(
    success: Boolean,
    @SerializedName("payload") val answers: List<VotingSurveyAnswer>) : BaseAPIResponse(success)
