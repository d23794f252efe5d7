/*
 * Response mapping the JSON array ads onto a list of Sponsor.
 */
package de.welvotra.newversion.mvvm.models.sponsors

import com.google.gson.annotations.SerializedName

import de.welvotra.newversion.mvvm.models.Sponsor

class GetSponsorsAPIResponse(@SerializedName("ads") val sponsors: List<Sponsor>)
