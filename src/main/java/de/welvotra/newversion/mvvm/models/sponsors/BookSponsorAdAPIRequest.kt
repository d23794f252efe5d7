/*
 * Request body carrying an ad id and a contactNoteNumber code.
 */
package de.welvotra.newversion.mvvm.models.sponsors

import com.google.gson.annotations.SerializedName

data class BookSponsorAdAPIRequest(

        @SerializedName("id")
        val id: String,

        @SerializedName("contactNoteNumber")
        val code: String) {
    /**
     * Fixed value in every request, outside data-class equals.
     */
    @SerializedName("method")
    private val method = "abihome"
}
