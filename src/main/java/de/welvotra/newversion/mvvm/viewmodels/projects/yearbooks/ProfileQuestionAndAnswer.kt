/*
 * Pairs a profile question with its answer as one Parcelable, with the implementation generated by
 * @Parcelize.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks

import android.os.Parcelable

import de.welvotra.newversion.mvvm.models.ProfileAnswer
import de.welvotra.newversion.mvvm.models.ProfileQuestion

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProfileQuestionAndAnswer(val question: ProfileQuestion, val answer: ProfileAnswer) : Parcelable
