/*
 * Gson hook that reads an event content type's JSON value as a string and hands it to
 * EventContentType.from, which decides the resulting type.
 */
package de.welvotra.newversion.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.welvotra.newversion.mvvm.models.calendar.EventContentType
import java.lang.reflect.Type

class EventContentTypeDeserializer : JsonDeserializer<EventContentType?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): EventContentType {
        // A missing element becomes an empty string, so from never receives null.
        val raw = json?.asString ?: ""
        // An absent element arrives as the empty string. Whatever from returns for it, or for an
        // unknown string, is what the caller gets.
        return EventContentType.from(raw)
    }
}
