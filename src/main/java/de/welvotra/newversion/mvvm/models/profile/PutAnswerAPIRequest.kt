/*
 * Request body for updating an answer: "id" plus answer sent as "antwort".
 */
package de.welvotra.newversion.mvvm.models.profile

import com.google.gson.annotations.SerializedName

data class PutAnswerAPIRequest(
	val id: String,
	@SerializedName("antwort") val answer: String
)
