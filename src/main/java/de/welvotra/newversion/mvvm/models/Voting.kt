/*
 * Holds a voting record and its target list, both shaped for Gson. A TargetList can be copied,
 * searched by entry id, or narrowed to the entries matching a ranking question's gender. The
 * narrowing works on a copy, so the source list stays unchanged.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Voting(
		@SerializedName("id")
		var id: Int? = null,

		@SerializedName("schoolid")
		var schoolId: Int? = null,

		@SerializedName("typ")
		var type: Int,

		@SerializedName("liste")
		var target: Int? = null,

		@SerializedName("created")
		var created: Int? = null,

		@SerializedName("status")
		var status: Int,

		@SerializedName("titel")
		var title: String) {

	fun isSurvey() = type == 1

	override fun toString(): String = Gson().toJson(this)

	class TargetList : Cloneable {
		@SerializedName("id") @Expose var id: Int
		@SerializedName("entries") @Expose var entries: MutableList<Entry> = arrayListOf()

		constructor() {this.id = 0}

		constructor(id: Int, entries: MutableList<Entry>) {
			this.id = id
			this.entries = entries
		}

		constructor(targetList: TargetList) {
			id = targetList.id
			// Makes a new list, but the Entry objects are still shared with the source.
			entries = ArrayList(targetList.entries)
		}

		@Throws(CloneNotSupportedException::class)
		public override fun clone(): Any = super.clone()

		fun getEntryTexts(): List<String> = ArrayList<String>().apply {
			entries.forEach { entry -> entry.name?.let { add(it) } }
		}

		// A question gender of 0 keeps every entry. Any other value drops the entries whose gender
		// differs.
		fun getFilteredList(votingRankingQuestion: VotingRankingQuestion): TargetList {
			val list = TargetList(this)
			val removeItems = arrayListOf<Int>()

			for (i in list.entries.indices) {
				val entry = list.entries[i]
				if (votingRankingQuestion.gender != 0 && votingRankingQuestion.gender != entry.gender) removeItems.add(i)
			}

			// Indices were collected in ascending order, so each removal shifts the later ones
			// left by one. For example, [1, 3] runs removeAt(1) and then removeAt(2).
			removeItems.indices.forEach { list.entries.removeAt(removeItems[it] - it) }

			return list
		}

		fun getEntryPositionForId(id: Int): Int {
			entries.indices.forEach { index -> if (entries[index].id == id) return index }
			// Returns -1 when no entry has that id.
			return -1
		}

		class Entry(@Expose @SerializedName("id") var id: Int = -1,
								@Expose @SerializedName("name") var name: String? = "",
								@Expose @SerializedName("geschlecht") var gender: Int = 0)
	}
}
