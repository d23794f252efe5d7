/*
 * Models an advertisement entry in the feed, fixed to Type.AD, whose payload holds plain strings
 * and an integer deep-link code. The nested Icon and DeepLink enums convert raw string labels and
 * integer codes into typed cases through their typeOf functions, falling back to UNKNOWN when
 * nothing matches. Icon also maps each case to a drawable resource.
 */
package de.welvotra.newversion.mvvm.models.feed

import de.welvotra.newversion.R

data class AdItem(
    val value: Payload
): FeedItem(type = Type.AD){

    data class Payload(
        val deepLink: Int = DeepLink.UNKNOWN.value,
        val link: String? = "",
        val gif: String = "",
        val image: String = "",
        val icon: String = "",
        val title: String = "",
        val id: String = ""
    )

    enum class Icon(val value: String){
        AD("Ad"),
        CHALLENGE("Challenge"),
        YEARBOOK("Yearbook"),
        TRAVEL("Travel"),
        CAREER("Career"),
        SPONSORING("Sponsoring"),
        PROM("Prom"),
        TEXTILE("Textile"),
        INFO("Info"),
        UNKNOWN("");

        companion object{
            /**
             * Exact, case-sensitive match against each label, so "ad" yields UNKNOWN rather than
             * AD.
             */
            fun typeOf(value: String) =
                when(value) {
                    AD.value -> AD
                    CHALLENGE.value -> CHALLENGE
                    YEARBOOK.value -> YEARBOOK
                    TRAVEL.value -> TRAVEL
                    CAREER.value -> CAREER
                    SPONSORING.value -> SPONSORING
                    PROM.value -> PROM
                    TEXTILE.value -> TEXTILE
                    INFO.value -> INFO
                    else -> UNKNOWN
                }
        }

        /**
         * The when covers every constant, so adding one forces a drawable choice here; UNKNOWN
         * reuses AD's icon.
         */
        val associatedResource: Int
        get() = when(this){
            AD -> R.drawable.ic_special
            CHALLENGE -> R.drawable.ic_ranking
            YEARBOOK -> R.drawable.ic_yearbook_new
            TRAVEL -> R.drawable.ic_travel_new
            CAREER -> R.drawable.ic_career_new
            SPONSORING -> R.drawable.ic_sponsors_new
            PROM -> R.drawable.ic_camera
            TEXTILE -> R.drawable.ic_hoodies_new
            INFO -> R.drawable.ic_rocket
            UNKNOWN -> R.drawable.ic_special
        }
    }

    enum class DeepLink(val value: Int) {
        YEARBOOK(1),
        SHIRTS(2),
        PROM(3),
        ABIMOTTO(4),
        INVITATION(5),
        TEXTILE(6),
        UNKNOWN(0);

        companion object{
            /**
             * Any code outside 1 to 6, such as 7 or a negative number, resolves to UNKNOWN.
             */
            fun typeOf(value: Int) =
                when(value) {
                    YEARBOOK.value -> YEARBOOK
                    SHIRTS.value -> SHIRTS
                    PROM.value -> PROM
                    ABIMOTTO.value -> ABIMOTTO
                    INVITATION.value -> INVITATION
                    TEXTILE.value -> TEXTILE
                    else -> UNKNOWN
                }
        }
    }
}
