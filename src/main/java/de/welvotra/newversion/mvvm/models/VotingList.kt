/*
 * Holds a school's named voting list and, nested, its options linked to list and school by id;
 * both classes print themselves as JSON via Gson under the serialized keys.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VotingList(
    @Expose(serialize = false)
    @SerializedName("id")
    var id: Int?,
    @Expose
    @SerializedName("schoolid")
    var schoolId: Int,
    @Expose
    @SerializedName("name")
    var name: String
) {

    override fun toString(): String {
        val json = Gson().toJson(this)
        return json
    }

    class Option(
        @Expose
        @SerializedName("id")
        var id: Int?,
        @Expose
        @SerializedName("listid")
        var listId: Int,
        @Expose
        @SerializedName("schoolid")
        var schoolId: Int,
        @Expose
        @SerializedName("value")
        var text: String?
    ) {

         /**
          * Only id is known here; Option(5) prints {"id":5,"listid":0,"schoolid":0}, since Gson
          * leaves out the null text.
          */
         constructor(id: Int):this(id, 0, 0, null)

        override fun toString(): String {
            val json = Gson().toJson(this)
            return json
        }
    }

}
