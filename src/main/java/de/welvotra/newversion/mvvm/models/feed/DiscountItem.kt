/*
 * Feed entry holding a single integer discount value, tagged with the DISCOUNT type.
 */
package de.welvotra.newversion.mvvm.models.feed

data class DiscountItem(
    val value: Int
) : FeedItem(FeedItem.Type.DISCOUNT)
