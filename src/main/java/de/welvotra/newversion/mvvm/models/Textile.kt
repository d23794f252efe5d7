/*
 * Gson model of a textile product whose German JSON keys map onto English properties, with sorting
 * taken from the "abschnitt" field.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

class Textile(
	@SerializedName("id")
	var id: Int,
	@SerializedName("image")
	var image: String?,
	@SerializedName("titel")
	var name: String?,
	@SerializedName("Produktgruppe")
	var productGroup: String?,
	@SerializedName("Geschlecht")
	var gender: String?,
	@SerializedName("abschnitt")
	var sorting: Int,
	@SerializedName("Preis")
	var price: String?,
	@SerializedName("Klein")
	var smallestSize: String?,
	@SerializedName("Gross")
	var biggestSize: String?
)
