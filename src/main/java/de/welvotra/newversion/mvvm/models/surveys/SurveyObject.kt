/*
 * Marker interface with no members; SurveyQuestion and SurveyOption both implement it.
 */
package de.welvotra.newversion.mvvm.models.surveys

interface SurveyObject {}
