/*
 * Gson target for one trip, used both in GetAllTravelAPIResponse lists and in
 * GetTravelDetailsAPIResponse. Every @SerializedName here repeats its property name, so renaming a
 * property keeps its JSON key. dates holds TravelDate entries, each with a price beside the
 * trip-level one. content keeps the JSON array order of TravelContent blocks.
 */
package de.welvotra.newversion.mvvm.models.travel

import com.google.gson.annotations.SerializedName

data class TravelModel(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("price") val price : Int,
    @SerializedName("currency") val currency : String,
    @SerializedName("shortDescription") val shortDescription : String,
    @SerializedName("countLikes") val countLikes: Int,
    @SerializedName("location") val location : String,
    @SerializedName("accommodation") val accommodation : String,
    @SerializedName("id") val id: String,
    @SerializedName("likeButtonStatus") val likeButtonStatus: String,
    @SerializedName("status") val status: String,
    @SerializedName("countViews") val countViews: Int,
    @SerializedName("title") val title: String,
    @SerializedName("dates") val dates: List<TravelDate>,
    @SerializedName("stars") val stars: Int,
    @SerializedName("country") val country: String,
    @SerializedName("content") val content: List<TravelContent>
)
