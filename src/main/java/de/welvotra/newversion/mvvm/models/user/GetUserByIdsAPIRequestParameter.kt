package de.welvotra.newversion.mvvm.models.user

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Holds lists of ids and names by which users can be looked up; serialized as JSON by toString.
 */
class GetUserByIdsAPIRequestParameter (
        @SerializedName("id")
        val ids: List<Int>,

        @SerializedName("name")
        val name: List<String>
) {

    /**
     * Gives JSON such as {"id":[1,2],"name":["a"]}, so the lookup can be passed as one string.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
