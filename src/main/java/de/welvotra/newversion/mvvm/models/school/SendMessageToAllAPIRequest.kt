/*
 * Request body with a subject, serialized under the key "betreff", and a message.
 */
package de.welvotra.newversion.mvvm.models.school

import com.google.gson.annotations.SerializedName

class SendMessageToAllAPIRequest(@field:SerializedName("betreff") private val subject: String, @field:SerializedName("message") private val message: String)
