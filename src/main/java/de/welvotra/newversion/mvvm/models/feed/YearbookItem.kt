/*
 * Feed entry tagged with type YEARBOOK that carries a single boolean flag.
 */
package de.welvotra.newversion.mvvm.models.feed

data class YearbookItem(
    val value: Boolean
) : FeedItem(FeedItem.Type.YEARBOOK)
