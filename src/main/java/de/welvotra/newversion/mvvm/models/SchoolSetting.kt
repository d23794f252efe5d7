/*
 * Holds one setting value for a school and branch, with Gson field names for JSON mapping, a
 * field-by-field clone and a JSON toString.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class SchoolSetting(
    @SerializedName("schoolid") var schoolId: Int,
    @SerializedName("branch") var branchId: Int,
    @SerializedName("options") var option: String?,
    @SerializedName("value") var value: Int
) : Cloneable {

    //<editor-fold desc="cloneable">
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, and sharing the option string is harmless because
        // strings are immutable.
        return super.clone()
    }
    //</editor-fold>

    //<editor-fold desc="string">
    override fun toString(): String {
        return Gson().toJson(this)
    }
    //</editor-fold>


}
