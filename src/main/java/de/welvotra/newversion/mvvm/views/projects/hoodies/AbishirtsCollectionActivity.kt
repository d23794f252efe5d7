package de.welvotra.newversion.mvvm.views.projects.hoodies

/**
 * Child indices in the flipper; they must match the order of its children.
 */
private const val FLIPPER_ITEM_GRID = 0
private const val FLIPPER_ITEM_PAGER = 1
