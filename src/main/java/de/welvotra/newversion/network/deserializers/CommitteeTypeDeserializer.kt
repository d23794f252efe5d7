/*
 * Converts a JSON string into a CommitteeType by passing it to CommitteeType.typeOf whenever Gson
 * meets that type, and deserialize never returns null.
 */
package de.welvotra.newversion.network.deserializers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.welvotra.newversion.mvvm.models.CommitteeType
import java.lang.reflect.Type

class CommitteeTypeDeserializer : JsonDeserializer<CommitteeType?> {
    val gson: Gson = GsonBuilder()
        .create()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CommitteeType {
        // Unlike the neighbouring deserializers, this one does not replace a null element with an
        // empty string. The null goes straight to typeOf, which accepts a nullable argument.
        val raw = json?.asString
        return CommitteeType.typeOf(raw)
    }
}
