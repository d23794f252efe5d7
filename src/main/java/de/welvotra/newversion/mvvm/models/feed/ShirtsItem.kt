/*
 * Feed entry holding a single boolean flag, filled from the JSON value.
 */
package de.welvotra.newversion.mvvm.models.feed

data class ShirtsItem(
    val active: Boolean
) : FeedItem(FeedItem.Type.SHIRTS)
