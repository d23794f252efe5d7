/*
 * Maps committee names as the backend sends them to enum constants, and each constant to its
 * Android string and drawable resources. Callers parse incoming text with typeOf, then use
 * translationResourceId and iconResourceId for display. Both whens are exhaustive, so a new
 * constant needs a branch in each.
 */
package de.welvotra.newversion.mvvm.models

import de.welvotra.newversion.R

/**
 * original is the exact raw text that typeOf compares against, so it must match the server string
 * character for character.
 */
enum class CommitteeType(val original: String) {
    YEARBOOK("Abizeitung"),
    SHIRTS("Abishirts"),
    PROM_NIGHT("Abiball"),
    FINANCE("Finanzen"),
    TRAVEL("Abireise"),
    PARTY("Abiparty"),
    NO_COMMITTEE("Keins");

    fun translationResourceId(): Int {
        return when(this) {
            YEARBOOK -> R.string.committee_list_item_yearbook
            SHIRTS -> R.string.committee_list_item_shirts
            PROM_NIGHT -> R.string.committee_list_item_prom_night
            FINANCE -> R.string.committee_list_item_finance
            TRAVEL -> R.string.committee_list_item_travel
            PARTY -> R.string.committee_list_item_party
            NO_COMMITTEE -> R.string.committee_list_item_none
        }
    }

    fun iconResourceId(): Int {
        return when(this) {
            YEARBOOK -> R.drawable.icn_yearbook
            SHIRTS -> R.drawable.icn_hoodies
            PROM_NIGHT -> R.drawable.icn_photo
            FINANCE -> R.drawable.icn_finance
            TRAVEL -> R.drawable.icn_travel
            PARTY -> R.drawable.icn_party
            NO_COMMITTEE -> R.drawable.icn_nocom
        }
    }

    companion object {
        /**
         * Null or unknown text falls through to NO_COMMITTEE, as does NO_COMMITTEE's own value;
         * for example, typeOf("Abiball") gives PROM_NIGHT and typeOf(null) gives NO_COMMITTEE.
         */
        fun typeOf(value: String?): CommitteeType {
            return when {
                value == YEARBOOK.original -> YEARBOOK
                value == SHIRTS.original -> SHIRTS
                value == PROM_NIGHT.original -> PROM_NIGHT
                value == FINANCE.original -> FINANCE
                value == TRAVEL.original -> TRAVEL
                value == PARTY.original -> PARTY
                else -> NO_COMMITTEE
            }
        }
    }
}
