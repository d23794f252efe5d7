/*
 * Turns the JSON string describing a sponsor's availability into a SponsorAvailability by way of
 * SponsorAvailability.typeOf, and deserialize returns a value for every string input.
 */
package de.welvotra.newversion.network.deserializers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.welvotra.newversion.mvvm.models.SponsorAvailability
import java.lang.reflect.Type

class SponsorAvailabilityDeserializer : JsonDeserializer<SponsorAvailability?> {
    val gson: Gson = GsonBuilder()
        .create()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SponsorAvailability {
        // A null element falls back to an empty string, so typeOf always gets a non-null argument.
        val raw = json?.asString ?: ""
        return SponsorAvailability.typeOf(raw)
    }
}
