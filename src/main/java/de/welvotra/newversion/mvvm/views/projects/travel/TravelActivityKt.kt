/*
 * Declares a file-private grid span count of two.
 */
package de.welvotra.newversion.mvvm.views.projects.travel

private const val GRID_SPAN_COUNT = 2
