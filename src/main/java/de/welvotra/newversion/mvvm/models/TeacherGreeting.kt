/*
 * Greeting text for a teacher, turned into JSON by Gson in toString. The full constructor sets
 * every field, while the short one leaves userId and anonym at 0.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class TeacherGreeting {
	@SerializedName("uid")
	var userId: Int = 0
	@SerializedName("schoolid")
	var schoolId: Int = 0
	@SerializedName("listentry")
	var teacherId: Int = 0
	/**
	 * Has no initializer, so every constructor must assign it.
	 */
	@SerializedName("comment")
	var text: String
	@SerializedName("anonym")
	var anonym: Int = 0
	// stays null (and is left out of the JSON) when built from the short constructor
	@SerializedName("datum")
	var date: String? = null

	constructor(
			userId: Int,
			schoolId: Int,
			teacherId: Int,
			text: String,
			anonym: Int,
			date: String
	) {
		this.userId = userId
		this.schoolId = schoolId
		this.teacherId = teacherId
		this.text = text
		this.anonym = anonym
		this.date = date
	}

	constructor(
			schoolId: Int,
			teacherId: Int,
			text: String
	) {
		this.schoolId = schoolId
		this.teacherId = teacherId
		this.text = text
	}

	override fun toString(): String {
		return Gson().toJson(this)
	}
}
