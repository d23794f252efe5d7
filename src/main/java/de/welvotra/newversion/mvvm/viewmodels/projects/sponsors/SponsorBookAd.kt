/*
 * Pairs a sponsor with the ad code booked for it, empty until booked.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.sponsors

import de.welvotra.newversion.mvvm.models.Sponsor

data class SponsorBookAd(
        val sponsor: Sponsor,
        val code: String = ""
)
