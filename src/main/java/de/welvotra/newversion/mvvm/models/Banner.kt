/*
 * Maps each banner kind to its drawable resource id through associatedResource. The when covers
 * all five constants, so a new constant needs its own branch.
 */
package de.welvotra.newversion.mvvm.models

import de.welvotra.newversion.R

enum class Banner {
    SHIRTS_COMMITTEE, YEARBOOK_COMMITTEE, PROM_COMMITTEE, ALL, ADMINS;

    val associatedResource: Int
        get() = when (this) {
            Banner.SHIRTS_COMMITTEE -> R.drawable.banner_shirts
            Banner.YEARBOOK_COMMITTEE -> R.drawable.banner_yearbook
            Banner.PROM_COMMITTEE -> R.drawable.banner_prom
            Banner.ALL -> R.drawable.banner_challenge
            Banner.ADMINS -> R.drawable.banner_invite
        }
}
