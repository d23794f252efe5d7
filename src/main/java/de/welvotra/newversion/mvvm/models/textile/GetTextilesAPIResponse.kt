/*
 * Response for the textile data: a single Payload holds an active flag, a deadline, school
 * settings, the available options and existing selections. Options implement Comparable, so a
 * plain sort orders them by option id, highest first. Selections extend TextileSelection with the
 * option, textile and color objects they refer to.
 */
package de.welvotra.newversion.mvvm.models.textile

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.BaseAPIResponse
import de.welvotra.newversion.mvvm.models.Deadline
import de.welvotra.newversion.mvvm.models.SchoolSetting
import de.welvotra.newversion.mvvm.models.Textile
import de.welvotra.newversion.mvvm.models.TextileColor
import de.welvotra.newversion.mvvm.models.TextileOption
import de.welvotra.newversion.mvvm.models.TextileSelection

class GetTextilesAPIResponse(success: Boolean, @SerializedName("payload") val payload: Payload) : BaseAPIResponse(success) {

    class Payload(
        @SerializedName("active") val active: Int,
        @SerializedName("deadline") val deadline: Deadline,
        @SerializedName("settings") val schoolSettings: List<SchoolSetting>,
        @SerializedName("optionen") val options: List<Option>,
        @SerializedName("auswahl") val textileSelections: List<DetailledTextileSelection>
    ) {
        /**
         * Its properties are var, so code can replace the option, textile or colors after parsing,
         * and compareTo reads only option.id.
         */
        class Option(
            @SerializedName("option") var option: TextileOption,
            @SerializedName("textil") var textile: Textile,
            @SerializedName("farben") var textileColors: List<List<TextileColor>>
        ) : Comparable<Option> {

            // Sorts by option id in descending order
            override fun compareTo(other: Option): Int {

                // For example, ids 3 and 5 return 1, so 3 sorts after 5, and ids 3, 5, 1 sort to
                // 5, 3, 1. Equal ids return 0 and keep their order in a stable sort.
                return when {
                    option.id < other.option.id -> 1
                    option.id == other.option.id -> 0
                    else -> -1
                }
            }
        }
    }

    /**
     * The ten plain constructor parameters are only handed to TextileSelection, and this class
     * itself declares just the option, textile and color objects.
     */
    class DetailledTextileSelection(
        id: Int,
        userId: Int,
        schoolId: Int,
        textileOptionId: Int,
        colorId: Int,
        name: String,
        size: String,
        individualText: String,
        motivId: Int,
        motivGroupId: Int,
        @SerializedName("option") val textileOption: TextileOption,
        @SerializedName("textil") val textile: Textile,
        @SerializedName("farbe") val textileColor: TextileColor): TextileSelection(id, userId, schoolId, textileOptionId, colorId, name, size, individualText, motivId, motivGroupId)
}
