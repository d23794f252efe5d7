/*
 * An immutable search-result row with an id, a label and a drawable avatar resource.
 */
package de.welvotra.newversion.mvvm.models

import androidx.annotation.DrawableRes

data class SearchResultItem(val id:Int, val label: String, @DrawableRes val avatar: Int)
