/*
 * Single recruitment reply, which Gson reads from the recruitment key.
 */
package de.welvotra.newversion.mvvm.models.recruitment

import com.google.gson.annotations.SerializedName

data class GetRecruitmentDetailsAPIResponse(@SerializedName("recruitment") val recruitment: Recruitment)
