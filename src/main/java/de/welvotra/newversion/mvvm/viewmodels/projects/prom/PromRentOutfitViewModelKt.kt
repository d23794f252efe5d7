/*
 * Page indices of the rental flow, in order, exposed to Java as PromRentOutfitViewModelKt.
 */
@file:JvmName("PromRentOutfitViewModelKt")

package de.welvotra.newversion.mvvm.viewmodels.projects.prom

const val RENT_OUTFIT_PAGE_TYPE = 0
const val RENT_OUTFIT_PAGE_PROM_DATE = 1
const val RENT_OUTFIT_PAGE_MEASUREMENT = 2
const val RENT_OUTFIT_PAGE_FINISH = 3
