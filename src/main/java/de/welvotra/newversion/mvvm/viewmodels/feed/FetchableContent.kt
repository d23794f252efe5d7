/*
 * Models the feed's load state as loading, a list of feed items, or an error with an optional
 * message.
 */
package de.welvotra.newversion.mvvm.viewmodels.feed

import de.welvotra.newversion.mvvm.models.feed.FeedItem

sealed class FetchableContent {
    object Loading : FetchableContent()
    data class Content(val value: List<FeedItem>) : FetchableContent()
    data class Error(val message: String? = null) : FetchableContent()
}
