/*
 * Gson model for a sponsor booking; the JSON "price" value lands in title.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

data class SponsorBooking(
		@SerializedName("id")
		var id: String? = null,
		@SerializedName("ad")
		var ad: String? = null,
		@SerializedName("price")
		var title: String? = null
)
