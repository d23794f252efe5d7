/*
 * Immutable entry pairing a drawable resource id with title and label text.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

import androidx.annotation.DrawableRes

data class MockBlogItem(@DrawableRes val image: Int, val title: String, val label: String)
