/*
 * Describes a ranking question in a voting; id, school, voting and position may be null and
 * default so, while gender, question text, onlyOtherGender and type must be supplied.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class VotingRankingQuestion(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("schoolid")
    var schoolId: Int? = null,
    @SerializedName("abstimmung")
    var votingId: Int? = null,
    @SerializedName("geschlecht")
    var gender: Int,
    @SerializedName("frage")
    var question: String,
    @SerializedName("onlyothergeschlecht")
    var onlyOtherGender: Int,
    @SerializedName("typ")
    var type: Int,
    @SerializedName("position")
    var position: Int? = null
)
