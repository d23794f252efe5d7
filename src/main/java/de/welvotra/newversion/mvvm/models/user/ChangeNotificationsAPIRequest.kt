package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName

/**
 * This class holds the request data for enabling or disabling notifications
 */
class ChangeNotificationsAPIRequest(
    on: Boolean
) {
    /**
     * 2 if on, 1 otherwise
     */
    @SerializedName("schoolmessages")
    val state: Int = if (on) 2 else 1
}
