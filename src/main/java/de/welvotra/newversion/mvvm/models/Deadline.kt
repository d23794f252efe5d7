/*
 * Holds a branch's deadline date for a school, which Gson reads and writes under the keys
 * branchid, schoolid and datum.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class Deadline(@SerializedName("branchid") var branchId: Int, @SerializedName("schoolid") var schoolId: Int, @SerializedName("datum") var date: String) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy.
        return super.clone()
    }

    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
