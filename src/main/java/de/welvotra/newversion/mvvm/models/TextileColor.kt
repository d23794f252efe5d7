package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

/**
 * One colour a textile is offered in. code is a colour string for Color.parseColor, e.g. "#1A2B3C".
 */
class TextileColor(
	@SerializedName("id")
	var id: Int,
	@SerializedName("titel")
	var name: String?,
	@SerializedName("code")
	var code: String?
)
