/*
 * Wraps quote like summaries as all or own bloopers, so one consumer can tell which list arrived.
 */
package de.welvotra.newversion.mvvm.viewmodels.projects.yearbooks.bloopers

import de.welvotra.newversion.mvvm.models.quotes.QuotesLikesSummary

sealed class BlooperViewData {
    data class AllBloopers(val list : List<QuotesLikesSummary>) : BlooperViewData()
    data class OwnBloopers(val list : List<QuotesLikesSummary>) : BlooperViewData()

}
