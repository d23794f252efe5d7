/*
 * Rental store cities; value holds the display spelling, for example DUSSELDORF maps to
 * "Düsseldorf".
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.prom

enum class StoreLocation(val value: String) {
    DUSSELDORF("Düsseldorf"),
    ESSEN("Essen"),
    DORTMUND("Dortmund")
}
