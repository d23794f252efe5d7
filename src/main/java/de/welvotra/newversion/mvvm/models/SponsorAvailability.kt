/*
 * Lists the availability states of a sponsor, each keyed by its raw string, and typeOf parses that
 * string.
 */
package de.welvotra.newversion.mvvm.models

enum class SponsorAvailability(val original: String) {
    AVAILABLE("available"),
    LIMITED("limited"),
    BOOKED("booked"),
    SOLD_OUT("sold"),
    ;
    companion object {
        fun typeOf(value: String?): SponsorAvailability
        {
            // Null or any unmatched string, including "sold", falls through to SOLD_OUT.
            return when(value){

                AVAILABLE.original -> AVAILABLE
                LIMITED.original -> LIMITED
                BOOKED.original -> BOOKED
                else -> SOLD_OUT
            }
        }
    }
}
