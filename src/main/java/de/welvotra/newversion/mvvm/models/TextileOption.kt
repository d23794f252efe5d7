/*
 * Per-school settings for one textile, linked by textileId, where nameChangePossible and
 * individualTextPossible are integers from the JSON.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class TextileOption(
		@SerializedName("id")
		val id: Int,
		@SerializedName("schoolid")
		val schoolId: Int,
		@SerializedName("textil")
		val textileId: Int,
		@SerializedName("namechange")
		val nameChangePossible: Int,
		@SerializedName("motiv")
		val motivUploaded: String,
		@SerializedName("motivbereich")
		val motivGroup: Int,
		@SerializedName("individual")
		val individualTextPossible: Int
)
