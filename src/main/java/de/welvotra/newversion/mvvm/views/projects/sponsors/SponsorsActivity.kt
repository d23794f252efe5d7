package de.welvotra.newversion.mvvm.views.projects.sponsors

/**
 * The sponsors grid uses two spans, so two items share each row.
 */
private const val GRID_SPAN_COUNT = 2
