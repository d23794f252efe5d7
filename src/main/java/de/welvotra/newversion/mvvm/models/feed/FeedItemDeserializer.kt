/*
 * Turns one JSON feed entry into the matching FeedItem subclass. The "type" string is resolved
 * through FeedItem.Type.typeOf, and then the "value" element is read in one of two ways: directly
 * as a primitive, or through the local Gson. Sponsor lists are the exception; they go through the
 * caller's context so that its registered adapters apply.
 */
package de.welvotra.newversion.mvvm.models.feed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import de.welvotra.newversion.mvvm.models.Sponsor
import de.welvotra.newversion.mvvm.models.calendar.AbiEvent
import java.lang.reflect.Type

class FeedItemDeserializer : JsonDeserializer<FeedItem> {
    /**
     * A plain Gson with no registered adapters parses the payloads, but for the sponsors.
     */
    val gson: Gson = GsonBuilder().create()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FeedItem? {
        // A null json or a missing type field falls through typeOf to UNKNOWN, which leads to a
        // null result.
        val type = FeedItem.Type.typeOf(json?.asJsonObject?.get("type")?.asString ?: "")
        var item: FeedItem? = null
        val v =  json?.asJsonObject?.get("value")
        when(type) {
            FeedItem.Type.BLOG -> {
                item = BlogItem(gson.fromJson(v, BlogItem.Payload::class.java))
            }
            FeedItem.Type.AD -> {
                item = AdItem(gson.fromJson(v, AdItem.Payload::class.java))
            }
            FeedItem.Type.CALENDAR -> {
                // The TypeToken keeps the List element type, so Gson builds AbiEvent objects
                // rather than untyped maps.
                item = CalendarItem(gson.fromJson(v, object : TypeToken<List<AbiEvent>>() {}.type))
            }
            FeedItem.Type.YEARBOOK -> {
                // A missing value defaults to false here and for shirts, while a missing discount
                // becomes 0 and a missing welcome text becomes an empty string.
                item = YearbookItem(v?.asBoolean?: false)
            }
            FeedItem.Type.WELCOME -> {
                item = WelcomeItem(v?.asString?: "")
            }
            FeedItem.Type.SHIRTS -> {
                item = ShirtsItem(v?.asBoolean?: false)
            }
            FeedItem.Type.QUIZ -> {
                item = QuizItem(gson.fromJson(v, QuizItem.Payload::class.java))
            }
            FeedItem.Type.DISCOUNT -> {
                item = DiscountItem(v?.asInt ?: 0)
            }
            FeedItem.Type.SPONSORING -> {
                // The caller's context, whose SponsorAvailability deserializer reads "available".
                item = SponsoringItem(context!!.deserialize(v, object : TypeToken<List<Sponsor>>() {}.type))
            }
            else -> { }
        }
        // Null for RECRUITMENT and UNKNOWN, since no branch sets them.
        return item
    }
}
