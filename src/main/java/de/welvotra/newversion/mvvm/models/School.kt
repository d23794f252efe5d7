/*
 * Holds school data that Gson maps from German JSON keys. The only constructor fills the required
 * group of fields, while code and greeting stay null unless they are assigned elsewhere.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class School {

    //region general properties
    @SerializedName("code")
    var code: String? = null

    @SerializedName("welcome")
    var greeting: String? = null
    //endregion

    //region required properties
    @SerializedName("bezeichnung")
    var name: String? = null

    @SerializedName("stadt")
    var town: String? = null

    @SerializedName("jahrgang")
    var year: Int = 0

    @SerializedName("WHUID")
    var schoolId: String? = null

    /**
     * This field is non-null and has no initializer, so the constructor must always assign it.
     */
    @SerializedName("abschluss")
    var graduationType: String

    @SerializedName("klasse")
    var schoolClass: String? = null
    //endregion

    constructor(name: String, town: String, year: Int, id: String, graduationType: String, schoolClass: String? = null){
        this.name = name
        this.town = town
        this.year = year
        this.schoolId = id
        this.graduationType = graduationType
        this.schoolClass = schoolClass
    }
}
