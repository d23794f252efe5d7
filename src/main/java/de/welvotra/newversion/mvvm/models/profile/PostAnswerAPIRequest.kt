/*
 * Request body for posting an answer; Gson serialises id as "id" and each other property under its
 * @SerializedName key.
 */
package de.welvotra.newversion.mvvm.models.profile

import com.google.gson.annotations.SerializedName

data class PostAnswerAPIRequest(
	val id: String,
	@SerializedName("antwort") val answer: String,
	@SerializedName("poolid") val poolId: String,
	@SerializedName("answerid") val answerId: List<String>,
	@SerializedName("poolantwort") val poolAnswers: List<String>
)
