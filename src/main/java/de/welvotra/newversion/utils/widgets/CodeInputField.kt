package de.welvotra.newversion.utils.widgets

private const val CHILD_NUMBER: Int = 5
