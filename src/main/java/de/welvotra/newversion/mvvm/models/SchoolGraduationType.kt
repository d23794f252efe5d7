/*
 * Maps each school graduation to a lowercase key used in stored or transmitted data, to an Android
 * string resource for display, and to one of three group labels. fromValue turns a key back into
 * an entry. resource and kind are derived per entry by exhaustive when expressions.
 */
package de.welvotra.newversion.mvvm.models

import androidx.annotation.StringRes
import de.welvotra.newversion.R

enum class SchoolGraduationType(val value: String) {
    /**
     * [abschluss] Hauptschulabschluss
     */
    CERTIFICATE("hauptschulabschluss"),
    /**
     * [abschluss] Realschulabschluss
     */
    CERTIFICATE_TWO("realschulabschluss"),
    /**
     * [abitur] Fachabitur
     */
    TECHNICAL_DIPLOMA("fachabitur"),
    /**
     * [abitur] Zehnerabschluss
     */
    GRADE("zehnerabschluss"),
    /**
     * [abitur] HS-Abitur
     */
    HIGH_SCHOOL("abitur"),

    /**
     * [BM] Bachelor
     */
    BACHELOR("bachelor"),

    /**
     * [BM] Master
     */
    MASTER("master");

    //<editor-fold desc="localization">
    @get:StringRes
    val resource: Int
        get() {
            // The when is exhaustive over all entries, so a new entry will not compile until it
            // gets a resource here.
            return when(this){
                CERTIFICATE -> R.string.school_type_hauptschulabschluss
                CERTIFICATE_TWO -> R.string.school_type_realschulabschluss
                TECHNICAL_DIPLOMA -> R.string.school_type_fachabitur
                GRADE -> R.string.school_type_zehnerabschluss
                HIGH_SCHOOL -> R.string.school_type_abitur
                BACHELOR -> R.string.school_type_bachelor
                MASTER -> R.string.school_type_master
            }
        }
    //</editor-fold>

    //<editor-fold desc="utility">
    val kind: String
        get() {
            return when(this){
                // GRADE is grouped as "abitur" together with TECHNICAL_DIPLOMA and HIGH_SCHOOL,
                // which matches the group tags in the entry comments.
                CERTIFICATE, CERTIFICATE_TWO -> "abschluss"
                TECHNICAL_DIPLOMA, HIGH_SCHOOL, GRADE -> "abitur"
                BACHELOR, MASTER -> "BM"
            }
        }
    //</editor-fold>

    //<editor-fold desc="companion">
    companion object {

        /**
         * Matching is exact and case-sensitive, so "fachabitur" gives TECHNICAL_DIPLOMA while
         * "Fachabitur" throws. Unlike the getters above, the compiler does not force a branch
         * here, so a new entry needs one added by hand or its key is rejected.
         */
        fun fromValue(value: String): SchoolGraduationType {
            return when {
                value == CERTIFICATE.value -> CERTIFICATE
                value == CERTIFICATE_TWO.value -> CERTIFICATE_TWO
                value == TECHNICAL_DIPLOMA.value -> TECHNICAL_DIPLOMA
                value == GRADE.value -> GRADE
                value == HIGH_SCHOOL.value -> HIGH_SCHOOL
                value == BACHELOR.value -> BACHELOR
                value == MASTER.value -> MASTER
                else -> throw IllegalArgumentException("$value isn't a valid School Graduation Type")
            }
        }
    }
    //</editor-fold>
}
