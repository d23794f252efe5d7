/*
 * Response to an Abimotto logo photo upload: the success flag goes to BaseAPIResponse, and the
 * payload describes the stored file.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class UploadAbimottoLogoPhotoAPIResponse(
    success: Boolean,
    @SerializedName("payload")
    val payload: Payload
) : BaseAPIResponse(success) {

    /**
     * Payload is an inner class, so each instance keeps a reference to its outer response. Only
     * originalName is non-nullable, and every field, id and file size included, is held as a
     * string.
     */
    inner class Payload(
        @SerializedName("original_name")
        val originalName: String,
        @SerializedName("definition")
        val definition: String?,
        @SerializedName("filename")
        val filename: String?,
        @SerializedName("uid")
        val uid: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("schoolid")
        val schoolid: String?,
        @SerializedName("time")
        val time: String?,
        @SerializedName("extension")
        val extension: String?,
        @SerializedName("file_size")
        val fileSize: String?,
        @SerializedName("filehash")
        val filehash: String?,
        @SerializedName("id")
        val id: String?
    )
}
