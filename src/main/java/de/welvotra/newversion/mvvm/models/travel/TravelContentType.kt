/*
 * Kinds of content block with their JSON names; from turns a name into a kind without regard to
 * case.
 */
package de.welvotra.newversion.mvvm.models.travel

enum class TravelContentType(val value : kotlin.String){
    IMAGE("image"),
    HEADLINE("headline"),
    TEXT("text"),
    VIDEO("video"),
    UNIDENTIFIED("");

    companion object {
        /**
         * Both sides are upper-cased before comparing, so "Video" gives VIDEO, while an unlisted
         * name such as "audio" gives UNIDENTIFIED.
         */
        fun from (value: String): TravelContentType = when(value.toUpperCase()){
            IMAGE.value.toUpperCase() -> IMAGE
            HEADLINE.value.toUpperCase() -> HEADLINE
            TEXT.value.toUpperCase() -> TEXT
            VIDEO.value.toUpperCase() -> VIDEO
            else -> UNIDENTIFIED
        }
    }
}
