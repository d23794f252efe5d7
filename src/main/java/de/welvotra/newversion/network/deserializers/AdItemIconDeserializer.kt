/*
 * Lets Gson turn the string stored for an ad item's icon into an AdItem.Icon by passing the raw
 * text to Icon.typeOf. Once registered for that type, deserialize always returns an Icon, even
 * though the declared type parameter is nullable.
 */
package de.welvotra.newversion.network.deserializers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.welvotra.newversion.mvvm.models.feed.AdItem
import java.lang.reflect.Type

class AdItemIconDeserializer : JsonDeserializer<AdItem.Icon?> {
    val gson: Gson = GsonBuilder()
        .create()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdItem.Icon {
        // A missing element reads as an empty string, which typeOf maps to UNKNOWN.
        val raw = json?.asString ?: ""
        return AdItem.Icon.typeOf(raw)
    }
}
