/*
 * Holds a company's id, title and logo, with id read from the "_id" key.
 */
package de.welvotra.newversion.mvvm.models.recruitment

import com.google.gson.annotations.SerializedName

data class RecruitmentCompany(
    @SerializedName("_id")
    val id: String,
    val title: String,
    val logo: String,
)
