/*
 * Maps a user record whose fields are integer codes from JSON through Gson. The companion's maps
 * turn those codes into enums. Getters read a stored code forward through a map, and the reverse
 * helpers scan the map entries to turn an enum back into its code.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

open class User(
    @SerializedName("id")
    var id: Int,

    @SerializedName("schoolid")
    var schoolId: Int,

    @SerializedName("mail")
    var email: String,

    @SerializedName("handy")
    var handy: String?,

    @SerializedName("name")
    var name: String,

    @SerializedName("lastlogin")
    var login: Int,

    @SerializedName("activated")
    private var activated: Int,

    @SerializedName("type")
    var typeId: Int,

    @SerializedName("invited")
    var invited: Int,

    @SerializedName("schoolmessages")
    var schoolMessages: Int,

    @SerializedName("comments_blocked")
    private var commentsBlocked: Int,

    @SerializedName("geschlecht")
    var genderId: Int,

    @SerializedName("agb_accepted")
    var agbAccepted: Int
) {
    var commented: Boolean = false
    var comments: List<Comment> = emptyList()

    /**
     * Builds a local user from only a name, an email and a gender. Every other code is 0, handy is
     * null, and the gender becomes its code, e.g. Male becomes 2.
     */
    constructor(name: String, email: String, gender: Gender) : this(0, 0, email, null, name, 0, 0, 0, 0, 0, 0, getIdForGender(gender), 0)

    companion object {
        val userLevelMap: Map<Int, UserLevel> = hashMapOf(
            100 to UserLevel.Normal,
            200 to UserLevel.Admin
        )

        val genderMap: Map<Int, Gender> = hashMapOf(
            0 to Gender.Undefined,
            1 to Gender.Female,
            2 to Gender.Male,
            3 to Gender.Both
        )

        val activationMap: Map<Int, Activation> = hashMapOf(
            0 to Activation.NotActivitated,
            1 to Activation.Activated,
            2 to Activation.PreActivated
        )

        // Reverse lookup by scanning the map entries, e.g. Admin returns 200. A level missing from
        // the map resolves to Normal's code.
        fun getTypeIdForLevel(userLevel: UserLevel): Int {
            for (entry in userLevelMap.entries) {
                if (entry.value == userLevel) return entry.key
            }
            return getTypeIdForLevel(UserLevel.Normal)
        }

        // Same reverse scan for activation, e.g. PreActivated returns 2. A value missing from the
        // map resolves to Activated's code, 1.
        fun getActivatedIdForActivation(activation: Activation): Int {
            if (activationMap.containsValue(activation)) {
                for (entry in activationMap.entries) {
                    if (entry.value == activation) return entry.key
                }
            }
            return getActivatedIdForActivation(Activation.Activated)
        }

        // An unknown code such as 5 reads as Activated instead of failing.
        fun getActivationForId(activated: Int): Activation {
            return activationMap[activated] ?: Activation.Activated
        }

        // Unlike the other reverse lookups, an unmatched gender returns 0 directly.
        fun getIdForGender(gender: Gender): Int {
            for (entry in genderMap.entries) {
                if (entry.value == gender) return entry.key
            }
            return 0
        }
    }

    /**
     * Any typeId other than 100 or 200 reads as Normal.
     */
    fun getType(): UserLevel = userLevelMap[typeId] ?: UserLevel.Normal

    fun isAdmin() = userLevelMap.containsKey(typeId) && userLevelMap[typeId] == UserLevel.Admin
    fun getGender(): Gender = genderMap[genderId]!!
    fun toJson(): String = Gson().toJson(this)
    fun getActivated(): Activation = getActivationForId(activated)

    /**
     * Only the stored value 1 counts as blocked.
     */
    fun getCommentsBlocked(): Boolean = commentsBlocked == 1

    /**
     * Compares the stored code with each given gender's code, so (Female, Both) matches genderId 1
     * or 3. With no arguments it returns false.
     */
    fun isOneOfGender(vararg genders: Gender): Boolean {
        genders.forEach { gender ->
            if (genderId == getIdForGender(gender)) return true
        }
        return false
    }

    enum class UserLevel { Normal, Admin }
    enum class Activation { NotActivitated, Activated, PreActivated }
    enum class Gender { Undefined, Female, Male, Both }
}
