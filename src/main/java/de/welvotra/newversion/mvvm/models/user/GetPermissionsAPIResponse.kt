/*
 * Reads a permissions response whose payload carries overview flags for use, manage and export,
 * plus a list of permission entries under rechte. Callers query the payload per branch. The code
 * maps each entry's access key to a level and keeps the levels whose branch id matches that
 * branch.
 */
package de.welvotra.newversion.mvvm.models.user

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Permission

class GetPermissionsAPIResponse(
    success: Boolean,

    @SerializedName("payload")
    val payload: Payload
) : BaseAPIResponse(success) {

    inner class Payload {

        @SerializedName("overview")
        var overview: Overview? = null
            private set

        @SerializedName("rechte")
        var permissions: MutableList<Permission>? = null
            private set

        /**
         * Gives each matching level once, in first-seen order; permissions must be non-null when
         * this is called.
         */
        fun getAccessLevelForBranch(branch: Permission.Branch): List<Permission.AccessLevel> {

            val accessLevels: MutableList<Permission.AccessLevel> = ArrayList()

            for (permission in permissions!!) {
                val accessLevel = Permission.getAccessLevelForKey(permission.accessLevel)
                if (permission.branchId == Permission.getBranchIdForBranch(branch)) {
                    if (!accessLevels.contains(accessLevel)) {
                        accessLevels.add(accessLevel!!)
                    }
                }
            }

            return accessLevels
        }
    }

    inner class Overview(
        @SerializedName("ausfuellen")
        val isUse: Boolean,

        @SerializedName("manage")
        val isManage: Boolean,

        @SerializedName("export")
        val isExport: Boolean
    )
}
