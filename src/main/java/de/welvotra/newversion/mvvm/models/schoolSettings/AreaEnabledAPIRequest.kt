/*
 * Request body stating whether one access level's area is on, converting the enum and the flag
 * into wire values on construction.
 */
package de.welvotra.newversion.mvvm.models.schoolSettings

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.Permission

class AreaEnabledAPIRequest(accessLevel: Permission.AccessLevel, active: Boolean) {

    @SerializedName("accesslevel")
    val accessLevel: String = Permission.getKeyForAccessLevel(accessLevel)

    /**
     * true is sent as 1 and false as 0.
     */
    @SerializedName("active")
    val active: Int = if (active) 1 else 0

    val isActive: Boolean
        get() = this.active == 1

    /**
     * Maps the stored key back to the enum.
     */
    val accessLevelType: Permission.AccessLevel
        get() = Permission.getAccessLevelForKey(accessLevel)
}
