package de.welvotra.newversion.mvvm.models.forum

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the private field as the body's "titel" key, the key a Forum's title is read from.
 */
class PostForumsAPIRequest(
    @SerializedName("titel") private val title: String
)
