/*
 * Describes one access grant read from JSON (page id, numeric branch, access-level string) and
 * converts the raw values to and from the Branch and AccessLevel enums. Two fixed lookup tables in
 * the companion drive every conversion. Forward lookups fall back to Profile or Noone, and reverse
 * lookups fall back to id 1 or "use".
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class Permission(
    @SerializedName("pageid")
    val pageId: Int,
    @SerializedName("branch")
    val branchId: Int,
    @SerializedName("accessLevel")
    val accessLevel: String
) {


    enum class Branch {
        Profile,
        Votings,
        Motto,
        Comments,
        Fotos,
        CreatedPages,
        Quotes,
        Reports,
        Planning,
        Textiles,
        TeacherGreeting,
        Forum,
        AdCustomers,
        SchoolAdministration,
        TeacherAdministration,
        AllDownloads
    }


    enum class AccessLevel {
        Noone,
        Complete,
        Administration,
        Results,
        Profile,
        ExtraSchoolFeatures
    }


    companion object {


        /**
         * Maps numeric branch ids to branches. The ids are not contiguous (12 and 15 to 99 are
         * absent), so any conversion must go through this map.
         */
        private val branchMap = hashMapOf(
            1 to Branch.Profile,
            2 to Branch.Votings,
            3 to Branch.Motto,
            4 to Branch.Comments,
            5 to Branch.Fotos,
            6 to Branch.CreatedPages,
            7 to Branch.Quotes,
            8 to Branch.Reports,
            9 to Branch.Planning,
            10 to Branch.Textiles,
            11 to Branch.TeacherGreeting,
            13 to Branch.Forum,
            14 to Branch.AdCustomers,
            100 to Branch.SchoolAdministration,
            103 to Branch.TeacherAdministration,
            105 to Branch.AllDownloads
        )


        /**
         * Maps access keys to levels. Noone has no key, so it is only produced as the fallback in
         * getAccessLevelForKey.
         */
        private val accessLevelMap = hashMapOf(
            "use" to AccessLevel.Complete,
            "manage" to AccessLevel.Administration,
            "export" to AccessLevel.Results,
            "profil" to AccessLevel.Profile,
            "school" to AccessLevel.ExtraSchoolFeatures
        )


        fun getBranchForId(branchId: Int) : Branch {
            // An unknown id such as 12 yields Profile instead of failing, so the !! never sees
            // null.
            return if (!branchMap.containsKey(branchId)) Branch.Profile else branchMap[branchId]!!
        }


        fun getBranchIdForBranch(branch: Branch) : Int {
            // The reverse lookup scans the entries one by one. For example, Votings returns 2, and
            // a branch that is not found gives 1.
            return if (!branchMap.containsValue(branch)) {
                1
            } else {
                for ((pageId, page) in branchMap.entries) {
                    if (page == branch) {
                        return pageId
                    }
                }
                1
            }
        }


        fun getAllBranches(): List<Branch> {
            // The result follows HashMap iteration order, which is not promised to match id order.
            return branchMap.entries.map { x -> x.value }
        }


        fun getAccessLevelForKey(accessKey: String): AccessLevel {
            return if (!accessLevelMap.containsKey(accessKey)) AccessLevel.Noone else accessLevelMap[accessKey]!!
        }


        fun getKeyForAccessLevel(accessLevel: AccessLevel): String {
            // Noone has no key here, so it maps to "use", the same key as Complete.
            return if (!accessLevelMap.containsValue(accessLevel)) {
                "use"
            } else {
                for ((key, level) in accessLevelMap.entries) {
                    if (level == accessLevel) {
                        return key
                    }
                }
                "use"
            }
        }


    }


}
