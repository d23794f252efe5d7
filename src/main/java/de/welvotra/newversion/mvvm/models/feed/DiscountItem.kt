package de.welvotra.newversion.mvvm.models.feed

/**
 * The shown deserializer has no DISCOUNT branch, so it never builds this item.
 */
data class DiscountItem(
    val value: Int
) : FeedItem(FeedItem.Type.DISCOUNT)
