/*
 * Converts a travel item's content type string into a TravelContentType via
 * TravelContentType.from, and deserialize never hands null back to Gson.
 */
package de.welvotra.newversion.network.deserializers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.welvotra.newversion.mvvm.models.travel.TravelContentType
import java.lang.reflect.Type

class TravelContentTypeDeserializer : JsonDeserializer<TravelContentType?> {
    val gson: Gson = GsonBuilder()
        .create()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TravelContentType {
        // A null element becomes an empty string before the lookup, so from receives only non-null
        // input.
        val raw = json?.asString ?: ""
        return TravelContentType.from(raw)
    }
}
