/*
 * Records one user's chosen option for a survey question in a voting; every field is a required
 * Int under its JSON key.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class VotingSurveyAnswer(
    @SerializedName("uid")
    var userId: Int,
    @SerializedName("optionid")
    var optionId: Int,
    @SerializedName("schoolid")
    var schoolId: Int,
    @SerializedName("frage")
    var questionId: Int,
    @SerializedName("abstimmung")
    var votingId: Int,
    @SerializedName("active")
    var active: Int
)
