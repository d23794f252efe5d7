/*
 * Builds a textile option entry from its JSON object. It parses the option and textil members with
 * a plain Gson instance and regroups the farben member into a list of color lists. The outer list
 * keeps the order of the color groups, and each inner list keeps the order of its colors.
 */
package de.welvotra.newversion.network.deserializers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.welvotra.newversion.mvvm.models.Textile
import de.welvotra.newversion.mvvm.models.TextileColor
import de.welvotra.newversion.mvvm.models.TextileOption
import de.welvotra.newversion.mvvm.models.textile.GetTextilesAPIResponse
import java.lang.reflect.Type

class TextileColorDeserializer : JsonDeserializer<GetTextilesAPIResponse.Payload.Option> {
    /**
     * A fresh Gson has no custom adapters, so parsing the nested members never re-enters this
     * deserializer.
     */
    val gson: Gson = GsonBuilder()
        .create()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GetTextilesAPIResponse.Payload.Option {
        val obj = json!!.asJsonObject
        val option = gson.fromJson(obj.get("option"), TextileOption::class.java)
        val textil = gson.fromJson(obj.get("textil"), Textile::class.java)
        // "farben" holds an array of color groups, each an array of color objects
        val colors = obj.getAsJsonArray("farben")
        val list = arrayListOf<List<TextileColor>>()
        // Each element of farben must itself be an array. For farben [[c1, c2], [c3]] the loop
        // yields two inner lists of sizes 2 and 1.
        for (color in colors) {
            val block = color.asJsonArray
            val textileColors = arrayListOf<TextileColor>()
            for (c in block) {
                val textileColor = gson.fromJson(c.asJsonObject, TextileColor::class.java)
                textileColors.add(textileColor)
            }
            list.add(textileColors)
        }
        return GetTextilesAPIResponse.Payload.Option(option, textil, list)
    }
}
