/*
 * Gson-mapped reply to a survey image upload. It has no success flag, only a payload that
 * describes the stored file.
 */
package de.welvotra.newversion.mvvm.models.votings

import com.google.gson.annotations.SerializedName

class UploadSurveyImageAPIResponse(@SerializedName("payload") val payload: Payload) {
    class Payload(@SerializedName("id") val id: Int, @SerializedName("uid") val userId: Int,
                  @SerializedName("schoolid") val schoolId: Int, @SerializedName("extension") val extension: String,
                  @SerializedName("filehash") val fileHash: String) {

    }
}
