/*
 * Gson model of one user's textile selection that links user, school, textile option, color and
 * motif by numeric ids. The class is open, its fields are mutable, and name, size and individual
 * text may be null.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

open class TextileSelection (
    @SerializedName("id")
    var id: Int,
    @SerializedName("uid")
    var userId: Int,
    @SerializedName("schoolid")
    var schoolId: Int,
    @SerializedName("textiloption")
    var textileOptionId: Int,
    @SerializedName("farbid")
    var colorId: Int,
    @SerializedName("name")
    var name: String?,
    @SerializedName("groesse")
    var size: String?,
    @SerializedName("individual")
    var individualText: String?,
    @SerializedName("motiv")
    var motivId: Int,
    @SerializedName("motivbereich")
    var motivGroupId: Int
)
