/*
 * Holds an integer drawable value, a title and a link as an immutable data class with generated
 * equality.
 */
package de.welvotra.newversion.mvvm.models.learning

data class Book(val drawable : Int, val title : String, val link : String)
