/*
 * Response to uploading a motive: Payload returns an id, user id, school id, file extension and
 * file hash, and success passes through to BaseAPIResponse.
 */
package de.welvotra.newversion.mvvm.models.textile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class UploadMotiveAPIResponse(success: Boolean, @SerializedName("payload") val payloads: Payload) : BaseAPIResponse(success) {

    class Payload(
        @SerializedName("id") val id: Int,
        @SerializedName("uid") val userId: Int,
        @SerializedName("schoolid") val schoolId: Int,
        @SerializedName("extension") val extension: String,
        @SerializedName("filehash") val fileHash: String
    )
}
