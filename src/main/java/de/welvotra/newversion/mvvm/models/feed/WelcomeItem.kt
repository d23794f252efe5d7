/*
 * Feed entry tagged with type WELCOME that carries a single string value.
 */
package de.welvotra.newversion.mvvm.models.feed

data class WelcomeItem(
    val value: String
) : FeedItem(FeedItem.Type.WELCOME)
