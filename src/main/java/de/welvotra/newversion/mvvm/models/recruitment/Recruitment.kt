/*
 * One recruitment entry: company, delivery area, category and content are nested types, tags and
 * downloads are string lists, and the other fields are strings, id included.
 */
package de.welvotra.newversion.mvvm.models.recruitment

data class Recruitment(
    val company: RecruitmentCompany,
    val deliveryArea: RecruitmentArea,
    val city: String,
    val zipcode: String,
    val website: String,
    val telephone: String,
    val email: String,
    val link: String,
    val category: RecruitmentCategory,
    val title: String,
    val status: String,
    val tags: List<String>,
    val content: List<RecruitmentContent>,
    val downloads: List<String>,
    val id: String
)
