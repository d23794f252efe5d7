/*
 * Per-quote like summary whose likeCount and liked are vars, changeable after parsing, unlike the
 * id and message.
 */
package de.welvotra.newversion.mvvm.models.quotes

import com.google.gson.annotations.SerializedName

class QuotesLikesSummary(
    @field:SerializedName("id") val quoteId: Int,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("likes") var likeCount: Int
) {
    var liked: Boolean = false
}
