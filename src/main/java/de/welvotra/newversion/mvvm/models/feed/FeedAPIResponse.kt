/*
 * Top-level response shape: a list of feed entries of any FeedItem subtype.
 */
package de.welvotra.newversion.mvvm.models.feed

data class FeedAPIResponse(
    val feed: List<FeedItem>
)
