/*
 * Lists the kinds of recruitment content block and maps raw type strings onto them, with
 * UNIDENTIFIED as the catch-all.
 */
package de.welvotra.newversion.mvvm.models.recruitment

enum class RecruitmentContentType(val value: String) {
    IMAGE("image"),
    HEADLINE("headline"),
    TEXT("text"),
    VIDEO("video"),
    UNIDENTIFIED("");

    companion object {
        fun from(value: String): RecruitmentContentType {
            // Case-insensitive match, so "Video" gives VIDEO; any string other than the four known
            // kinds gives UNIDENTIFIED.
            return when (value.toUpperCase()) {
                IMAGE.value.toUpperCase() -> IMAGE
                HEADLINE.value.toUpperCase() -> HEADLINE
                TEXT.value.toUpperCase() -> TEXT
                VIDEO.value.toUpperCase() -> VIDEO
                else -> UNIDENTIFIED
            }
        }
    }
}
