/*
 * Feed entry tagged with type SPONSORING that carries a list of sponsors.
 */
package de.welvotra.newversion.mvvm.models.feed

import de.welvotra.newversion.mvvm.models.Sponsor

data class SponsoringItem(
    val value: List<Sponsor>
) : FeedItem(FeedItem.Type.SPONSORING)
