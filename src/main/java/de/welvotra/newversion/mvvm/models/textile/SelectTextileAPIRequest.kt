/*
 * Request body for choosing a textile option, color and size, where name and individual text may
 * be null. Gson reads the private fields through reflection.
 */
package de.welvotra.newversion.mvvm.models.textile

import com.google.gson.annotations.SerializedName

class SelectTextileAPIRequest(
    @SerializedName("textiloption") private val textileOptionId: Int,
    @SerializedName("farbid") private val colorId: Int,
    @SerializedName("groesse") private val size: String,
    @SerializedName("name") private val name: String?,
    @SerializedName("individual") private val individualText: String?)
