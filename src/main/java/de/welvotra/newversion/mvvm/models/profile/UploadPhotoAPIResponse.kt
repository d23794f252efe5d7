/*
 * Reply to a photo upload: BaseAPIResponse keeps the success flag, and Gson reads the JSON
 * "payload" object into the nested Payload class.
 */
package de.welvotra.newversion.mvvm.models.profile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse

class UploadPhotoAPIResponse(
	success: Boolean,
	@SerializedName("payload") val payload: Payload
) : BaseAPIResponse(success) {
	/**
	 * The stored photo's details; schoolId is read from the lowercase key "schoolid", while every
	 * other property matches its JSON key exactly.
	 */
	class Payload(
		@SerializedName("definition") val definition: String,
		@SerializedName("uid") val uid: Int,
		@SerializedName("description") val description: String,
		@SerializedName("schoolid") val schoolId: Int,
		@SerializedName("extension") val extension: String,
		@SerializedName("height") val height: Int,
		@SerializedName("width") val width: Int,
		@SerializedName("filehash") val filehash: String,
		@SerializedName("id") val id: Int
	)
}
